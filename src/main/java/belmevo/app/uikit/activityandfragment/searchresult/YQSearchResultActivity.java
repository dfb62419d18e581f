/*
 * Hosts the search result screen the same way the search screen is hosted. A registry shared by
 * all instances creates the module view models for the view model, SearchResultViewBinder binds
 * them into the app-bar layout, and SearchNavigator handles the navigation events. createViewModel
 * must run before createView, which binds the modules list it stores. Unlike the search screen,
 * createView applies no entry transition; only finish fades.
 */
package belmevo.app.uikit.activityandfragment.searchresult;

import android.view.View;

import java.util.List;
import java.util.Map;

import belmevo.app.R;
import belmevo.app.uikit.activityandfragment.search.handlers.SearchNavigator;
import belmevo.app.uikit.activityandfragment.searchresult.binders.SearchResultViewBinder;
import belmevo.app.uikit.activityandfragment.searchresult.viewmodel.YQSearchResultViewModel;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactoryRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 对搜索结果界面的管理
 */
public class YQSearchResultActivity extends MVVMActivity<YQSearchResultViewModel> {

    /**
     * A separate registry from the search screen's, so result modules are registered apart from
     * search modules.
     */
    static public final ModuleFactoryRegistry moduleRegistry = new ModuleFactoryRegistry();
    private List<ModuleViewModel> modules;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected View createView(YQSearchResultViewModel viewModel) {
        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());
        Map moduleFactoryMap = moduleRegistry.getModuleMap();
        SearchResultViewBinder searchResultViewBinder = new SearchResultViewBinder(moduleFactoryMap);
        searchResultViewBinder.bind(viewModel, binding);
        new SearchNavigator(this, viewModel.navigationEvent);

        moduleRegistry.bindViewModels(this, modules);
        return binding.getRoot();
    }

    @Override
    protected YQSearchResultViewModel createViewModel() {
        modules = moduleRegistry.createViewModels(this);
        return new YQSearchResultViewModel(modules);
    }

}
