/*
 * Builds the advanced filter page inside the common app-bar layout. onFirstBind inflates the
 * recycler stub and installs a BindingRecyclerAdapter with one binder registered per row layout.
 * onBind sets up the search-bar title and back action, then fills that adapter with a fixed list
 * of rows: spacers separating the tag, status and carrier sections, followed by the action button
 * row. Each content row receives the same filter view model, so all sections read and write one
 * shared filter state.
 */
package belmevo.app.ui.track.page.trackfilter.binding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.resources.LayoutIds;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.common.databinding.AppbarSurfaceView;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import app.ui.item.BindingItemAdapter;
import app.ui.item.StubBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackfilter.advanced.AdvancedFilterBinding;
import belmevo.app.ui.track.page.trackfilter.advanced.CarrierFilterBinding;
import belmevo.app.ui.track.page.trackfilter.advanced.ResultFilterBinding;
import belmevo.app.ui.track.page.trackfilter.advanced.TagFilterBinding;
import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class TrackAdvancedFilterBinder extends BaseBinder<TrackAdvancedFilterViewModel, AppbarBaseBinding> {

    @Override
    protected void onFirstBind(AppbarBaseBinding binding) {
        super.onFirstBind(binding);

        // getOrInflate is also used in onBind with the same stub and layout, so both methods reach
        // the same recycler.
        ViewCommonRecyclerviewBinding recyclerBinding = StubBinding.getOrInflate(binding.recyclerStub, LayoutIds.view_common_recyclerview);
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();

        // Each layout id used by an ItemModel in onBind needs a binder registered here; the ids
        // are the keys that connect the two methods.
        adapter.registerBinder(LayoutIds.item_track_edit_memo_category, new TagFilterBinding());
        adapter.registerBinder(LayoutIds.item_track_advanced_filter_status, new ResultFilterBinding());
        adapter.registerBinder(LayoutIds.item_track_advanced_filter_carrier, new CarrierFilterBinding());
        adapter.registerBinder(LayoutIds.item_track_advanced_filter_btn , new AdvancedFilterBinding());
        // Spacer rows use the generic item adapter, fed by the binding-id pairs built in onBind.
        adapter.registerBinder(LayoutIds.item_common_extra_margin, new BindingItemAdapter());



        // The adapter is attached to the recycler here so onBind can later fetch it back from the
        // view.
        RecyclerViews.initRecyclerView(recyclerBinding.recyclerView, adapter);
    }

    @Override
    protected void onBind(FieldBinder bindStack, final TrackAdvancedFilterViewModel viewModel, AppbarBaseBinding binding) {
        AppbarSurfaceView appbarSurfaceView = StubBinding.getOrInflate(binding.appbarStub, LayoutIds.appbar_common_surface);
        appbarSurfaceView.searchBar.setQuery(AppTrackPAdvancedFilter.title.getGlobalValue());
        appbarSurfaceView.searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back sends code 1, the same navigation code TrackEditViewModel sends after each
                // batch action.
                viewModel.navigationEvent.sendNavigation(1);
            }
        });

        ViewCommonRecyclerviewBinding recyclerBinding = StubBinding.getOrInflate(binding.recyclerStub, LayoutIds.view_common_recyclerview);
        // onBind depends on onFirstBind having installed the adapter; without it only the app bar
        // is set up and the list stays empty.
        final BindingRecyclerAdapter recyclerAdapter = (BindingRecyclerAdapter) recyclerBinding.recyclerView.getAdapter();
        if (recyclerAdapter == null) {
            return;
        }

        // Seven rows in a fixed order: 16 spacer, tags, 16 spacer, status, 8 spacer, carrier,
        // action button.
        List<ItemModel> itemModels = new ArrayList<>();
        // A spacer takes pairs of binding id and value: the height in pixels from margin_16, and
        // the surface background color.
        itemModels.add(new ItemModel(LayoutIds.item_common_extra_margin, new Pair2[]{
                Pair2.of(BindingIds.marginId, ResourceUtils.getDimenPixelSize(ButtonRes.margin_16)),
                Pair2.of(BindingIds.backgroundId, ColorRes.color_surface_1dp)
        }));

        // Content rows take the view model itself as their item data, so every section binder
        // edits the same filter state.
        itemModels.add(new ItemModel(LayoutIds.item_track_edit_memo_category, viewModel));
        itemModels.add(new ItemModel(LayoutIds.item_common_extra_margin, new Pair2[]{
                Pair2.of(BindingIds.marginId, ResourceUtils.getDimenPixelSize(ButtonRes.margin_16)),
                Pair2.of(BindingIds.backgroundId, ColorRes.color_surface_1dp)
        }));

        itemModels.add(new ItemModel(LayoutIds.item_track_advanced_filter_status, viewModel));
        // The spacer before the carrier section uses the smaller margin_8.
        itemModels.add(new ItemModel(LayoutIds.item_common_extra_margin, new Pair2[]{
                Pair2.of(BindingIds.marginId, ResourceUtils.getDimenPixelSize(ButtonRes.margin_8)),
                Pair2.of(BindingIds.backgroundId, ColorRes.color_surface_1dp)
        }));

        itemModels.add(new ItemModel(LayoutIds.item_track_advanced_filter_carrier, viewModel));
        // The button row comes last, with no spacer after it.
        itemModels.add(new ItemModel(LayoutIds.item_track_advanced_filter_btn, viewModel));

        // The whole list is replaced on each bind, so rebinding never adds duplicate rows.
        recyclerAdapter.setItems(itemModels);
    }
}
