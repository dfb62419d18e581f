/*
 * Runs one track sync at a time. startSync stores the SyncState and passes it to a
 * SyncSubmitRequester and a TrackInfoLoader, and both report back through this object.
 * onSyncSuccess waits until the state holds both removedInfos and updatedInfos. buildSyncResult
 * then merges the server's track infos into the track table and order-sync table and records every
 * change in a TrackingData. finishSync clears the state, cancels both loaders and hands the state
 * to the outer SyncResultListener. An error from either loader ends the sync with succeed false,
 * and cancelSync stops it without any callback.
 */
package app.sync.tracking;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.tracking.sync.model.TrackInfo;
import app.track.model.SyncState;
import app.track.model.TrackingData;
import app.sync.tracking.remote.SyncSubmitRequester;
import app.sync.tracking.remote.TrackInfoLoader;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.TrackingRules;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

import app.tracking.util.log.Logger;

/**
 * 单号同步的执行者，完成网络、DB 的交互和数据转换
 */
class TrackSyncWorker implements app.sync.tracking.remote.SyncResultListener {
    public static final String TAG = TrackSyncWorker.class.getName();

    private final SyncSubmitRequester remoteLoader;
    private final TrackInfoLoader localLoader;
    /**
     * One shared Runnable, so cancelSync can remove exactly this posted task. It runs the success
     * path with a null argument, which onSyncSuccess ignores.
     */
    private final Runnable timeoutTask = () -> onSyncSuccess(null);
    private SyncResultListener listener;
    /**
     * Non-null exactly while a sync runs; startSync uses it as the busy flag.
     */
    private SyncState syncRequest;
    private TrackingDALRealmManager trackingDal;
    private OrderSyncDAO orderSyncDal;

    TrackSyncWorker(BuyerRequestBuilder dataStore, BuyerRequestHelper repository, TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal) {
        this(trackingDal,
                orderSyncDal,
                new SyncSubmitRequester(dataStore, repository),
                new TrackInfoLoader(dataStore, repository));
    }

    TrackSyncWorker(TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal,
                    SyncSubmitRequester remoteLoader, TrackInfoLoader localLoader) {
        this.trackingDal = trackingDal;
        this.orderSyncDal = orderSyncDal;
        this.remoteLoader = remoteLoader;
        this.localLoader = localLoader;

        // Both loaders report to this object, so onSyncSuccess and onSyncError may be called by
        // either of them.
        remoteLoader.setListener(this);
        this.localLoader.setCallback(this);
    }

    private TrackingData buildSyncResult(SyncState syncRequest) {
        // A stored track whose syncJson no longer matches the tag captured in trackTags has
        // changed locally since the sync began. It is added to pendingIds and left untouched
        // below. A track absent from trackTags matches only if its syncJson is also null.
        for (TrackingDALModel trackingDalModel : trackingDal.findAll()) {
            if (!TextUtils.equals(trackingDalModel.getSyncJson(),
                    syncRequest.trackTags.get(trackingDalModel.getTrackNo())))
                syncRequest.pendingIds.add(trackingDalModel.getTrackNo());
        }

        // Track numbers already handled. Each number is processed at most once, in priority order:
        // pending, updated infos, removed infos, deletions.
        Set<String> updated = new HashSet<>(syncRequest.pendingIds);
        TrackingData updateData = new TrackingData();
        List<Pair2<TrackingDALModel, OrderSyncDALModel>> syncPairs = new ArrayList<>();

        // Updated infos go first, so a track present in both info maps takes its updatedInfos
        // version.
        for (TrackInfo added : syncRequest.updatedInfos.infoById.values()) {
            String trackNo = added.getTrackNo();

            if (updated.contains(trackNo))
                continue;

            syncPairs.add(toSyncPair(added, updateData));
            updated.add(trackNo);
        }

        for (TrackInfo added : syncRequest.removedInfos.infoById.values()) {
            String trackNo = added.getTrackNo();

            if (updated.contains(trackNo))
                continue;

            syncPairs.add(toSyncPair(added, updateData));
            updated.add(trackNo);
        }

        // Candidates for deletion come from the addedIds of all three parts. For example, track B
        // listed in updatedInfos.infoById and also in removedInfos.addedIds was upserted above, so
        // it is skipped here and never deleted.
        Set<String> deletedIds = new HashSet<>(syncRequest.addedInfos.addedIds);
        deletedIds.addAll(syncRequest.updatedInfos.addedIds);
        deletedIds.addAll(syncRequest.removedInfos.addedIds);

        for (String deleted : deletedIds) {
            if (updated.contains(deleted))
                continue;

            updateData.deletedIds.add(deleted);
            updated.add(deleted);
        }

        // Each track number ends up either upserted or deleted, never both, because of the updated
        // set.
        saveSyncResults(syncPairs, updateData.deletedIds);

        return updateData;
    }

    /**
     * A track not yet stored is created with trackRet -1000 and added to changedModels. A stored
     * track goes into models, and then into readIds if archived differs, unreadIds if either
     * carrier changed, or pendingIds if isUnchanged returns true. Every path ends in
     * buildSyncPair.
     */
    private Pair2<TrackingDALModel, OrderSyncDALModel> toSyncPair(TrackInfo trackInfo, TrackingData updateData) {
        String trackNo = trackInfo.getTrackNo();
        TrackingDALModel modelDal = trackingDal.getModelByTrackNo(trackNo);

        if (modelDal == null) {
            modelDal = new TrackingDALModel();
            modelDal.setTrackNo(trackNo);
            trackingDal.resetModel(modelDal);
            modelDal.setTrackRet(-1000);

            updateData.changedModels.add(modelDal);
        } else {
            updateData.models.add(modelDal);

            if (modelDal.getArchived() != trackInfo.getArchived()) {
                updateData.readIds.add(trackNo);
            }

            // A carrier change clears the stored tracking result before buildSyncPair runs. That
            // empty result lets the server's trackResult be copied in.
            if (modelDal.getFirstCarrier() != trackInfo.getFirstCarrier() ||
                    modelDal.getSecondCarrier() != trackInfo.getSecondCarrier()) {
                resetTrackModel(modelDal);

                updateData.unreadIds.add(trackNo);
            } else {
                if (isUnchanged(trackInfo, modelDal)) {
                    updateData.pendingIds.add(trackNo);

                    modelDal.setHadRead(false);
                }
            }
        }

        return buildSyncPair(trackInfo, modelDal);
    }

    /**
     * The parameter trackingDal shadows the field and is the stored model here. The method returns
     * false when phase is 0, trackTime is empty, or the stored track result is empty, unparsable
     * or parses to null. Otherwise it returns whatever TrackingRules.shouldMarkUnread decides from
     * the stored unread hash and time, the stored event's carriers and carrier types, and the
     * server's phase, time, carriers and flags.
     */
    private boolean isUnchanged(TrackInfo syncInfo, TrackingDALModel trackingDal) {
        if (syncInfo.getPhase() == 0 ||
                TextUtils.isEmpty(syncInfo.getTrackTime()))
            return false;

        int firstCarrier = syncInfo.getFirstCarrier();
        int secondCarrier = syncInfo.getSecondCarrier();
        boolean feFlag = syncInfo.isFeFlag();
        boolean seFlag = syncInfo.isSeFlag();

        Date trackTime = DateTools.parseDate(syncInfo.getTrackTime());
        Integer phase = syncInfo.getPhase();

        // 单号轨迹的相关情况
        String trackInfoTelegram = trackingDal.getTrackResult();

        if (TextUtils.isEmpty(trackInfoTelegram))
            return false;

        TrackEventInfo trackEventInfo;

        try {
            trackEventInfo = new Gson().fromJson(trackInfoTelegram, TrackEventInfo.class);
        } catch (Exception ex) {
            return false;
        }

        if (trackEventInfo == null)
            return false;

        // 获得数据库已有轨迹携带的后台单号规则相关字段
        int trackEventFirstCarrier = trackEventInfo.getFirstCarrier();
        int trackEventSecondCarrier = trackEventInfo.getSecondCarrier();
        boolean firstCarrierUser = TrackingRules.isUserCarrier(trackEventInfo.getFirstCarrierType());
        boolean secondCarrierUser = TrackingRules.isUserCarrier(trackEventInfo.getSecondCarrierType());

        return TrackingRules.shouldMarkUnread(trackingDal.getLatestUnreadEventHash(),
                trackingDal.getLatestUnreadTrackTime(),
                trackEventFirstCarrier,
                trackEventSecondCarrier, firstCarrierUser,
                secondCarrierUser, phase,
                trackTime, firstCarrier,
                secondCarrier, feFlag, seFlag);
    }

    /**
     * The field is cleared before the callback, so the listener can call startSync again from
     * inside onSyncResult without being refused.
     */
    private void finishSync(boolean successed) {
        Logger.info(TAG, "调用回调,isSucceed:" + successed);

        SyncState currentSync = syncRequest;
        syncRequest = null;

        remoteLoader.cancelSubmit();
        localLoader.cancel();

        listener.onSyncResult(successed, currentSync);
    }

    /**
     * The parameter shadows the field and is the model being reset. It sets trackRet to -1000, the
     * same value toSyncPair gives a newly created model.
     */
    private void resetTrackModel(TrackingDALModel trackingDal) {
        trackingDal.setTrackResult(null);
        trackingDal.setPackageState(0);
        trackingDal.setLatestEvent(null);
        trackingDal.setSpecialEvent(null);
        trackingDal.setTrackTime(null);
        trackingDal.setTrackRet(-1000);
        trackingDal.setLatestUnreadEventHash(null);
        trackingDal.setLatestUnreadTrackTime(null);
        trackingDal.setFirstCarrierUser(false);
        trackingDal.setSecondCarrierUser(false);
        trackingDal.setTagType(null);
        trackingDal.setTrackInfoID(null);
    }

    /**
     * Server fields overwrite the stored ones. packageState and the latest event are taken from
     * the server only when the server sent a track result and none is stored locally. The sync
     * record's syncJson is read after those fields are set.
     */
    private Pair2<TrackingDALModel, OrderSyncDALModel> buildSyncPair(TrackInfo trackInfo, TrackingDALModel trackModel) {
        String updateTimeStr = trackInfo.getUpdateTime();
        Date updateTime = DateTools.parseDate(updateTimeStr);

        trackModel.setTrackNoAlias(trackInfo.getRemark());
        trackModel.setFirstCarrier(trackInfo.getFirstCarrier());
        trackModel.setSecondCarrier(trackInfo.getSecondCarrier());
        trackModel.setTrackStateType(trackInfo.getTrackStateType());
        trackModel.setArchived(trackInfo.getArchived());
        trackModel.setFirstCarrierUser(trackInfo.getFirstCarrierUser());
        trackModel.setSecondCarrierUser(trackInfo.getSecondCarrierUser());
        trackModel.setTagType(trackInfo.getTagType());
        trackModel.setTrackInfoID(trackInfo.getTrackInfoId());

        String telegram = trackInfo.getTrackResult();

        if (!TextUtils.isEmpty(telegram) &&
                TextUtils.isEmpty(trackModel.getTrackResult())) {
            trackModel.setPackageState(trackInfo.getPackageState());
            trackModel.setLatestEvent(telegram);
        }

        OrderSyncDALModel syncModel = new OrderSyncDALModel();
        syncModel.setTrackNo(trackInfo.getTrackNo());
        syncModel.setServerLastModifiedTime(updateTime);
        syncModel.setSyncJson(trackModel.getSyncJson());

        return Pair2.of(trackModel, syncModel);
    }

    @Override
    public void onSyncSuccess(SyncState submitResult) {
        // Returns without acting while either part is missing; a later call, made once both are
        // set, performs the merge.
        if (syncRequest.removedInfos == null ||
                syncRequest.updatedInfos == null)
            return; // 删除数据或更新数据没有都到返回,不作处理

        Logger.info(TAG, "同步单号完成,写入数据库");

        SyncState updatedResult = syncRequest;
        updatedResult.trackData = buildSyncResult(updatedResult);

        finishSync(true);
    }

    @Override
    public void onSyncError(VolleyError error) {
        finishSync(false);
    }

    /**
     * Unlike finishSync, this does not notify the listener. It also removes a posted timeoutTask
     * so that task cannot merge a cancelled sync.
     */
    void cancelSync() {
        syncRequest = null;

        MainThreadScheduler.removeCallbacks(timeoutTask);

        remoteLoader.cancelSubmit();
        localLoader.cancel();
    }

    public void setListener(SyncResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false and changes nothing while another sync is running.
     */
    boolean startSync(SyncState syncState) {
        if (syncRequest != null) {
            Logger.info(TAG, "单号同步正在执行");
            return false;
        }

        Logger.info(TAG, "开始提交/获得更新");

        syncRequest = syncState;

        remoteLoader.submit(syncState);
        localLoader.load(syncState);

        // When both parts are already set once submit and load return, the posted task still
        // drives the merge on the main thread.
        if (syncState.removedInfos != null &&
                syncState.updatedInfos != null) {
            MainThreadScheduler.post(timeoutTask);
        }

        return true;
    }

    /**
     * Both lists come from buildSyncResult, which never puts a track number in both, so the
     * upsert-then-delete order in each table cannot erase a fresh upsert.
     */
    void saveSyncResults(List<Pair2<TrackingDALModel, OrderSyncDALModel>> syncPairs, Set<String> deletedTrackNos) {
        List<OrderSyncDALModel> syncs = CollectionUtils2.map(syncPairs, pair -> pair.second);
        List<TrackingDALModel> trackings = CollectionUtils2.map(syncPairs, pair -> pair.first);

        orderSyncDal.upsert(syncs.toArray(new OrderSyncDALModel[]{}));
        orderSyncDal.deleteByPrimaryKeys(deletedTrackNos.toArray(new String[]{}));

        trackingDal.upsert(trackings.toArray(new TrackingDALModel[]{}));
        trackingDal.deleteByPrimaryKeys(deletedTrackNos.toArray(new String[]{}));
    }

    /**
     * Outer callback, given the finished state with trackData filled on success; on failure
     * trackData is left as set before the sync.
     */
    interface SyncResultListener {
        void onSyncResult(boolean succeed, SyncState syncState);
    }
}
