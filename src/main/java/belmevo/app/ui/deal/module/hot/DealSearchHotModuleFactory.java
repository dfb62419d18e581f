/*
 * Registers the hot-search module. It names DealSearchHotModuleViewModel as the view model,
 * DealSearchHotModule as the item provider and DealSearchHotNavigator for navigation events. Each
 * getModule and createNavigator call returns a new instance.
 */
package belmevo.app.ui.deal.module.hot;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

public class DealSearchHotModuleFactory implements ModuleFactory {


    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchHotModuleViewModel.class;
    }

    @Override
    public ModuleProvider getModule() {
        return new DealSearchHotModule();
    }

    @Override
    public NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
        return new DealSearchHotNavigator(activity,fragment,navigation);
    }

    @Override
    public int getOrder() {
        // Order value -1, below the 4 returned by DealSearchPetalModuleFactory.
        return -1;
    }
}
