/*
 * Builds the ordered list of display items for one tracking result. It picks the layout from the
 * tracking model's return code, its track result text and its special event text. buildItems is
 * the entry point: it places a body from one of four private builders between a common memo and a
 * banner entrance. The builders read the view model's current field values once, so the list is a
 * snapshot and must be rebuilt when those fields change.
 */
package belmevo.app.ui.track.page.trackresult.item;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resource.keys.V7AppTrackPResult;
import app.resource.keys.ResGTrackResult;
import app.resource.keys.GErrorOther;
import app.binding.recycler.ItemModel;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo.TrackEvent;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.banner.TrackResultItems;
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class TrackResultItemFactory {
	/**
	 * 构造运单的item列表
	 */
	static List<ItemModel> buildItems(TrackResultItemViewModel itemViewModel) {
		List<ItemModel> items = new ArrayList<>();
		TrackingDALModel leafInfo = itemViewModel.trackModel.get();

		// With no tracking model the list is empty, without even the memo or the banner.
		if (leafInfo == null) {
			return items;
		}

		Integer trackRet = leafInfo.getTrackRet();

		// 通用信息
		items.add(TrackResultItems.commonMemo(itemViewModel));
		items.add(TrackResultItems.extraMargin());

		// A null return code is treated like 1. Any other value, such as 0 or -1000, takes the
		// error layout.
		if (trackRet == null || trackRet == 1) {
			if (TextUtils.isEmpty(leafInfo.getTrackResult()) && TextUtils.isEmpty(leafInfo.getSpecialEvent())) {
				items.addAll(buildNoResultItems(itemViewModel));
			} else if (!TextUtils.isEmpty(leafInfo.getSpecialEvent())) {
				items.addAll(buildSpecialEventItems(itemViewModel));
			} else {
				items.addAll(buildTrackResultItems(itemViewModel));
			}
		} else {
			items.addAll(buildErrorItems(itemViewModel));
		}

		// Banner
		items.add(TrackResultItems.bannerEntrance(itemViewModel));
		return items;
	}

	private static List<ItemModel> buildTrackResultItems(TrackResultItemViewModel itemViewModel) {
		List<ItemModel> items = new ArrayList<>();
		TrackEventInfo traceResult = itemViewModel.getTrackResult().get();
		// Missing event info gives an empty body, but buildItems still wraps it with the memo and
		// the banner.
		if (traceResult == null) {
			return items;
		}
		// The refresh row is added when either state reaches 10. For example, state 3 with
		// sub-state 12 adds it, while 3 and 9 do not.
		if (hasHighStatus(traceResult.getState(), traceResult.getSubState())) {
			items.add(TrackResultItems.infoStateRefresh(itemViewModel, ResGTrackResult.msgTextParmMultiple.getGlobalValue()));
		}
		if (isTipPackageState(traceResult.getPackageState())) {
			items.add(TrackResultItems.packageStateTips(itemViewModel));
		}
		items.add(TrackResultItems.locations(itemViewModel));
		items.add(TrackResultItems.dividingLine());
		// Secondary events are listed before primary ones. Both lists are iterated without null
		// checks, so they must be non-null.
		List<TrackEvent> trackEvents2 = traceResult.getSecondaryEvents();
		List<TrackEvent> trackEvents1 = traceResult.getPrimaryEvents();
		List<TrackEvent> trackEvents3 = traceResult.getTertiaryEvents();
		// Package state 0 replaces every event section with a single error content item.
		if (traceResult.getPackageState() == 0) {
			items.add(TrackResultItems.errorContent(-1003));
		} else {
			items.add(TrackResultItems.title(V7AppTrackPResult.secondCarrier.getGlobalValue()));
			for (TrackEvent event : trackEvents2) {
				items.add(TrackResultItems.event(itemViewModel, event));
			}
			items.add(TrackResultItems.title(V7AppTrackPResult.firstCarrier.getGlobalValue()));
			for (TrackEvent event : trackEvents1) {
				items.add(TrackResultItems.event(itemViewModel, event));
			}
			// The tertiary section, title included, appears only when its list is non-null and
			// non-empty.
			if (!CollectionUtils.isEmpty(trackEvents3)) {
				items.add(TrackResultItems.title(V7AppTrackPResult.initialCarrier.getGlobalValue()));
				for (TrackEvent event : trackEvents3) {
					items.add(TrackResultItems.event(itemViewModel, event));
				}
			}
		}
		items.add(TrackResultItems.initialCarrierTagGroup(itemViewModel));
		// Passes true when the translated view is not active.
		items.add(TrackResultItems.bingItem(!ResultShareHelper.shouldShowTranslate(itemViewModel)));
		return items;
	}

	/*
	 * Default result layout
	 */
	private static List<ItemModel> buildNoResultItems(TrackResultItemViewModel itemViewModel) {
		// Arrays.asList gives a fixed-size list; the only caller copies it with addAll.
		return Arrays.asList(
				// 运单信息
				TrackResultItems.selectCarrierResult(itemViewModel),
				TrackResultItems.dividingLine(),
				TrackResultItems.errorTitle(-1002),
				TrackResultItems.errorContent(-1002));
	}

	private static List<ItemModel> buildErrorItems(TrackResultItemViewModel itemViewModel) {
		return Arrays.asList(
				// 运单状态
				TrackResultItems.infoStateRefresh(itemViewModel, GErrorOther.networkOther.getGlobalValue()),
				TrackResultItems.errorTitle(-1000),
				TrackResultItems.errorContent(-1000));
	}

	private static List<ItemModel> buildSpecialEventItems(TrackResultItemViewModel itemViewModel) {
		List<ItemModel> items = new ArrayList<>();
		// 运单信息
		items.add(TrackResultItems.selectCarrierResult(itemViewModel));
		items.add(TrackResultItems.dividingLine());
		items.add(TrackResultItems.errorTitle(-1001));
		// Ids above 100000 become express items and ids from 1 to 100000 become carrier items;
		// zero or negative ids are dropped. For example, 100001 gives an express item and 100000
		// gives a carrier item. A null list leaves only the three header rows.
		List<Integer> specialEvents = itemViewModel.specialEventIds.get();
		if (specialEvents != null) {
			for (int id : specialEvents) {
				if (id > 100000) {
					items.add(TrackResultItems.selectExpressItem(itemViewModel, id));
				} else if (id > 0) {
					items.add(TrackResultItems.selectCarrierItem(itemViewModel, id));
				}
			}
		}

		return items;
	}

	private static boolean hasHighStatus(int status1, int status2) {
		return status1 >= 10 || status2 >= 10;
	}

	private static boolean isTipPackageState(int packageState) {
		return packageState == 20 || packageState == 35 || packageState == 50;
	}
}
