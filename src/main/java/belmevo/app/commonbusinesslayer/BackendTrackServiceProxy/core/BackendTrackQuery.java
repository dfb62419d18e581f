/*
 * Sends one batch of tracking numbers as a POST, matches the answers back to the numbers and hands
 * the outcome to a callback. startQuery registers the numbers in pendingModels and queues the
 * request. onResponse or onError clears the in-flight request, sets errorCode and calls deliver,
 * which posts the callback onto the scheduler's handler. reset abandons a batch by cancelling the
 * Volley request and any delivery still posted.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import android.os.Handler;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.tracking.util.log.Logger;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.PostApiRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackNoRequest;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;

/**
 * One batch query to the tracking server. The numbers wait in pendingModels until their results
 * arrive, then move to queriedModels. errorCode is 1 after a good answer, and after a failure
 * -995 (timeout), -999 (no network), -998 (other network error) or the server's error code.
 * The callback is posted through the scheduler, so it never runs inside startQuery.
 */
public class BackendTrackQuery {
    private static final String TAG = BackendTrackQuery.class.getSimpleName();

    private final VolleyController volleyController;
    private final Handler scheduler;
    private final BackendTrackConfig config;
    private final String tag;
    private final BackendTrackCallback callback;
    /**
     * Keyed by number: a number sent twice keeps its latest info but its first position in order.
     * Entries persist across startQuery calls until reset.
     */
    private final Map<String, TrackInfo> pendingModels = new LinkedHashMap<>();
    private final Map<String, TrackInfo> queriedModels = new LinkedHashMap<>();
    private int errorCode = 1;
    /**
     * Non-null only while a request is in flight, so reset knows whether there is anything to
     * cancel.
     */
    private ApiResponseRequest<TrackInfosResult> request;
    /**
     * Remembers the posted callback so reset can remove it from the handler before it runs.
     */
    private Runnable delivery;

    public BackendTrackQuery(VolleyController volleyController, Handler scheduler, BackendTrackConfig config, String tag, BackendTrackCallback callback) {
        this.volleyController = volleyController;
        this.scheduler = scheduler;
        this.config = config;
        this.tag = tag;
        this.callback = callback;
    }

    public void startQuery(List<TrackInfo> trackInfos) {
        for (TrackInfo info : trackInfos) {
            pendingModels.put(info.getTrackNo(), info);
        }
        Logger.info(TAG, "查询单号:%s", trackInfos);
        request = new ApiResponseRequest<>(new PostApiRequest<>(config.getTrackInfoRequest(), new TrackInfosParam(trackInfos)),
                TrackInfosResult.class, this::onResponse, this::onError, config);
        // This is the Volley request tag, the value RequestQueue.cancelAll(tag) matches on.
        request.setTag(tag);
        volleyController.add(request);
    }

    private void onResponse(ApiResponse<TrackInfosResult> response) {
        request = null;
        if (response.getCode() != 0 || response.getData() == null) {
            Logger.warn(TAG, "查询失败 code:%s message:%s", response.getCode(), response.getMessage());
            // A nonzero server code is kept as is, and code 0 without data becomes -998; for
            // example, code 7 gives 7, and code 0 with null data gives -998.
            errorCode = response.getCode() != 0 ? response.getCode() : -998;
            deliver(null, null);
            return;
        }
        List<TrackNoRequest> results = response.getData().trackInfos;
        // Only answered numbers move from pending to queried. Numbers the server skipped stay
        // pending. Answers for numbers never sent still appear in the list passed to the callback
        // but move nothing.
        for (TrackNoRequest result : results) {
            TrackInfo info = pendingModels.remove(result.getTrackNo());
            if (info != null) {
                queriedModels.put(result.getTrackNo(), info);
            }
        }
        // Overwrites a failure code left by an earlier answer, so the callback sees success.
        errorCode = 1;
        deliver(results, null);
    }

    private void onError(VolleyError error) {
        request = null;
        Logger.warn(TAG, "查询网络错误:%s", error);
        if (error instanceof TimeoutError) {
            errorCode = -995;
        } else if (error instanceof NetworkError) {
            errorCode = -999;
        } else {
            errorCode = -998;
        }
        deliver(null, error);
    }

    private void deliver(List<TrackNoRequest> results, Exception error) {
        delivery = () -> {
            // Cleared before the callback runs, so a reset called from inside the callback does
            // not try to remove a delivery that is already running.
            delivery = null;
            callback.onQueryResult(this, results, error);
        };
        scheduler.post(delivery);
    }

    /**
     * Cancels the request and a result not yet delivered, and forgets all numbers.
     */
    public void reset() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (delivery != null) {
            scheduler.removeCallbacks(delivery);
            delivery = null;
        }
        pendingModels.clear();
        queriedModels.clear();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect this query.
     */
    public Map<String, TrackInfo> getPendingModels() {
        return pendingModels;
    }

    public Map<String, TrackInfo> getQueriedModels() {
        return queriedModels;
    }

    public int getErrorCode() {
        return errorCode;
    }

    private static class TrackInfosParam {
        @SerializedName("TrackInfos")
        final List<TrackInfo> trackInfos;

        TrackInfosParam(List<TrackInfo> trackInfos) {
            this.trackInfos = trackInfos;
        }
    }

    private static class TrackInfosResult {
        @SerializedName("TrackInfos")
        List<TrackNoRequest> trackInfos;
    }
}
