/*
 * Describes one module to ModuleFactoryRegistry: the view model class it is keyed by, the provider
 * it exposes, how it builds a navigator for a host, and its sort order.
 */
package belmevo.app.uikit.framework.module.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

public interface ModuleFactory {
    Class<? extends ModuleViewModel> getViewModelClass();

    ModuleProvider getModule();

    NavigationHandler createNavigator(AppCompatActivity hostActivity, Fragment hostFragment, SingleUIEvent<NavigationCommand> singleUIEvent);

    /**
     * The registry keeps factories sorted ascending by this value, which sets the order fragments
     * are added and view models are returned.
     */
    int getOrder();
}
