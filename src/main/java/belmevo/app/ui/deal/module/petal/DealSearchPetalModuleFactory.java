/*
 * Registers the petal module: DealSearchPetalModuleViewModel as the view model,
 * DealSearchPetalItemProvider for items and a PetalSearchNavigator for navigation. Unlike the hot
 * factory, it gives the navigator only the activity and the navigation event. Each getModule and
 * createNavigator call returns a new instance.
 */
package belmevo.app.ui.deal.module.petal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.module.petal.view.DealSearchPetalItemProvider;
import belmevo.app.ui.deal.module.petal.view.PetalSearchNavigator;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public final class DealSearchPetalModuleFactory implements ModuleFactory {

    @Override
    public Class<? extends ModuleViewModel<?>> getViewModelClass() {
        return DealSearchPetalModuleViewModel.class;
    }

    @Override
    public ModuleProvider<? extends ModuleViewModel<?>> getModule() {
        return new DealSearchPetalItemProvider();
    }

    @Override
    public PetalSearchNavigator createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
        // The fragment argument is not passed on.
        return new PetalSearchNavigator(activity, navigation);
    }

    @Override
    public int getOrder() {
        return 4;
    }
}
