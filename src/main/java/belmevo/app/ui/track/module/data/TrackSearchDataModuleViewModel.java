/*
 * Runs a background tracking search for every non-empty query and publishes the normalized query
 * with the result items. Each query change first cancels the running search, so a slower older
 * search cannot overwrite newer results. An empty query just clears the data. Results are wrapped
 * in TrackSearchDataItem together with this view model, so rows can call postNavigation.
 */
package belmevo.app.ui.track.module.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackSearchDataModuleViewModel extends ModuleViewModel<Pair2<String, List<TrackSearchDataItem>>> implements SearchQueryListener {
	private TrackSearchDataQuery currentQuery;

	@Override
	public void onQueryChanged(String query) {
		// Cancelling only sets the old query's flag, so its callback is skipped even if its
		// transaction has already finished.
		if (currentQuery != null) {
			currentQuery.cancel();
			currentQuery = null;
		}

		if (TextUtils.isEmpty(query)) {
			data.set(null);
			return;
		}
		// The normalized text is only what gets published with the results; the raw query is what
		// is actually searched below.
		final String normalizedText = TrackNOValidation.normalize(query);

		currentQuery = new TrackSearchDataQuery(new Callback<List<Pair2<TrackingDALModel, Map<String, String>>>, Void>() {
			@Override
			public Void call(List<Pair2<TrackingDALModel, Map<String, String>>> value) {
				final List<TrackSearchDataItem> items = new ArrayList<>();

				for (Pair2<TrackingDALModel, Map<String, String>> pair : value) {
					items.add(new TrackSearchDataItem(TrackSearchDataModuleViewModel.this, pair.first, pair.second));
				}
				data.set(Pair2.of(normalizedText, items));
				return null;
			}
		});
		currentQuery.search(query);
	}

	/**
	 * Rows forward commands here; code 20001 with a tracking number payload is handled by
	 * TrackSearchDataNavigationHandler.
	 */
	public void postNavigation(NavigationCommand command) {
		navigationEvent.send(command);
	}
}
