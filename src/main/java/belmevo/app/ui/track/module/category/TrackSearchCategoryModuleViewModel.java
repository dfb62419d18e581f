/*
 * Shows the stored categories only while the search query is empty. On each query change it sets
 * its data to a pair of itself and the repository's categories. It sets the data to null when the
 * query has text or the repository has no categories.
 */
package belmevo.app.ui.track.module.category;

import android.text.TextUtils;

import java.util.List;

import app.core.modules.track.category.CategoryRepository;
import app.core.ui.track.detail.TrackDependencies;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

public class TrackSearchCategoryModuleViewModel extends ModuleViewModel<Pair2<TrackSearchCategoryModuleViewModel, List<String>>> implements SearchQueryListener {
	private final CategoryRepository categoryRepository=TrackDependencies.getInstance().getCategoryRepository();

	@Override
	public void onQueryChanged(String query) {
		if (TextUtils.isEmpty(query)) {
			List<String> categories = categoryRepository.getCategories();

			if (categories.size() != 0) {
				// Pairing the view model with the list lets each chip's click listener reach this
				// view model's navigation event.
				data.set(Pair2.of(this, categories));
				return;
			}
		}

		data.set(null);
	}
}
