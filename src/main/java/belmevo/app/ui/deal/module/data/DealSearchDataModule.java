/*
 * Declares the search data module to the module framework. It names DealSearchDataModuleViewModel
 * as the view model class and supplies SearchResultItemFactory as the provider of its rows. It
 * also builds a DealSearchDataNavigator over the page's activity, fragment and navigation event,
 * and that navigator handles this module's view-all command.
 */
package belmevo.app.ui.deal.module.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

/*
 * 搜索数据模块的工厂类
 *
 */
public class DealSearchDataModule implements ModuleFactory {
    public DealSearchDataModule() {
    }

    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        // Only the class is returned; no view model instance is created here.
        return DealSearchDataModuleViewModel.class;
    }

    /**
     * Each call returns a new SearchResultItemFactory.
     */
    @Override
    public ModuleProvider getModule() {
        return new SearchResultItemFactory();
    }

    /**
     * The navigator handles code 20001, which the header's view-all click sends.
     */
    @Override
    public NavigationHandler createNavigator(AppCompatActivity activityPage, Fragment fragmentPage, SingleUIEvent<NavigationCommand> navigationCommand) {
        return new DealSearchDataNavigator(activityPage,fragmentPage,navigationCommand);
    }

    /**
     * The history module returns 0 here; this module returns 1.
     */
    @Override
    public int getOrder() {
        return 1;
    }
}
