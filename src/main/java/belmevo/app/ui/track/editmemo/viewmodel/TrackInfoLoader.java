/*
 * Fetches order info for one tracking number and reports it once, through either the success or
 * the error listener given at construction. load() runs at most once. It fails for non-special
 * users or unknown numbers, and requests order info directly when the local model has a
 * trackInfoID. Otherwise it registers for sync events, starts a sync and continues in
 * onEventMainThread once a sync result arrives. The completed and cancelled flags drop every
 * callback after the first, so the owner sees one outcome.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.request.UserStateManager;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.tracking.sync.model.OrderResponse;
import app.sync.tracking.TrackSyncPresenter;
import app.track.model.SyncBundle;
import app.core.ui.track.detail.TrackDependencies;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public class TrackInfoLoader {
    public final String trackNo;
    private final TrackingDALRealmManager trackingDAL;
    private final BuyerRequestBuilder trackInfoService;
    private final BuyerRequestHelper requestQueue;
    private final TrackSyncPresenter eventBus;
    private final UserStateManager accountManager;
    private final Response.Listener<ApiResponse<OrderResponse>> successListener;
    private final Response.ErrorListener errorListener;

    /**
     * Set once a request is built; any later requestTrackInfo call is then ignored.
     */
    private ApiResponseRequest pendingRequest;
    private boolean cancelled = false;
    /**
     * Set just before a listener is called, so it is already true while that listener runs.
     */
    private boolean completed = false;

    /**
     * Makes load() one-shot; a second call returns immediately.
     */
    private boolean started = false;

    public TrackInfoLoader(String trackNo,
                           Response.Listener<ApiResponse<OrderResponse>> successListener,
                           Response.ErrorListener errorListener) {
        this.trackNo = trackNo;
        TrackDependencies container=TrackDependencies.getInstance();
        this.trackingDAL = container.getTrackingDal();
        this.trackInfoService = container.getBuyerRequestBuilder();
        this.requestQueue = container.getBuyerRequestHelper();
        this.eventBus=container.getTrackSyncPresenter();
        this.accountManager = container.getUserStateManager();
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    private void requestTrackInfo(String trackInfoID) {
        //如果已经请求, 不再请求
        if(pendingRequest != null) return;

        pendingRequest = trackInfoService.newOrderInfoRequest(
                trackInfoID,
                new ApiResponseRequest.ResponseListener<OrderResponse>() {
                    @Override
                    public void onResponse(ApiResponse<OrderResponse> response) {
                        onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onFailure(error);
                    }
                }
        );
        requestQueue.send(pendingRequest);
    }

    private void onFailure(VolleyError error) {
        if(cancelled || completed) return;
        completed = true;
        errorListener.onErrorResponse(error);
    }

    private void onSuccess(ApiResponse<OrderResponse> response) {
        if(cancelled || completed) return;
        completed = true;
        successListener.onResponse(response);
    }

    /**
     * Early failures are posted to the main thread instead of being reported inline, so the error
     * listener runs after load() has returned rather than inside it.
     */
    private void failWith(final String message) {
        MainThreadScheduler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(new VolleyError(message));
            }
        });
    }

    boolean isCancelled() {
        return cancelled;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void load() {
        if(started) return;
        started = true;

        if(!accountManager.isSpecialUser()) {
            failWith("未登录");
            return; //用户未登录
        }

        TrackingDALModel model = trackingDAL.getModelByTrackNo(trackNo);
        if(model == null) {
            failWith("单号不存在");
            return;
        }
        String trackInfoID = model.getTrackInfoID();
        // Without a trackInfoID no request can be built, so a sync is started and the request
        // waits for onEventMainThread.
        if(TextUtils.isEmpty(trackInfoID)) {
            //若当前trackInfoId 为空请求信息
            eventBus.registerEvents(this);
            eventBus.startSync();
            return;
        }

        requestTrackInfo(trackInfoID);
    }

    /**
     * Handles sync results while registered. After the loader has finished it just unregisters.
     * Version -1 fails, version 1 rereads the local model, and any other version is ignored with
     * the registration kept.
     */
    public void onEventMainThread(SyncBundle event) {
        if(cancelled || completed) {
            eventBus.unregisterEvents(this);
            return;
        }

        switch (event.getVersion()) {
            case -1:
                //同步失败
                onFailure(new VolleyError("同步失败"));
                eventBus.unregisterEvents(this);
                break;
            case 1:
                //同步成功
                TrackingDALModel model = trackingDAL.getModelByTrackNo(trackNo);
                // Unregisters before returning on failure.
                if(model == null) {
                    onFailure(new VolleyError("单号已删除"));
                    eventBus.unregisterEvents(this);
                    return;
                }
                String trackInfoID = model.getTrackInfoID();
                if(TextUtils.isEmpty(trackInfoID)) {
                    onFailure(new VolleyError("未能获得单号id"));
                    eventBus.unregisterEvents(this);
                    return;
                }
                // From here the outcome comes from the order request's listeners; the registration
                // is dropped because no further sync result is needed.
                requestTrackInfo(trackInfoID);
                eventBus.unregisterEvents(this);
                break;
        }
    }
}
