/*
 * Fetches the server's full list of tracking numbers and compares it with the local tracking table
 * and the sync records to produce a SyncState. requestOrderList keeps one request at a time; its
 * response or error clears pendingRequest, then reports through onSyncSuccess or onSyncError.
 * buildChangeSet classifies each valid number by which of the three sources hold it. setListener
 * must be called before a request completes, because both callbacks use the listener without a
 * null check.
 */
package app.sync.tracking.remote;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.track.model.SyncState;
import app.track.model.TrackCollection;
import app.track.model.TrackInfoDetail;
import app.tracking.sync.model.TrackInfoSyncModel;
import app.tracking.sync.model.TrackNoItem;
import app.tracking.sync.model.TrackNoListResponse;
import app.tracking.util.log.Logger;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.fundamental.Tools.SetUtils;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * 执行同步操作的类: 获取服务器上的单号列表, 并与本地记录比较
 */

public class SyncRequestService {
  public static final String TAG = "k.a.f.a.e.s.k";
  /**
   * Non-null from sending until the response, the error or cancelRequest; isRequesting also treats
   * a canceled request as idle.
   */
  private ApiResponseRequest pendingRequest;
  private final BuyerRequestBuilder trackingApi;
  private final BuyerRequestHelper orderApi;
  private TrackingDALRealmManager trackingDal;
  private OrderSyncDAO orderSyncDal;
  private SyncResultListener listener;

  public SyncRequestService(BuyerRequestBuilder trackingApi, BuyerRequestHelper orderApi, TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal) {
    this.trackingApi = trackingApi;
    this.orderApi = orderApi;
    this.trackingDal = trackingDal;
    this.orderSyncDal = orderSyncDal;
  }

  /*
  比较本地与服务器的单号, 返回同步的订单
   */
  private SyncState buildChangeSet(List<TrackNoItem> serverSide) {
    TrackInfoDetail details = new TrackInfoDetail();
    TrackCollection trackData = new TrackCollection();
    ArrayList<TrackingDALModel> trackings = trackingDal.findAll();
    ArrayList<OrderSyncDALModel> orders = orderSyncDal.findAll();
    Map<String, TrackingDALModel> idToTrack = CollectionUtils2.toMap(trackings, TrackingDALModel::getTrackNo, TrackingModelConverter.INSTANCE);
    Set<String> storedTrackNos = idToTrack.keySet();
    Map<String, OrderSyncDALModel> idToOrder = CollectionUtils2.toMap(orders, OrderSyncDALModel::getTrackNo, OrderSyncModelConverter.INSTANCE);
    Set<String> storedOrderNos = idToOrder.keySet();
    Map<String, TrackNoItem> idToItem = CollectionUtils2.toMap(serverSide, TrackNoItem::getTrackNo, TrackSyncRecordConverter.INSTANCE);
    Set<String> serverNos = idToItem.keySet();
    // Every number seen in any source is checked once, so type is never 0 in the switch.
    Set<String> union = SetUtils.union(storedTrackNos, storedOrderNos, serverNos);
    for (String id : union) {
      // Null or malformed numbers from any source are logged and left out of every bucket.
      if (id == null || TrackNOValidation.hasInvalidLength(id) || TrackNOValidation.hasInvalidChars(id)) {
        Logger.warn(TAG, "单号格式不对 %s", id);
        continue;
      }
      //4:本地运单, 2:同步记录, 1:服务器
      int type = 0;
      // Example: a number stored locally and on the server but with no sync record gives 4 + 1 =
      // 5, so it is sent as an addition with state 1.
      type += storedTrackNos.contains(id) ? 4 : 0;
      type += storedOrderNos.contains(id) ? 2 : 0;
      type += serverNos.contains(id) ? 1 : 0;
      switch (type) {
        // A record exists but the server lacks the number (2, or 6 when it is also local), so the
        // number goes into addedIds rather than being deleted.
        case 2:
        case 6:
          trackData.addedIds.add(id);
          break;
        //加入新增请求
        case 1:
          details.ids.add(id);
          break;
        //本地已删除, 需要在服务器上删除
        case 3:
          OrderSyncDALModel item3 = idToOrder.get(id);
          // Sent with state 4; records that yield no sync model are skipped.
          TrackInfoSyncModel syncModel = TrackInfoSyncModel.fromOrderSyncModel(item3, 4);
          if (syncModel == null) {
            continue;
          }
          details.detailsById.put(id, syncModel);
          break;
        // A local track with no record, whether or not the server has it, is sent as an addition
        // with state 1.
        case 4:
        case 5:
          TrackingDALModel item4 = idToTrack.get(id);
          if (item4 == null) {
            continue;
          }
          details.detailsById.put(id, new TrackInfoSyncModel(item4, 1));
          break;
        //需要更新的类型
        case 7:
          TrackingDALModel item7 = idToTrack.get(id);
          OrderSyncDALModel order = idToOrder.get(id);
          TrackNoItem item7a = idToItem.get(id);
          if (item7 == null || order == null || item7a == null) {
            continue;
          }
          // If the server's update time equals the record's stored server time, the server copy is
          // unchanged, so only a local JSON difference is sent, with state 2; a differing or
          // missing time puts the id in details.ids instead.
          long serverTime = DateTools.toMillis(item7a.getUpdateTime());
          Date local = order.getServerLastModifiedTime();
          if (local != null && serverTime == local.getTime()) {
            if (!TextUtils.equals(order.getSyncJson(), item7.getSyncJson())) {
              TrackInfoSyncModel syncModel7 = new TrackInfoSyncModel(item7, 2);
              details.detailsById.put(id, syncModel7);
            }
          } else {
            details.ids.add(id);
          }
          break;
      }
    }
    SyncState result = new SyncState();
    result.details = details;
    result.addedInfos = trackData;
    result.trackTags.putAll(CollectionUtils2.toMap(trackings, TrackingDALModel::getTrackNo, TrackingDALModel::getSyncJson));
    return result;
  }

  private void onRequestError(VolleyError error) {
    // pendingRequest is cleared before the listener runs, so isRequesting is false inside the
    // callback and a new request can start from there.
    pendingRequest = null;
    listener.onSyncError(error);
  }

  private void onListResponse(ApiResponse<TrackNoListResponse> response) {
    pendingRequest = null;
    if (response.getCode() != 0) {
      Logger.info(TAG, "获取全部单号请求返回失败");
      // A non-zero code is reported as an error, with null in place of a VolleyError.
      listener.onSyncError(null);
      return;
    }
    TrackNoListResponse result = response.getData();
    List<TrackNoItem> list = result.getTrackInfos();
    SyncState changeSets = buildChangeSet(list);
    listener.onSyncSuccess(changeSets);
  }

  public void cancelRequest() {
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
  }

  public boolean isRequesting() {
    return pendingRequest != null && !pendingRequest.isCanceled();
  }

  public void setListener(SyncResultListener listener) {
    this.listener = listener;
  }

  /*
  请求服务器上的全部单号
   */
  public void requestOrderList() {
    if (pendingRequest != null) {
      // The earlier request is cancelled before being replaced, so pendingRequest always holds the
      // newest one.
      pendingRequest.cancel();
    }
    pendingRequest = trackingApi.newOrderSummaryRequest(response -> onListResponse(response), error -> onRequestError(error));
    orderApi.send(pendingRequest);
  }

}
