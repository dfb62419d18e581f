/*
 * Hosts the search screen. A view model is built from module view models, which come from a
 * registry shared by every instance of this activity. A binder wires the toolbar and the module
 * list into the inflated app-bar layout, and a navigator reacts to the view model's navigation
 * events. createViewModel must run before createView, because createView binds the modules list
 * that createViewModel stores.
 */
package belmevo.app.uikit.activityandfragment.search;

import android.view.View;

import java.util.List;
import java.util.Map;

import belmevo.app.R;
import belmevo.app.uikit.activityandfragment.search.handlers.SearchNavigator;
import belmevo.app.uikit.activityandfragment.search.handlers.SearchViewBinder;
import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactoryRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 对搜索界面的管理
 */
public class YQSearchActivity extends MVVMActivity<YQSearchViewModel> {

    /**
     * Static, so factories registered here apply to every search screen instance; it is separate
     * from the result screen's registry.
     */
    static public final ModuleFactoryRegistry moduleRegistry = new ModuleFactoryRegistry();
    private List<ModuleViewModel> modules;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected View createView(YQSearchViewModel viewModel) {
        // Uses the same fade pair on entry that finish uses on exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());
        Map moduleFactoryMap = moduleRegistry.getModuleMap();
        SearchViewBinder searchViewBinder = new SearchViewBinder(moduleFactoryMap);
        searchViewBinder.bind(viewModel, binding);
        new SearchNavigator(this, viewModel.navigationEvent);

        moduleRegistry.bindViewModels(this, modules);
        return binding.getRoot();
    }

    @Override
    protected YQSearchViewModel createViewModel() {
        modules = moduleRegistry.createViewModels(this);
        return new YQSearchViewModel(modules);
    }
}
