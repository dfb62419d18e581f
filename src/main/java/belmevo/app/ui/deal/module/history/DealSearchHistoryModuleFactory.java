/*
 * Supplies the module framework with the history module's view model class, a new module provider
 * on each request, a DealSearchHistoryNavigator built over the hosting page and its command event,
 * and a fixed order.
 */
package belmevo.app.ui.deal.module.history;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

/**
 * Factory for the history module. Its order is 0, and DealSearchDataModule's order is 1.
 */
public class DealSearchHistoryModuleFactory implements ModuleFactory {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchHistoryModuleViewModel.class;
    }

    @Override
    public ModuleProvider getModule() {
        // Each call returns a new DealSearchHistoryModule.
        return new DealSearchHistoryModule();
    }

    /**
     * Passes the activity, the fragment and the command event straight to the navigator unchanged.
     */
    @Override
    public NavigationHandler createNavigator(AppCompatActivity activityPage, Fragment fragmentPage, SingleUIEvent<NavigationCommand> navigationCommand) {
        return new DealSearchHistoryNavigator(activityPage,fragmentPage,navigationCommand);
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
