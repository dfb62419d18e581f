/*
 * Keeps the local tracking table and the server's list of tracking numbers in step, using the
 * order-sync table as the record of what was last synced. startSync fetches the server list
 * through SyncRequestService and passes its change set to the submitter, whose result comes back
 * to onSyncResult, where syncState tells a full sync apart from a change submission. Between full
 * syncs, database changes schedule a delayed submission built by buildChangeSet. Nothing runs
 * until started is set, either by a login event or at construction for a special user. Outcomes go
 * out as SyncParams on the event bus and as SyncBundle through resultNotifier.
 */
package app.sync.tracking;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.account.request.AccountChangedEvent;
import app.account.request.UserStateManager;
import app.buyer.config.BuyerConfiguration;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.sync.tracking.remote.SyncRequestService;
import app.sync.tracking.remote.SyncResultListener;
import app.track.model.SyncBundle;
import app.track.model.SyncParams;
import app.track.model.SyncState;
import app.track.model.TrackCollection;
import app.track.model.TrackInfoDetail;
import app.track.model.TrackingData;
import app.tracking.sync.model.TrackInfoSyncModel;
import app.tracking.util.log.Logger;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackAutoHelper;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.SetUtils;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * 同步运单处理器
 */

public class TrackSyncPresenter implements TrackSyncWorker.SyncResultListener, SyncResultListener, OrderSyncEventHandler.SyncFinishedListener {
  public static final String TAG = "k.a.f.a.e.q";
  private final OrderSyncEventHandler fetcher;
  private final Runnable submitRunnable;
  private final Runnable syncRunnable;
  private TrackingDALRealmManager trackingDal;
  private OrderSyncDAO orderSyncDal;
  /**
   * retryDelay debounces and reschedules change submissions, while failRetryDelay spaces out
   * retries of a failed full sync.
   */
  private final int retryDelay, failRetryDelay;
  //保存上一次同步结果
  private int syncState;
  private TrackSyncWorker submitter;
  private SyncRequestService syncer;
  //是否开启同步,表示成功登录
  private boolean started;
  /*
    全量同步成功后为true; 为false时, 修改提交成功后会重新同步.
   */
  private boolean resyncPending;
  /**
   * The package constructor passes null, so this is always a fresh private bus, and only objects
   * added through registerEvents receive its posts.
   */
  @Deprecated
  private final de.greenrobot.event.EventBus eventBus;
  private BackendTrackAutoHelper autoHelper;
  private io.realm.OrderedRealmCollectionChangeListener<RealmResults<TrackingDALModel>> changeListener;


  /**
   * The first UserStateManager goes only to the OrderSyncEventHandler; the second is the one this
   * presenter subscribes to and asks about a special user.
   */
  TrackSyncPresenter(UserStateManager eventBus, BuyerRequestBuilder trackingApi, BuyerRequestHelper orderApi
    , BuyerConfiguration config, TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal,
                     UserStateManager syncState, BackendTrackAutoHelper autoHelper) {
    this(new OrderSyncEventHandler(trackingDal, orderSyncDal, eventBus),
      new TrackSyncWorker(trackingApi, orderApi, trackingDal, orderSyncDal),
      new SyncRequestService(trackingApi, orderApi, trackingDal, orderSyncDal),
      trackingDal, orderSyncDal, syncState, null, config, autoHelper);
  }

  private TrackSyncPresenter(OrderSyncEventHandler fetcher, TrackSyncWorker submitter
    , SyncRequestService syncer, TrackingDALRealmManager trackingDal
    , OrderSyncDAO orderSyncDal, UserStateManager syncEvents, de.greenrobot.event.EventBus eventBus, BuyerConfiguration config
    , BackendTrackAutoHelper autoHelper) {
    // Starting at 1 rather than 0 makes any submit result that arrives before the first full sync
    // take the submission branch of onSyncResult.
    this.syncState = 1;
    this.resyncPending = false;
    this.started = false;
    this.syncRunnable = this::startSync;
    // A null change set means there are no local differences, so nothing is sent; if the submitter
    // will not start, the attempt repeats after retryDelay.
    this.submitRunnable = () -> {
      SyncState changeSet = buildChangeSet();
      if (changeSet != null){
        Logger.info(TAG, "提交修改请求");
        //提交未能开始时重新计划
        if (!this.submitter.startSync(changeSet)) {
          scheduleSubmit();
        }
      }
    };
    this.fetcher = fetcher;
    this.submitter = submitter;
    this.syncer = syncer;
    this.trackingDal = trackingDal;
    this.orderSyncDal = orderSyncDal;
    this.eventBus = eventBus == null ? new de.greenrobot.event.EventBus() : eventBus;
    this.autoHelper = autoHelper;
    this.retryDelay = config.getSyncPendingDelay();
    this.failRetryDelay = config.getSyncRetryDelay();
    // Field initializers run before this body, so resultNotifier already exists here; each
    // SyncBundle it dispatches is also posted on the event bus.
    resultNotifier.observable.addSubscriber(this.eventBus::post);
    syncer.setListener(this);
    submitter.setListener(this);
    fetcher.setListener(this);
    this.changeListener = (results, changes) -> onDbChanged();
    // Without a results query no change listener is added, and local edits then wait for the next
    // full sync.
    if (trackingDal.getResults() != null) {
      trackingDal.getResults().addChangeListener(changeListener);
    }
    syncEvents.registerSubscriber(this);
    if (syncEvents.isSpecialUser()) {
      enableSync();
    }
  }

  /**
   * 计算出需要提交的订单,并且整理提交信息
   */
  private SyncState buildChangeSet() {
    // Example: local tracks {A, B, C} and records {B, C, D} give A as added (1) and D as deleted
    // (4); B or C is marked updated (2) only when its sync JSON differs from the record's.
    TrackInfoDetail details = new TrackInfoDetail();
    Logger.info(TAG, "数据库有变动,提交修改");
    ArrayList<TrackingDALModel> trackings = trackingDal.findAll();
    ArrayList<OrderSyncDALModel> orders = orderSyncDal.findAll();
    Map<String, TrackingDALModel> idToTrack = CollectionUtils2.toMap(trackings, TrackingDALModel::getTrackNo, item -> item);
    Set<String> storedTrackNos = idToTrack.keySet();
    Map<String, OrderSyncDALModel> idToOrder = CollectionUtils2.toMap(orders, OrderSyncDALModel::getTrackNo, item -> item);
    Set<String> storedOrderNos = idToOrder.keySet();
    //只在本地运单中出现的单号是新增的
    Set<String> newTracks = SetUtils.difference(storedTrackNos, storedOrderNos);
    //只在同步记录中出现的单号是已删除的
    Set<String> oldTracks = SetUtils.difference(storedOrderNos, storedTrackNos);
    //需要更新的定单,两边都存在,并且同步数据有变动的部分.
    Set<String> updatedTracks = SetUtils.filter(SetUtils.intersection(storedTrackNos, storedOrderNos), (s) -> {
    TrackingDALModel item1 = idToTrack.get(s);
    OrderSyncDALModel item2 = idToOrder.get(s);
    return item1 != null && item2 != null && !TextUtils.equals(item1.getSyncJson(), item2.getSyncJson());});
    //加入新增单号
    for (String addedNo : newTracks) {
      TrackingDALModel item = idToTrack.get(addedNo);
      if (item == null) {
        continue;
      }
      //1是新增状态
      TrackInfoSyncModel syncModel = new TrackInfoSyncModel(item, 1);
      details.detailsById.put(addedNo, syncModel);
    }
    //加入删除单号
    for (String deletedNo : oldTracks) {
      OrderSyncDALModel item = idToOrder.get(deletedNo);
      if (item == null) {
        continue;
      }
      //4是删除状态
      TrackInfoSyncModel syncModel = TrackInfoSyncModel.fromOrderSyncModel(item, 4);
      // A record that cannot be turned into a sync model is left out of the deletions.
      if (syncModel == null) {
        continue;
      }
      details.detailsById.put(deletedNo, syncModel);
    }
    //提交修改的单号
    for (String updatedNo : updatedTracks){
      TrackingDALModel item = idToTrack.get(updatedNo);
      if (item == null){
        continue;
      }
      //2是更新状态
      TrackInfoSyncModel syncModel = new TrackInfoSyncModel(item, 2);
      details.detailsById.put(updatedNo, syncModel);
    }
    // A null result tells submitRunnable there is nothing to submit.
    if (details.detailsById.isEmpty()){
      return null;
    }

    SyncState result = new SyncState();
    result.details = details;
    result.addedInfos = new TrackCollection();
    // trackTags covers every local track, changed or not, and maps each number to its current sync
    // JSON.
    result.trackTags.putAll(CollectionUtils2.toMap(trackings, TrackingDALModel::getTrackNo, TrackingDALModel::getSyncJson));
    return result;
  }

  /**
   * A queued syncRunnable is not removed here, but it calls startSync, which returns at once while
   * started is false.
   */
  private void stopSync() {
    started = false;
    syncer.cancelRequest();
    resyncPending = false;
    submitter.cancelSync();
    MainThreadScheduler.removeCallbacks(submitRunnable);
  }

  public void unregisterEvents(Object object) {
    eventBus.unregister(object);
  }

  /**
   * 开启同步
   */
  private void enableSync() {
    started = true;
    startSync();
  }

  /*
   数据库变动时计划提交修改
   */
  private void onDbChanged() {
    // Changes are skipped before login and while a full-sync list request is in flight, because
    // that sync compares and submits local changes itself.
    if (!started) {
      return;
    }
    if (syncer.isRequesting()) {
      return;
    }
    Logger.info(TAG, "监听到数据库变动");
    scheduleSubmit();
  }

  /*
  发布同步结果
   */
  private void postResult(int state, TrackingData data) {
    eventBus.post(new SyncParams(state, data));
  }

  /*
  延迟一段时间后进行提交
   */
  private void scheduleSubmit() {
    // Removing the callback first debounces: with a retryDelay of 500 ms and three changes 100 ms
    // apart, one submission runs 500 ms after the last change.
    MainThreadScheduler.removeCallbacks(submitRunnable);
    MainThreadScheduler.postDelayed(submitRunnable, retryDelay);
  }


  /**
   * In the shown code it is dispatched only for full syncs, from their branch of onSyncResult and
   * from onSyncError.
   */
  private LifecycleNotifier<SyncBundle> resultNotifier = new LifecycleNotifier<>();

  /*
  获取全部单号后,提交本地修改
   */
  @Override
  public void onSyncSuccess(SyncState changeSets) {
    submitter.startSync(changeSets);
  }

  /*
    执行提交的处理结果
   */
  @Override
  public void onSyncResult(boolean success, final SyncState result) {
    // syncState is 0 only from startSync until this result or an error arrives, so this branch
    // closes a full sync.
    if (syncState == 0) {
      if (success) {
        syncState = 1;
        // Set after a successful full sync, so the next successful submission does not start
        // another one.
        resyncPending = true;
        Logger.info(TAG, "同步单号完成,标记未读单号%s", result.trackData.pendingIds);
        postResult(0, result.trackData);
        autoHelper.startTrack();
      } else {
        syncState = -1;
        Logger.info(TAG, "同步失败");
        MainThreadScheduler.postDelayed(syncRunnable, failRetryDelay);
      }
      resultNotifier.dispatch(new SyncBundle(syncState, result.trackData));
    } else {
      if (success) {
        // While resyncPending is false (at start, after stopSync or after a failed submission), a
        // successful submission starts a full sync.
        if (!resyncPending) {
          startSync();
        }
        Logger.info(TAG, "修改提交完成");
        postResult(1, result.trackData);
        autoHelper.startTrack();
      } else {
        resyncPending = false;
        Logger.info(TAG, "修改提交失败");
      }
    }
  }

  /**
   * 网络错误,同步失败.
   */
  @Override
  public void onSyncError(VolleyError error) {
    Logger.info(TAG, "获取全部请求网络错误,同步失败:%s", error);
    // Also reached when the list request returns a non-zero code, with error null; the bundle then
    // carries state -1 and no data.
    syncState = -1;
    resultNotifier.dispatch(new SyncBundle(-1, null));
    MainThreadScheduler.postDelayed(syncRunnable, failRetryDelay);
  }

  public LifecycleObservable<SyncBundle> getResultNotifier() {
    return resultNotifier.observable;
  }

  //事件监听方法
  public void onEventMainThread(AccountChangedEvent event) {
    // State -1 stops syncing, and a login stops any running work and starts a fresh full sync;
    // other events are ignored.
    if (event.getState() == -1) {
      stopSync();
    } else if (event.isLoggedIn()) {
      stopSync();
      enableSync();
    }
  }

  public void registerEvents(Object object) {
    // greenrobot EventBus refuses a second registration of the same subscriber, so this check
    // turns repeat calls into no-ops.
    if (!eventBus.isRegistered(object)) {
      eventBus.register(object);
    }
  }

  /**
   * 启动同步.
   */
  public void startSync() {
    if (!started) {
      Logger.info(TAG, "服务未启动,不执行同步");
      return;
    }
    if (syncer.isRequesting()) {
      Logger.info(TAG, "同步请求正在执行");
      return;
    }
    Logger.info(TAG, "开始同步单号");
    // A full sync computes and submits local changes itself, so any running submission and any
    // queued submit or retry are dropped; syncState 0 then routes the next onSyncResult to the
    // full-sync branch.
    submitter.cancelSync();
    MainThreadScheduler.removeCallbacks(submitRunnable);
    MainThreadScheduler.removeCallbacks(syncRunnable);
    syncState = 0;
    syncer.requestOrderList();
  }

  @Override
  public void onSyncFinished(TrackingData result) {
    if (result != null && result.deletedIds.size() > 0){
      postResult(3, result);
    }
  }
}
