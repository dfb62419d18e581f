/*
 * Hosts the deal search input screen. A registry shared by the whole class is filled once, when
 * the class loads, with history, prompt and hot module factories. That registry supplies both the
 * module view models passed to DealSearchInputViewModel and the provider map that
 * DealSearchInputBinder uses to bind the app bar layout. After binding, createView binds the view
 * model's modules against this activity.
 */
package belmevo.app.ui.deal.page.searchinput;

import android.view.View;

import java.util.Map;

import app.core.databinding.AnimIds;
import belmevo.app.uikit.databinding.AppbarBaseBinding;

import belmevo.app.ui.deal.module.history.DealSearchHistoryModuleFactory;
import belmevo.app.ui.deal.module.hot.DealSearchHotModuleFactory;
import belmevo.app.ui.deal.module.prompt.DealSearchPromptModuleFactory;
import belmevo.app.ui.deal.page.searchinput.binding.DealSearchInputBinder;
import belmevo.app.ui.deal.page.searchinput.binding.DealSearchInputNavigator;
import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactoryRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class JalleRelInputActivity extends MVVMActivity<DealSearchInputViewModel> {
    /**
     * Static, so every instance of this activity uses the same factories and the registrations in
     * the static block run only once.
     */
    public static final ModuleFactoryRegistry moduleRegistry = new ModuleFactoryRegistry();

    static {
        moduleRegistry.register(new DealSearchHistoryModuleFactory());
        moduleRegistry.register(new DealSearchPromptModuleFactory());
        moduleRegistry.register(new DealSearchHotModuleFactory());
    }

    @Override
    protected View createView(DealSearchInputViewModel viewModel) {
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());

        Map<Class<? extends ModuleViewModel>, ModuleProvider> map = moduleRegistry.getModuleMap();
        DealSearchInputBinder binder = new DealSearchInputBinder(map);
        binder.bind(viewModel, binding);
        // The navigator receives this activity and the view model's navigation event; this method
        // keeps no reference to it.
        DealSearchInputNavigator navigator = new DealSearchInputNavigator(this, viewModel.navigationEvent);

        moduleRegistry.bindViewModels(this, viewModel.modules);
        return binding.getRoot();
    }

    @Override
    protected DealSearchInputViewModel createViewModel() {
        return new DealSearchInputViewModel(moduleRegistry.createViewModels(this));
    }
}
