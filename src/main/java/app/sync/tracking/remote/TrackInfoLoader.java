/*
 * Queries the server for the tracking records whose ids are held in a SyncState and records which
 * requested ids came back. load() builds the query through BuyerRequestBuilder, sends it through
 * BuyerRequestHelper and keeps it as the pending request. The response is reduced into a
 * TrackCollection stored as removedInfos, and the result or error goes to the callback, so
 * setCallback() must come before load().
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
import app.tracking.sync.model.TrackInfo;
import app.tracking.sync.model.TrackInfoListResponse;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;

/**
 * 从远程获取订单内容
 */
public class TrackInfoLoader {
    public static final String TAG = "";

    private BuyerRequestBuilder repository;
    private BuyerRequestHelper requestManager;

    private SyncState trackState;
    private ApiResponseRequest pendingRequest;
    private SyncResultListener callback;

    public TrackInfoLoader(BuyerRequestBuilder repository, BuyerRequestHelper requestManager) {
        this.repository = repository;
        this.requestManager = requestManager;
    }

    /**
     * Cancels the in-flight request, if any, and forgets the current state, so a later load()
     * starts over.
     */
    public void cancel() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        trackState = null;
    }

    // 设置回调
    public void setCallback(SyncResultListener callback) {
        this.callback = callback;
    }

    // 设置请求状态并发送请求
    public void load(SyncState trackState) {
        this.trackState = trackState;

        // details must already be set on the state; its ids are the order numbers to query.
        Set<String> idSet = trackState.details.ids;
        if (idSet.size() != 0) {
            pendingRequest = repository.newQueryOrdersRequest(
                    idSet,
                    new ApiResponseRequest.ResponseListener<TrackInfoListResponse>() {
                        @Override
                        public void onResponse(ApiResponse<TrackInfoListResponse> response) {
                            handleResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Logger.d(TAG, "", error);
                            callback.onSyncError(error);
                        }
                    });
            requestManager.send(pendingRequest);
            Logger.d(TAG, "");
        } else {
            // With no ids, nothing is sent and an empty collection is stored, and the callback is
            // not called in this case.
            trackState.removedInfos = new TrackCollection();
        }
    }

    // 处理服务端返回
    private void handleResponse(ApiResponse<TrackInfoListResponse> response) {
        if (response.getCode() != 0) {
            Logger.d(TAG, "");
            // A non-zero response code is treated as a failure and reported with a null error,
            // since no VolleyError exists here.
            callback.onSyncError(null);
            return;
        }

        TrackInfoListResponse resp = response.getData();

        TrackCollection missedTrack = new TrackCollection();
        List<TrackInfo> infos = resp.getTrackInfos();
        for (TrackInfo t : infos) {
            missedTrack.infoById.put(t.getTrackNo(), t);
        }

        // 请求的 id 中未被返回的部分
        Set<String> removeAdded = new HashSet<>(trackState.details.ids);
        for (TrackInfo t : infos) {
            removeAdded.remove(t.getTrackNo());
        }

        // Example: for requested ids A, B and C and a response containing A and C, infoById holds
        // A and C, and addedIds holds B, the id that was not returned.
        missedTrack.addedIds.addAll(removeAdded);

        trackState.removedInfos = missedTrack;

        // 返回结果并结束本次 Sync
        callback.onSyncSuccess(trackState);
    }
}
