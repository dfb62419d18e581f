/*
 * Wires the prompt module into the search page. It provides the view model that fetches hints as
 * the query changes, the provider that turns those hints into a title row plus one row per hint,
 * and a plain DealNavigator. Hint rows post code 10006 through their paired view model, so
 * handling that code is left to the base navigator.
 */
package belmevo.app.ui.deal.module.prompt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

/**
 * Prompt module wiring. It uses the base DealNavigator, with no module-specific extra codes.
 */
public class DealSearchPromptModuleFactory implements ModuleFactory {


    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchPromptModuleViewModel.class;
    }


    @Override
    public ModuleProvider getModule() {
        // A fresh provider is returned on each call; it holds no state of its own and reads
        // everything from the view model.
        return new DealSearchPromptModuleItems();
    }

    @Override
    public NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
        // Unlike petal, the fragment is passed through here.
        return new DealNavigator(activity, fragment, navigation);
    }

    @Override
    public int getOrder() {
        // Order 1 sits after the hot module (-1) and before petal (4) and recommend (5).
        return 1;
    }
}
