/*
 * Holds the predicate that decides which tracking models the main list shows, built from an
 * advanced-filter JSON string that is also stored in app settings. setFilterJson stores the
 * string, parses it, picks a predicate by its filter type and dispatches that predicate to
 * subscribers of getFilterObservable. getFilter builds the predicate from the stored string on
 * first use, so the first read also stores and dispatches.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import com.google.gson.Gson;

import java.util.Date;

import app.resources.settings.AppSettings;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import core.app.feature.track.model.filter.AdvancedFilterData;

/**
 * 管理TrackMain的过滤条件
 * 使用json保存和传输过滤条件
 */
public class TrackMainFilter {
	private final LifecycleNotifier<CollectionUtils2.Predicate<TrackingDALModel>> filterObservable = new LifecycleNotifier<>();
	/**
	 * Stays null until the first getFilter or setFilterJson call; every branch of the switch
	 * assigns it, so a getFilter call that returns normally never returns null.
	 */
	private CollectionUtils2.Predicate<TrackingDALModel> filter = null;
	private final AppSettings preferences;

	public TrackMainFilter(AppSettings preferences){
        this.preferences = preferences;
    }

	public CollectionUtils2.Predicate<TrackingDALModel> getFilter(){
        if (filter == null) {
            setFilterJson(preferences.getFilterJson());
        }
		return filter;
	}

	public LifecycleObservable<CollectionUtils2.Predicate<TrackingDALModel>> getFilterObservable(){
		return filterObservable.observable;
	}

	public void setFilterJson(String json){
        preferences.setFilterJson(json);
		AdvancedFilterData fc = new Gson().fromJson(json, AdvancedFilterData.class);
		// Gson parses a null string to null, so null JSON, or JSON without a filter type, leaves
		// type 0 and falls to the accept-all default.
		int type = 0;
		if (fc != null && fc.getFilterType() != null) type = fc.getFilterType();
		switch (type) {
            case 3:
				// The clock is read once, when the filter is built, so the window is measured from
				// that moment and not from each test.
				long now = System.currentTimeMillis();
                filter = new CollectionUtils2.Predicate<TrackingDALModel>() {
                    @Override
                    public boolean test(TrackingDALModel t) {
						Date trackingDate = t.getLatestUnreadTrackTime();
						// Keeps models whose latest unread time lies at most three days (3 ×
						// 86400000 ms) before that moment; a time 2 days back passes, while one 4
						// days back or in the future fails.
						return trackingDate != null
								&& now >= trackingDate.getTime()
								&& now - trackingDate.getTime() <= 86400000L*3;
                    }
                };
                break;
			case 2:
				long currentTimeMillis = System.currentTimeMillis();
                filter = new CollectionUtils2.Predicate<TrackingDALModel>() {
                    @Override
                    public boolean test(TrackingDALModel t) {
						Date trackingDate = t.getLatestUnreadTrackTime();
						// Same rule with a single day, so the time may be at most 86400000 ms
						// back.
						return trackingDate != null
								&& currentTimeMillis >= trackingDate.getTime()
								&& currentTimeMillis - trackingDate.getTime() <= 86400000L;
                    }
                };
                break;
			case 1:
                filter = new CollectionUtils2.Predicate<TrackingDALModel>() {
                    @Override
                    public boolean test(TrackingDALModel t) {
                        return !t.getHadRead();
                    }
                };
                break;
			case 4:
                filter = new CollectionUtils2.Predicate<TrackingDALModel>() {
                    @Override
                    public boolean test(TrackingDALModel t) {
                        // Each criterion left null in the filter data matches everything, and the
                        // carrier matches if either carrier equals it; with only resultId 5 set,
                        // any model in package state 5 passes.
                        final boolean tagMatch = fc.getTagId() == null ||
							fc.getTagId().equals(t.getTagType());
                        final boolean stateMatch = fc.getResultId() == null ||
							fc.getResultId().equals(t.getPackageState());
                        final boolean carrierMatch = fc.getCarrierId() == null ||
							fc.getCarrierId().equals(t.getFirstCarrier()) ||
							fc.getCarrierId().equals(t.getSecondCarrier());

                        return tagMatch && stateMatch && carrierMatch;
                    }
                };
                break;
			default:
                filter = new CollectionUtils2.Predicate<TrackingDALModel>() {
                    @Override
                    public boolean test(TrackingDALModel t) {
                        return true;
                    }
                };
		}
        filterObservable.dispatch(filter);
	}
}
