/*
 * Supplies the category module's view types and rows to the module framework. getViewBinders maps
 * three layout ids to binders, giving the group layout to TrackSearchCategoryModule. getItems
 * reads the view model's current data and turns it into a title row, one group row holding all the
 * chips, and a margin row, or returns no rows at all.
 */
package belmevo.app.ui.track.module.category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding2.ButtonRes;
import app.resources.LayoutIds;
import app.resource.keys.ResGWord;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.recycler.ItemModel;
import app.ui.item.BindingItemAdapter;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.utils.ResourceUtils;

public class TrackSearchCategoryModuleFactory implements ModuleProvider<TrackSearchCategoryModuleViewModel> {
	@Override
	public Map<Integer, BaseBinder> getViewBinders() {
		final Map<Integer, BaseBinder> viewBinders = new HashMap<>();

		viewBinders.put(LayoutIds.item_track_search_category_title, new BindingItemAdapter());
		viewBinders.put(LayoutIds.item_track_search_category_group, new TrackSearchCategoryModule());
		viewBinders.put(LayoutIds.item_track_search_category_margin, new BindingItemAdapter());
		return viewBinders;
	}

	@Override
	public List<ItemModel> getItems(TrackSearchCategoryModuleViewModel viewModel) {
		final List<ItemModel> result = new ArrayList<>();
		final Pair2<TrackSearchCategoryModuleViewModel, List<String>> data = viewModel.data.get();

		// The view model sets its data to null whenever the query is non-empty or there are no
		// categories, so the whole section then disappears.
		if (data == null) {
			return result;
		}

		result.add(new ItemModel(LayoutIds.item_track_search_category_title, new Pair2[]{Pair2.of(BindingIds.TEXT, ResGWord.otherCommon.getGlobalValue())}));
		// The pair itself is the group row's data, and it is exactly what
		// TrackSearchCategoryModule.onBind receives.
		result.add(new ItemModel(LayoutIds.item_track_search_category_group, data));
		// The spacer row's height is the pixel size of the margin_8 dimension.
		result.add(new ItemModel(LayoutIds.item_track_search_category_margin, new Pair2[]{Pair2.of(BindingIds.MARGIN, ResourceUtils.getDimenPixelSize(ButtonRes.margin_8))}));
		return result;
	}
}
