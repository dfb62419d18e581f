/*
 * Turns the search view model's current result into the rows shown on the search page, and
 * supplies the binder for each row layout. getItems reads a pair of search key and matches, and
 * adds a title row with the match count. It then adds one track card per match, or, when nothing
 * matched and a key was typed, a row offering to add that key as a new number. getViewBinders must
 * map every layout id getItems emits: the title and add rows use the generic BindingItemAdapter,
 * and track cards use TrackNoItemBinder.
 */
package belmevo.app.ui.track.module.data.search;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.resources.LayoutIds;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.recycler.ItemModel;
import app.ui.item.BindingItemAdapter;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.module.data.TrackSearchDataItem;
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackSearchResultBuilder implements ModuleProvider<TrackSearchDataModuleViewModel> {

    /**
     * Builds the add row from binding id/value pairs. Its listener posts navigation code 10005
     * with a map whose "trackNo" key holds the searched text.
     */
    private ItemModel buildAddTrackItem(final TrackSearchDataModuleViewModel viewModel, final String trackNo){
        String tip = ResV6APP.tipsAddTrackNo.getGlobalValue();
        // Puts the searched text where the localized tip has {0}; for example, a key "AB123"
        // appears as AB123 in the tip.
        tip = tip.replace("{0}", trackNo);
        String actionText = ResGWord.otherAdd.getGlobalValue();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("trackNo", trackNo);
                viewModel.postNavigation(new NavigationCommand(10005, dataMap));
            }
        };
        return new ItemModel(LayoutIds.item_track_search_result_add_track_no, new Pair2[]{Pair2.create(BindingIds.tipText, tip),
                Pair2.create(BindingIds.actionText, actionText),
                Pair2.create(BindingIds.onClickListener, onClickListener)});
    }

    @Override
    public Map<Integer, BaseBinder> getViewBinders() {
        // A new map and new binder instances are made on each call. The title and add layouts
        // share the generic adapter because they are bound only from the pairs in their ItemModel.
        Map<Integer, BaseBinder> map = new HashMap<>();
        map.put(LayoutIds.item_track_search_result_title, new BindingItemAdapter());
        map.put(LayoutIds.item_track_search_result_track_no, new TrackNoItemBinder());
        map.put(LayoutIds.item_track_search_result_add_track_no, new BindingItemAdapter());
        return map;
    }

    @Override
    public List<ItemModel> getItems(TrackSearchDataModuleViewModel viewModel) {
        List<ItemModel> items = new ArrayList<>();
        Pair2<String, List<TrackSearchDataItem>> pair2 = viewModel.data.get();
        // With no search result yet, the page gets no rows at all, not even the title.
        if (pair2 == null)
            return items;
        String searchKey = pair2.first;
        List<TrackSearchDataItem> list = pair2.second;
        // The count falls back to 0 for a null list so the title still renders. For example, three
        // matches show 3, and three cards follow.
        items.add(new ItemModel(LayoutIds.item_track_search_result_title,
                new Pair2[]{Pair2.create(BindingIds.title, ResGWord.stateFor17Number.getGlobalValue()),
                Pair2.create(BindingIds.subtitle, ResGWord.otherRateUs.getGlobalValue()),
                Pair2.create(BindingIds.count, list != null ? list.size() : 0)}));
        if (list != null && list.size() != 0) {
            for (TrackSearchDataItem item : list) {
                items.add(new ItemModel(LayoutIds.item_track_search_result_track_no, item));
            }
        } else {
            // With no matches and an empty or null key, only the title row is shown, since there
            // is nothing to offer to add.
            if (! TextUtils.isEmpty(searchKey)){
                items.add(buildAddTrackItem(viewModel, searchKey));
            }
        }
        return items;
    }
}
