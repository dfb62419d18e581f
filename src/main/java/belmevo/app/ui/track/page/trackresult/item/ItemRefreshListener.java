/*
 * Bridges pull-to-refresh on one result item to the page view model. A refresh re-queries only
 * this item's tracking model, and load-more starts nothing.
 */
package belmevo.app.ui.track.page.trackresult.item;

import java.util.Collections;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

class ItemRefreshListener implements CustomRefreshLayout.Delegate {

	/**
	 * Item whose parent view model receives the refresh request.
	 */
	final TrackResultItemViewModel itemViewModel;
	final TrackingDALModel trackingModel;

	ItemRefreshListener(TrackResultFooterBinder footerBinder, TrackResultItemViewModel itemViewModel, TrackingDALModel trackingModel) {
		this.itemViewModel = itemViewModel;
		this.trackingModel = trackingModel;
	}

	@Override
	public boolean onLoadMore(CustomRefreshLayout itemContainer) {
		return false;
	}

	@Override
	public void onRefresh(CustomRefreshLayout refreshContainer) {
		// 刷新
		itemViewModel.viewModel.refreshCarriers(Collections.<TrackingDALModel>singletonList(trackingModel));
	}
}
