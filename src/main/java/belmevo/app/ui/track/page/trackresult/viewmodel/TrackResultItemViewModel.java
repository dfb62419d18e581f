/*
 * Wraps one stored track record for the result page and exposes it, plus values derived from it,
 * as cached fields that are recomputed after being invalidated. The constructor loads the record
 * by track number. It then subscribes, for the parent view model's lifecycle, to three sources:
 * the tracking store, the backend query manager and the translation manager. Each notification
 * reloads the record or invalidates only the caches that depend on that source. The archive,
 * unarchive, delete and rename actions work on the record through the tracking store and report
 * back through the parent's toast and navigation events.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.util.log.Analytics;
import app.tracking.util.log.Logger;
import app.resource.keys.ResBuyerErrorCode;
import app.resource.keys.ResGWord;
import app.core.ui.track.detail.TrackDependencies;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.utils.CacheField;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackResultItemViewModel {
    public static final String logTag = TrackResultItemViewModel.class.getName();

    private final TrackDependencies dataManager = TrackDependencies.getInstance();
    private final TrackingDALRealmManager trackingDal = dataManager.getTrackingDal();
    private final ProxyQueryManager backendTrackManager = dataManager.getProxyQueryManager();
    private final TranslateManager translationManager = dataManager.getTranslateManager();
    /**
     * Holds the handles returned by the three observer registrations made in the constructor.
     */
    private final Set<LifecycleObservable.Subscription> subscriptions = new HashSet<>();
    public final TrackResultViewModel viewModel;
    public final ObservableField<TrackingDALModel> trackModel = new ObservableField<>();
    public final String trackNo;

    /**
     * Pending backend query for this record's track number, looked up in the manager's pending
     * snapshot. It is null when no record is loaded or no query is pending. Only backend manager
     * notifications invalidate it, not store changes.
     */
    public final CacheField<BackendTrackRequest> trackCarrier = new CacheField<BackendTrackRequest>() {
        @Override
        protected BackendTrackRequest compute() {
            TrackingDALModel model = trackModel.get();
            if (model == null) {
                return null;
            }
            return backendTrackManager.getPendingSnapshot().get(model.getTrackNo());
        }
    };

    /**
     * Translations for the loaded record. They are invalidated both when the store changes and
     * when the translation manager emits an event, so a new translation or an edited record is
     * picked up on the next read.
     */
    public final CacheField<Map<String, String>> translatedFields = new CacheField<Map<String, String>>() {
        @Override
        protected Map<String, String> compute() {
            TrackingDALModel model = trackModel.get();
            if (model == null) {
                return null;
            }
            return translationManager.getTranslations(model);
        }
    };

    /**
     * Expects a JSON object whose "d" key holds an array of integers; for example {"d":[3,7]}
     * yields [3,7]. A missing record, a null string or any parse failure (including a non-numeric
     * element) returns null, so a partially filled list is never handed out.
     */
    public final CacheField<List<Integer>> specialEventIds = new CacheField<List<Integer>>() {

        @Override
        protected List<Integer> compute() {
            TrackingDALModel model = trackModel.get();
            if (model == null) {
                return null;
            }
            String specialEventStr = model.getSpecialEvent();
            if (specialEventStr == null) {
                return null;
            }
            List<Integer> list = new ArrayList<>();
            try {
                JSONArray array = new JSONObject(specialEventStr).getJSONArray("d");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getInt(i));
                }
            } catch (JSONException e) {
                Logger.d(logTag, "JSON解析失败"+ specialEventStr);

                return null;
            }
            return list;
        }
    };

    /**
     * Parses the stored result text with Gson. Null or empty text gives null, and any exception
     * during parsing is logged and also gives null. Read through getTrackResult.
     */
    private final CacheField<TrackEventInfo> trackResult = new CacheField<TrackEventInfo>() {
        @Override
        protected TrackEventInfo compute() {
            TrackingDALModel model = trackModel.get();
            if (model == null) {
                return null;
            }
            String trackResultStr = model.getTrackResult();
            if (TextUtils.isEmpty(trackResultStr)) {
                return null;
            }
            TrackEventInfo trackEventInfo;
            try {
                trackEventInfo = new Gson().fromJson(trackResultStr, TrackEventInfo.class);
            } catch (Exception e) {
                Logger.d(logTag, "JSON解析失败" + trackResultStr);
                return null;
            }
            return trackEventInfo;
        }
    };

    /**
     * trackNo is assigned before the subscriptions because the store-change runnable reloads by
     * that field. The record is read once here, so trackModel may be null if the number is not
     * stored.
     */
    public TrackResultItemViewModel(TrackResultViewModel viewModel, String trackNo2) {
        this.trackNo = trackNo2;
        trackModel.set(trackingDal.getModelByTrackNo(trackNo2));
        this.viewModel = viewModel;
        Lifecycle lifecycle = viewModel.getLifecycle();

        subscriptions.add(
                trackingDal.getChangeObservable().observeRunnable(lifecycle, new Runnable() {
                    @Override
                    public void run() {
                        // A store change reloads the record and invalidates the three
                        // record-derived caches. trackCarrier is left alone because it depends on
                        // the backend snapshot, not the record.
                        trackModel.set(trackingDal.getModelByTrackNo(trackNo));
                        translatedFields.invalidate();
                        specialEventIds.invalidate();
                        trackResult.invalidate();
                    }
                })
        );
        subscriptions.add(
                backendTrackManager.getObservable().observeRunnable(lifecycle, new Runnable() {
                    @Override
                    public void run() {
                        trackCarrier.invalidate();
                    }
                })
        );
        subscriptions.add(
                translationManager.getEvents().observeRunnable(lifecycle, new Runnable() {
                    @Override
                    public void run() {
                        translatedFields.invalidate();
                    }
                })
        );
    }

    /**
     * Only the single trackNo is moved back to the unarchived list, and only while the unarchived
     * count stays within the cap from getCnum.
     */
    public void unarchive() {
        List<String> keys = Collections.singletonList(trackNo);
        int size1 = trackingDal.listUnarchived().size();
        int maxTrackCount = dataManager.getTrackSyncManager().getCnum();
        // Example: with a cap of 50 and 50 unarchived tracks, 50 + 1 > 50, so the toast fills {0}
        // with 50 and {1} with 0 and nothing is changed.
        if (size1 + keys.size() > maxTrackCount) {
            // Clamped so a count already above the cap (say 52 of 50) reports 0 free rather than
            // -2.
            int freeSize = maxTrackCount - size1 > 0 ? maxTrackCount - size1 : 0;
            String unarchivedSizeNotEnough = ResBuyerErrorCode.desc.getValue("-11010106");
            unarchivedSizeNotEnough = unarchivedSizeNotEnough.replace("{0}",size1+"");
            unarchivedSizeNotEnough = unarchivedSizeNotEnough.replace("{1}",freeSize +"");
            this.viewModel.toastEvent.set(unarchivedSizeNotEnough);
            return;
        }
        List<TrackingDALModel> models = this.trackingDal.getModelsByTrackNos(keys);
        // An unknown track number ends the call silently, with no toast or analytics event.
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            TrackingDALModel model = models.get(i);
            long now = System.currentTimeMillis();
            // each model gets a distinct update time
            model.setLatestUpdateTime(new Date(now + (i + 1)));
            model.setArchived(Boolean.FALSE);
        }
        // All flags are set on the in-memory models first and then written in one update call.
        this.trackingDal.update(models.toArray(new TrackingDALModel[0]));
        this.viewModel.toastEvent.set(ResGWord.otherMsgOperationDone.getGlobalValue());
        // The analytics value is read after archived was set to false, so it reflects the new
        // state.
        Analytics.logEvent("结果页-单号操作", "激活", models.get(0).getArchived() ? 1L : 0L);
    }

    /**
     * Archiving also marks the record as read. When the tip is due, the record is not archived
     * here. The dialog's confirmed result comes back through
     * TrackResultViewModel.handleActivityResult with code 20007, which calls archive on a fresh
     * item view model. By then the tip flag has been cleared below, so that second call takes the
     * else branch.
     */
    public void archive() {
        List<String> keys = Collections.singletonList(trackNo);
        boolean hasArchivedList = trackingDal.listArchived().size() == 0;
        // with no archived tracks yet, confirm through a dialog before archiving
        if (hasArchivedList && TrackDependencies.getInstance().getAppSettings().shouldShowArchiveTip()) {
            Bundle context = new Bundle();
            context.putString("trackNo", this.trackNo);
            // The bundle carries trackNo so the confirmation result can name the track to archive.
            this.viewModel.navigationEvent.set(new NavigationCommand(20007, context));
        } else {
            List<TrackingDALModel> models = this.trackingDal.getModelsByTrackNos(keys);
            if (CollectionUtils.isEmpty(models)) {
                return;
            }
            for (int i = 0; i < models.size(); i++) {
                TrackingDALModel model = models.get(i);
                long now = System.currentTimeMillis();
                model.setLatestUpdateTime(new Date(now + (i + 1)));
                model.setArchived(Boolean.TRUE);
                model.setHadRead(Boolean.TRUE);
            }
            this.trackingDal.update(models.toArray(new TrackingDALModel[0]));
            this.viewModel.toastEvent.set(ResGWord.otherMsgOperationDone.getGlobalValue());
            Analytics.logEvent("结果页-单号操作", "归档", models.get(0).getArchived() ? 1L : 0L);
        }
        // Runs after the dialog branch or after a completed archive. The early return for an
        // unknown track number skips it.
        dataManager.getAppSettings().setShowArchiveTip(false);
    }

    /**
     * Uses the number from the loaded record rather than the trackNo field, so nothing is
     * cancelled when no record was loaded.
     */
    public void cancelTracking() {
        TrackingDALModel model = trackModel.get();
        if (model != null) {
            Set<String> trackNoSet = new HashSet<>();
            trackNoSet.add(model.getTrackNo());
            backendTrackManager.cancelQuery(trackNoSet);
        }
    }

    /**
     * Package-private; called by TrackResultViewModel after a confirmation result with code 20006.
     * The analytics value comes from the in-memory model after deletion.
     */
    void delete() {
        List<String> keys = Collections.singletonList(trackNo);
        List<TrackingDALModel> models = this.trackingDal.getModelsByTrackNos(keys);
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        this.trackingDal.delete(models.toArray(new TrackingDALModel[0]));
        Analytics.logEvent("结果页-单号操作", "编辑页-删除", models.get(0).getArchived() ? 1L : 0L);
    }

    /**
     * Re-reads the record from the store instead of using trackModel, so a record deleted since
     * construction is caught. Navigation 1 is sent in that case; otherwise navigation 10003 is
     * sent with the track number and the caller's origin.
     */
    public void rename(String comeFrom) {
        TrackingDALModel model = this.trackingDal.getModelByTrackNo(this.trackNo);
        if (model == null) {
            Logger.d(logTag, "点击修改别名时单号已被删除(或者标记删除) currentTrackNo:%s ", this.trackNo);
            this.viewModel.navigationEvent.sendNavigation(1);
            return;
        }
        Map<String, String> context = new HashMap<>();
        context.put("trackNo", trackNo);
        context.put("from", comeFrom);
        this.viewModel.navigationEvent.set(new NavigationCommand(10003, context));
    }

    public CacheField<TrackEventInfo> getTrackResult() {
        return trackResult;
    }



    public CacheField<Map<String, String>> getTranslatedFields() {
        return translatedFields;
    }


}
