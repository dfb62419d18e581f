/*
 * Holds the state of the tracked-email list screen. It starts loading the address list when it is
 * constructed, and it deletes an address after the confirmation dialog returns. Each network call
 * is kept in an ObservableField while it is in flight. A non-null field blocks a second call of
 * the same kind, and the call's response or error callback clears it again. Loaded data goes to
 * trackEmailData, and any failure goes to toastEvent as a mapped or generic network message.
 * onDestroy and request code 20004 cancel outstanding calls.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.buyer.request.BuyerRequestHelper;
import app.buyer.request.BuyerRequestBuilder;
import app.tracking.sync.model.EmailListResponse;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.ErrorMessages;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserTrackEmailMainViewModel extends MVVMViewModel {
    private final ErrorMessages errorMapper;
    private final BuyerRequestBuilder service;
    private final BuyerRequestHelper requestQueue;
    /**
     * 邮箱列表数据
     */
    public final ObservableField<EmailListResponse> trackEmailData = new ObservableField<>();
    /**
     * 加载邮箱的请求
     */
    public final ObservableField<ApiResponseRequest> loadRequest = new ObservableField<>();
    /**
     * 删除邮箱的请求
     */
    public final ObservableField<Object> resendRequest = new ObservableField<>();
    public UserTrackEmailMainViewModel() {
        AppComponent component = AppComponent.getInstance();
        service = component.getDataCache();
        requestQueue = component.getLocalCache();
        errorMapper = component.getSettings();
        // The fetch starts in the constructor, so the list loads as soon as the view model exists
        // and no caller has to trigger it.
        loadTrackEmail();
    }

    /**
     * Shared by both request fields. The stored value is cast to ApiResponseRequest and cancelled
     * only if it was not cancelled already. The field is always set back to null, so the next load
     * or delete is no longer blocked by the guard.
     */
    private void cancelRequest(ObservableField requestField) {
        Request request = (ApiResponseRequest) requestField.get();
        if (request != null) {
            if (!request.isCanceled()) {
                request.cancel();
            }
        }
        requestField.set(null);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        cancelRequests();
    }

    /**
     * 页面返回结果
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code of the finished screen or dialog; any other code is
        // ignored here.
        switch (requestCode){
            case 20003:
                //删除邮箱确认
                if (resultCode == Activity.RESULT_OK) {
                    // The delete runs only when the dialog returns RESULT_OK, ACTION_TYPE 1 and a
                    // non-empty email_id. A missing ACTION_TYPE reads as -1 and does nothing.
                    int actionType = data.getIntExtra("ACTION_TYPE",-1);
                    String emailId = data.getBundleExtra("CONTEXT").getString("email_id");
                    if (actionType == 1 && !TextUtils.isEmpty(emailId)){
                        resendEmail(emailId);
                    }
                }
                break;
            case 20001:
                // Reloads the list only when the returned screen reports RESULT_OK. A cancel
                // leaves the current data as it is.
                if (resultCode == Activity.RESULT_OK) {
                    //刷新列表数据
                    loadTrackEmail();
                }
                break;
            case 20004:
                // Code 20004 cancels the pending delete whatever the result code is.
                cancelResendRequest();
                break;
        }
    }

    /**
     * 取消请求
     */
    public void cancelRequests() {
        cancelRequest(loadRequest);
        cancelRequest(resendRequest);
    }

    public void cancelResendRequest() {
        cancelRequest(resendRequest);
    }

    /**
     * 加载邮箱列表
     */
    public void loadTrackEmail(){
        // Calls made while a load is in flight are ignored. For example, a delete that succeeds
        // during a running load does not start a second fetch.
        if(loadRequest.get()==null){
            // Clears the shown list first, so observers see null while the new data loads.
            trackEmailData.set(null);
            ApiResponseRequest<EmailListResponse> request = service.newEmailAddressListRequest(new ApiResponseRequest.ResponseListener<EmailListResponse>() {
                @Override
                public void onResponse(ApiResponse<EmailListResponse> response) {
                    // Frees the guard before the result is handled, so a refresh can be requested
                    // again from here on.
                    loadRequest.set(null);
                    int code = response.getCode();
                    // A code of 0 means success. Every other code is turned into a user message by
                    // errorMapper.
                    if(code == 0){
                        trackEmailData.set(response.getData());
                    }
                    else{
                        toastEvent.send(errorMapper.getMessage(code));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadRequest.set(null);
                    toastEvent.send(GErrorOther.networkOther.getGlobalValue());
                }
            });
            // The request is stored before it is queued, so the guard is set before any callback
            // can run.
            loadRequest.set(request);
            requestQueue.send(request);
        }
    }

    /**
     * 删除邮箱
     */
    private void resendEmail(String emailId){
        // Only one delete runs at a time; a second confirmation while one is pending is dropped.
        if(resendRequest.get()==null){
            // The id from the dialog's CONTEXT bundle is the only input to the server call.
            ApiResponseRequest request = service.newDeleteEmailRequest(emailId, new ApiResponseRequest.ObjectApiRequest() {
                @Override
                public void onResponse(ApiResponse<Object> response) {
                    resendRequest.set(null);
                    int code = response.getCode();
                    if (code == 0) {
                        toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
                        //刷新列表数据
                        loadTrackEmail();
                    } else {
                        toastEvent.send(errorMapper.getMessage(code));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    resendRequest.set(null);
                    toastEvent.send(GErrorOther.networkOther.getGlobalValue());
                }
            });
            // Here the request is queued first and stored afterwards. The callbacks clear the
            // field when they run.
            requestQueue.send(request);
            resendRequest.set(request);
        }
    }
}
