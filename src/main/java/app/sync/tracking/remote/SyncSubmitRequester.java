/*
 * Sends a change set's detailsById to the server and folds the reply back into the same SyncState.
 * submit keeps that state in pendingResult. onSubmitResponse sorts the submitted numbers into
 * failed, succeeded and unmentioned, stores them as updatedInfos and hands the state to the
 * listener. Network errors and non-zero codes go to onSyncError instead, and cancelSubmit drops
 * both the request and the pending state.
 */
package app.sync.tracking.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.track.model.SyncState;
import app.track.model.TrackCollection;
import app.tracking.sync.model.SuccessFailedTrackResponse;
import app.tracking.sync.model.TrackInfo;
import app.tracking.util.log.Logger;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;

/**
 * 把本地修改提交到服务器的类
 */

public class SyncSubmitRequester {
  public static final String TAG = "k.a.f.a.e.s.l";
  private ApiResponseRequest pendingRequest;
  private BuyerRequestBuilder trackingApi;
  private BuyerRequestHelper orderApi;
  private SyncResultListener listener;
  /**
   * Set by submit and read by onSubmitResponse; cancelSubmit clears it.
   */
  private SyncState pendingResult;

  public SyncSubmitRequester(BuyerRequestBuilder trackingApi, BuyerRequestHelper orderApi) {
    this.trackingApi = trackingApi;
    this.orderApi = orderApi;
  }

  private void onSubmitResponse(ApiResponse<SuccessFailedTrackResponse> response) {
    if (response.getCode() != 0) {
      Logger.info(TAG, "提交请求返回失败");
      listener.onSyncError(null);
      return;
    }
    SuccessFailedTrackResponse result = response.getData();
    List<TrackInfo> successes = result.getSuccessTrackInfos();
    List<TrackInfo> failures = result.getFailedTrackInfos();
    TrackCollection trackData = new TrackCollection();
    // Failed numbers become missingIds, and successful ones are stored with their returned
    // TrackInfo.
    if (failures.size() != 0) {
      Logger.info(TAG, "有单号修改失败 :%s", failures);
      for (TrackInfo info : failures) {
        trackData.missingIds.add(info.getTrackNo());
      }
    }
    for (TrackInfo info : successes) {
      trackData.infoById.put(info.getTrackNo(), info);
    }
    //既不在成功列表也不在失败列表中的单号
    Set<String> okIds = new HashSet<>(pendingResult.details.detailsById.keySet());
    for (TrackInfo info : successes) {
      okIds.remove(info.getTrackNo());
    }
    for (TrackInfo info : failures) {
      okIds.remove(info.getTrackNo());
    }
    trackData.addedIds.addAll(okIds);
    pendingResult.updatedInfos = trackData;
    listener.onSyncSuccess(pendingResult);
  }

  public void cancelSubmit() {
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
    pendingResult = null;
  }

  public void setListener(SyncResultListener listener) {
    this.listener = listener;
  }

  /*
  把修改提交到服务器
   */
  public void submit(SyncState result) {
    pendingResult = result;
    // With an empty map no request is sent, and the state just gets an empty updatedInfos.
    if (result.details.detailsById.size() == 0) {
      result.updatedInfos = new TrackCollection();
    } else {
      pendingRequest = trackingApi.newSubmitOrderEditRequest(result.details.detailsById.values(), new
        ApiResponseRequest.ResponseListener<SuccessFailedTrackResponse>() {
          @Override
          public void onResponse(ApiResponse<SuccessFailedTrackResponse> response) {
            onSubmitResponse(response);
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            Logger.info(TAG, "提交请求网络错误,同步失败:%s", error);
            listener.onSyncError(error);
          }
        });
      orderApi.send(pendingRequest);
      Logger.info(TAG, "发送提交请求");
    }
  }
}
