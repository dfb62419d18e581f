package belmevo.app.uikit.activityandfragment.searchresult.binders;

import android.content.Context;
import android.view.View;

import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import belmevo.app.uikit.R;
import belmevo.app.uikit.activityandfragment.searchresult.viewmodel.YQSearchResultViewModel;
import app.binding.FieldBinder;
import belmevo.app.uikit.binder.ViewBinder;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import belmevo.app.uikit.databinding.AppbarCommonSurfaceBinding;
import belmevo.app.uikit.databinding.RecyclerBinding;
import belmevo.app.uikit.databinding.SearchBarBinding;
import belmevo.app.uikit.databinding.stub.StubInflater;
import belmevo.app.uikit.framework.module.ModuleContainer;
import belmevo.app.uikit.framework.module.ModuleFactory;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.ToolbarMenu;
import belmevo.app.uikit.widget.recycler.ScrollEndListener;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class SearchResultViewBinder extends ViewBinder<YQSearchResultViewModel, AppbarBaseBinding> {

    private final ModuleContainer<RecyclerBinding> moduleContainer;

    public SearchResultViewBinder(Map<Class<? extends ModuleViewModel>, ModuleFactory> map) {
        moduleContainer = new ModuleContainer<>(map, false);
    }


    private void bindSearchBar(FieldBinder binder, final YQSearchResultViewModel model, final SearchBarBinding searchBar) {
        final ToolbarMenu.Item
                CANCEL = ToolbarMenu.createItem(10000, "", GDialog.buttonCancel.getGlobalValue());
        //点击取消时打开空的搜索界面
        ToolbarMenu.setup(searchBar.toolbar, new ToolbarMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                model.navigationEvent.set(new NavigationCommand(20002, ""));
            }
        }, new ToolbarMenu.Item[]{CANCEL});

        searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.navigationEvent.set(new NavigationCommand(1));
            }
        });

        //点击搜索栏时带着当前内容回到搜索界面
        searchBar.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.navigationEvent.set(new NavigationCommand(20002, searchBar.getQuery()));
            }
        });

        binder.bindOneField(model.query, new FieldBinder.Callback<String>() {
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
        AppbarCommonSurfaceBinding surface = (AppbarCommonSurfaceBinding) StubInflater.inflate(binding.appbarStub, R.layout.appbar_common_surface);
        bindSearchBar(binder, model, surface.searchBar);
        //绑定列表内容
        final RecyclerBinding recycler = StubInflater.inflateRecycler(binding.recyclerStub);
        recycler.recyclerView.addOnScrollListener(new ScrollEndListener() {
            @Override
            protected void onScrollEnd() {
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

        final RecyclerBinding recycler = StubInflater.inflateRecycler(binding.recyclerStub);
        recycler.setLoading(false);
        recycler.setEmptyText(ResGWord.noResult.getGlobalValue());

        recycler.recyclerView.setHasFixedSize(true);
        Context context = DeviceInfo.getContext();
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(context, ResourceUtils.getInteger(R.integer.search_result_span_count));
        layoutManager.setItemSpacing(ResourceUtils.roundToInt(ResourceUtils.getDimension(R.dimen.card_margin)));
        recycler.recyclerView.setLayoutManager(layoutManager);
    }


}
