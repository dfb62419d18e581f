package belmevo.app.ui.deal.page.searchinput;

import android.view.View;

import java.util.Map;

import app.core.databinding2.AnimIds;
import belmevo.app.uikit.databinding.AppbarBaseBinding;

import belmevo.app.ui.deal.module.history.JalleRelHistoryModule2;
import belmevo.app.ui.deal.module.hot.JalleRelHotModuleFactory;
import belmevo.app.ui.deal.module.prompt.JalleRelPromptModuleFactory;
import belmevo.app.ui.deal.page.searchinput.binding.JalleRelInputBinder;
import belmevo.app.ui.deal.page.searchinput.binding.JalleRelInputNavigator;
import belmevo.app.ui.deal.page.searchinput.viewmodel.JalleRelInputViewModel;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactoryRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class JalleRelInputActivity extends MVVMActivity<JalleRelInputViewModel> {
    public static final ModuleFactoryRegistry moduleRegistry = new ModuleFactoryRegistry();

    static {
        moduleRegistry.register(new JalleRelHistoryModule2());
        moduleRegistry.register(new JalleRelPromptModuleFactory());
        moduleRegistry.register(new JalleRelHotModuleFactory());
    }

    @Override
    protected View createView(JalleRelInputViewModel viewModel) {
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());

        Map<Class<? extends ModuleViewModel>, ModuleProvider> map = moduleRegistry.getModuleMap();
        JalleRelInputBinder binder = new JalleRelInputBinder(map);
        binder.bind(viewModel, binding);
        JalleRelInputNavigator navigator = new JalleRelInputNavigator(this, viewModel.navigationEvent);

        moduleRegistry.bindViewModels(this, viewModel.modules);
        return binding.getRoot();
    }

    @Override
    protected JalleRelInputViewModel createViewModel() {
        return new JalleRelInputViewModel(moduleRegistry.createViewModels(this));
    }
}
