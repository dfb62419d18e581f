/*
 * Immutable holder for one search result row. It keeps the matched tracking record, its cached
 * translation map, and the view model that rows use to post navigation.
 */
package belmevo.app.ui.track.module.data;

import java.util.Map;

import belmevo.app.trackingdal.TrackingDALModel;

public class TrackSearchDataItem {
	public final TrackSearchDataModuleViewModel viewModel;
	public final TrackingDALModel trackModel;
	public final Map<String, String> extraInfo;

	TrackSearchDataItem(TrackSearchDataModuleViewModel viewModel, TrackingDALModel trackModel, Map<String, String> extraInfo) {
		this.viewModel = viewModel;
		this.trackModel = trackModel;
		this.extraInfo = extraInfo;
	}
}
