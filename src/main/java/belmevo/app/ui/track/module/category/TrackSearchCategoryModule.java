/*
 * Turns a pair of a category view model and a list of category tags into tappable chips inside a
 * shared recycler view. onFirstBind installs a flexbox layout manager once per view binding, and
 * each later onBind builds a new adapter and fills it with one item per tag. Each item shows the
 * tag's looked-up category name, and tapping it sends navigation code 20001 with that name through
 * the view model's navigation event.
 */
package belmevo.app.ui.track.module.category;

import android.content.Context;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resources.LayoutIds;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.resource.keys.ResBuyerProductCategory;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.ui.item.BindingItemAdapter;
import belmevo.app.fundamental.Tools.tuple.Pair2;

public class TrackSearchCategoryModule extends BaseBinder<Pair2<TrackSearchCategoryModuleViewModel, List<String>>, ViewCommonRecyclerviewBinding> {

	private ItemModel createTagItem(TrackSearchCategoryModuleViewModel viewModel, String tag) {
		// The tag is only a resource key; the visible label and the navigation payload are both
		// the resolved name, not the raw tag.
		final String label = ResBuyerProductCategory.name.getValue(tag);
		final View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label, not the tag, is the payload that TrackSearchCategoryNavigationHandler
				// puts into the "text" extra for the search result screen.
				viewModel.navigationEvent.sendNavigationWithObject(20001,label);
			}
		};
		return new ItemModel(LayoutIds.item_track_search_cateogry, new Pair2[]{Pair2.of(BindingIds.TEXT, label), Pair2.of(BindingIds.ON_CLICK, onClickListener)});
	}

	@Override
	protected void onBind(FieldBinder field, Pair2<TrackSearchCategoryModuleViewModel, List<String>> pair, ViewCommonRecyclerviewBinding binding) {
		// Each bind creates and sets a new adapter, so nothing from a previous bind's item list is
		// carried over.
		final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter() {
			@Override
			protected void onRegisterBinders(Map<Integer, BaseBinder> binders) {
				binders.put(LayoutIds.item_track_search_cateogry, new BindingItemAdapter());
			}
		};

		binding.recyclerView.setAdapter(adapter);
		TrackSearchCategoryModuleViewModel viewModel = pair.first;
		List<ItemModel> items = new ArrayList<>();

		// Items keep the order of the tag list; an empty list produces an empty adapter.
		for (String tag : pair.second) {
			items.add(createTagItem(viewModel, tag));
		}

		adapter.setItems(items);
	}

	@Override
	protected void onFirstBind(ViewCommonRecyclerviewBinding binding) {
		final Context context = binding.getRoot().getContext();

		FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
		// Wrap, row direction and flex-start together make the chips flow left to right, break
		// onto new lines when a row is full, and align at the top of each line.
		flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
		flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
		flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);

		binding.recyclerView.setLayoutManager(flexboxLayoutManager);
	}
}
