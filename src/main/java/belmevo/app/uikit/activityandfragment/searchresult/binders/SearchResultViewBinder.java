/*
 * Binds the result view model to the app-bar layout. A search bar shows the query and leads back
 * to the search screen, and a grid of module items refreshes every module when scrolling reaches
 * the end. onFirstBind sets the list's empty text and grid layout once, while onBind attaches the
 * search bar and list listeners. Going back to search is done through navigation commands, which
 * SearchNavigator turns into activity switches.
 */
package belmevo.app.uikit.activityandfragment.searchresult.binders;

import android.content.Context;
import android.view.View;

import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import belmevo.app.R;
import belmevo.app.uikit.activityandfragment.searchresult.viewmodel.YQSearchResultViewModel;
import app.binding.FieldBinder;
import app.binding.BaseBinder;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import app.databinding2.binding.AppbarCommonSurfaceBinding;
import app.core.ui.databinding.RecyclerBinding;
import belmevo.app.uikit.databinding.SearchBarBinding;
import app.ui.item.StubBinding;
import belmevo.app.uikit.framework.module.ModuleListBinder;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.LoadMoreScrollListener;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class SearchResultViewBinder extends BaseBinder<YQSearchResultViewModel, AppbarBaseBinding> {

    private final ModuleListBinder<RecyclerBinding> moduleContainer;

    public SearchResultViewBinder(Map<Class<? extends ModuleViewModel>, ModuleProvider> map) {
        // Same list binder as the search screen, but with the flag set to false.
        moduleContainer = new ModuleListBinder<>(map, false);
    }


    private void bindSearchBar(FieldBinder binder, final YQSearchResultViewModel model, final SearchBarBinding searchBar) {
        final MenuHelper.MenuItemData
                CANCEL = MenuHelper.createMenuItem(10000, "", GDialog.buttonCancel.getGlobalValue());
        //点击取消时打开空的搜索界面
        MenuHelper.showMenu(searchBar.toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The item id is ignored, so any entry in this menu sends the same command; only
                // Cancel (id 10000) is supplied.
                model.navigationEvent.set(new NavigationCommand(20002, ""));
            }
        }, new MenuHelper.MenuItemData[]{CANCEL});

        searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is not among the codes SearchNavigator matches in handleExtra.
                model.navigationEvent.set(new NavigationCommand(1));
            }
        });

        //点击搜索栏时带着当前内容回到搜索界面
        searchBar.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text from the search bar at click time, not from model.query.
                model.navigationEvent.set(new NavigationCommand(20002, searchBar.getQuery()));
            }
        });

        // Keeps the search bar text in step with model.query; no dependent binders are returned.
        binder.bindOneField(model.query, new FieldBinder.Mapper1<String>() {
            @Override
            public FieldBinder[] call(String s) {
                searchBar.setQuery(s);
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onBind(FieldBinder binder, final YQSearchResultViewModel model, AppbarBaseBinding binding) {

        //绑定搜索栏
        AppbarCommonSurfaceBinding surface = (AppbarCommonSurfaceBinding) StubBinding.getOrInflate(binding.appbarStub, R.layout.appbar_common_surface);
        bindSearchBar(binder, model, surface.searchBar);
        //绑定列表内容
        final RecyclerBinding recycler = StubBinding.inflateRecyclerView(binding.recyclerStub);
        recycler.recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            protected void onLoadMore() {
                // Each load-more trigger calls refresh on every module in model.modules, in list
                // order.
                for (ModuleViewModel moduleViewModel : model.modules) {
                    moduleViewModel.refresh();
                }
            }
        });
        moduleContainer.bind(model.modules, recycler);

    }

    @Override
    protected void onFirstBind(AppbarBaseBinding binding) {
        super.onFirstBind(binding);

        final RecyclerBinding recycler = StubBinding.inflateRecyclerView(binding.recyclerStub);
        recycler.setLoading(false);
        recycler.setEmptyText(ResGWord.otherMsgNotFound.getGlobalValue());

        recycler.recyclerView.setHasFixedSize(true);
        // Takes its context from DeviceInfo, not from the binding's root view as the search screen
        // does.
        Context context = DeviceInfo.getContext();
        // Column count and item spacing come from resources, so they can differ by device
        // configuration.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(context, ResourceUtils.getInteger2(R.integer.search_result_span_count));
        layoutManager.setItemSpacing(ResourceUtils.getDimenPixelSize(R.dimen.card_margin));
        recycler.recyclerView.setLayoutManager(layoutManager);
    }


}
