/*
 * Builds the widget config screen: an app bar showing the select-track title, and a list with one
 * row per tracking number in the view model. It watches model.trackNumbers. A non-empty value
 * replaces the adapter's items. An empty list sends navigation code 20002, which
 * WidgetConfigNavigator handles by opening the input page and closing the screen.
 */
package belmevo.app.ui.track.page.widgetconfig.binding;

import java.util.List;

import app.resource.keys.ResAppWidgetPSelectTrackPage;
import app.resources.LayoutIds;
import app.core.common.databinding.AppbarSurfaceView;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import app.ui.item.StubBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;

import belmevo.app.ui.track.page.widgetconfig.binding.item.TrackItemBinder;
import belmevo.app.ui.track.page.widgetconfig.viewmodel.TrackWidgetConfigViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.tuple.Pair2;

public class WidgetConfigBinder extends BaseBinder<TrackWidgetConfigViewModel, AppbarBaseBinding> {

    @Override
    protected void onBind(FieldBinder bind, TrackWidgetConfigViewModel model, AppbarBaseBinding
            component) {
        AppbarSurfaceView appbarBinding = (AppbarSurfaceView) StubBinding.getOrInflate
                (component.appbarStub, LayoutIds.appbar_common_surface);

        // Clearing the navigation icon leaves the bar without a back button.
        appbarBinding.searchBar.toolbar.setNavigationIcon(null);
        appbarBinding.searchBar.setQuery(ResAppWidgetPSelectTrackPage.title.getGlobalValue());

        ViewCommonRecyclerviewBinding recyclerView = (ViewCommonRecyclerviewBinding) StubBinding.getOrInflate
                (component.recyclerStub, LayoutIds.view_common_recyclerview);

        final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        // This layout id is also the item type given to each ItemModel below, so the two must
        // match for rows to reach TrackItemBinder.
        adapter.registerBinder(LayoutIds.item_track_edit, new TrackItemBinder());

        RecyclerViews.initRecyclerView(recyclerView.recyclerView, adapter);

        bind.bindOneField(model.trackNumbers, trackNumbers -> {
            // A null value leaves the current list as it is.
            if (trackNumbers == null) {
                return new FieldBinder[0];
            }
            if (trackNumbers.isEmpty()) {
                model.navigationEvent.sendNavigation(20002);
                return new FieldBinder[0];
            }
            // Each row carries the view model together with its number, so TrackItemBinder can
            // look up the track and hand a tap back to the model.
            List<ItemModel> models = CollectionUtils2.map(trackNumbers,
                    trackNumber -> new ItemModel(LayoutIds.item_track_edit, Pair2.of(model, trackNumber)));
            adapter.setItems(models);
            return new FieldBinder[0];
        });
    }

}
