/*
 * Drives the verify-tracking-email screen. checkArguments reads the address from the "email"
 * intent extra and rejects a missing or empty one. sendCode calls newEmailListRequest with the
 * email and TRUE, and on success restarts the 60-second countdown. verifyCode submits the email
 * and the entered code, and on success sends navigation code 20001 so the screen finishes with
 * RESULT_OK. Each call in flight sits in verifyRequest or submitRequest, which blocks duplicates
 * until its callback clears the field. onDestroy and overlay code 20002 cancel both calls.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.buyer.request.BuyerRequestHelper;
import app.buyer.request.BuyerRequestBuilder;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.ErrorMessages;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserTrackEmailVerifyViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public String email;
    public final ObservableField<Object> verifyRequest = new ObservableField<>();
    public final ObservableField<Object> submitRequest = new ObservableField<>();
    @InstanceUtils.InstanceStateField
    public final YQObservableString code = new YQObservableString("");
    @InstanceUtils.InstanceStateField
    public final CountDownObservableInt countDown = new CountDownObservableInt(60);
    private final BuyerRequestHelper requestQueue;
    private final BuyerRequestBuilder service;
    private final ErrorMessages errorMapper;
    public UserTrackEmailVerifyViewModel() {
        AppComponent component = AppComponent.getInstance();
        service = component.getDataCache();
        requestQueue = component.getLocalCache();
        errorMapper = component.getSettings();
    }

    /**
     * Cancels the stored request if it is still active. It always clears the field so the matching
     * send method can run again.
     */
    private void cancelRequest(ObservableField<Object> requestField) {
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
        // Removes the pending tick so no countdown runnable stays posted after the screen is gone.
        countDown.cancelTick();
    }

    @Override
    public boolean checkArguments(Bundle savedInstanceState, Intent intent) {
        // A null intent fails the check, as does an empty or missing "email" extra.
        if(intent==null){
            return false;
        }
        email = intent.getStringExtra("email");
        return !TextUtils.isEmpty(email);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // 20002 is the request code given to the overlay in UserTrackEmailVerifyActivity, so
            // returning from it cancels both requests.
            case 20002:
                cancelRequests();
                break;
        }
    }

    public void cancelRequests() {
        cancelRequest(verifyRequest);
        cancelRequest(submitRequest);
    }

    public void sendCode() {
        // While a send is in flight, further taps are ignored.
        if (verifyRequest.get() == null) {
            ApiResponseRequest request = service.newEmailListRequest(email, Boolean.TRUE,
                    new ApiResponseRequest.ResponseListener<Map>() {

                        @Override
                        public void onResponse(ApiResponse<Map> response) {
                            verifyRequest.set(null);
                            int code = response.getCode();
                            if (code == 0) {
                                // A successful send restarts the countdown at 60 and schedules a
                                // fresh tick.
                                countDown.set(60);
                                toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
                            } else {
                                // Send failures are formatted from the code, the server message
                                // and the response data. Save failures use fillPlaceholders with
                                // the code and data instead.
                                String message = errorMapper.formatError(code, response.getMessage(), response.getData());
                                toastEvent.send(message);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            verifyRequest.set(null);
                            toastEvent.send(GErrorOther.networkOther.getGlobalValue());
                        }
                    });
            // The request is queued before it is stored; both callbacks set the field back to
            // null.
            requestQueue.send(request);
            verifyRequest.set(request);
        }
    }

    public void verifyCode() {
        if (submitRequest.get() == null) {
            // The code is read from the input field at the moment of the tap, not when the request
            // completes.
            ApiResponseRequest request = service.newSaveEmailRequest(email, code.get(),
                    new ApiResponseRequest.ResponseListener<Map>() {

                        @Override
                        public void onResponse(ApiResponse<Map> response) {
                            submitRequest.set(null);
                            int code = response.getCode();
                            if (code == 0) {
                                toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
                                // Code 20001 is handled by VerifyNavigationHandler, which sets
                                // RESULT_OK and finishes the activity.
                                navigationEvent.send(new NavigationCommand(20001));
                            } else {
                                String message = errorMapper.fillPlaceholders(code, response.getData());
                                toastEvent.send(message);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On a network error the guard is cleared so the user can submit
                            // again.
                            submitRequest.set(null);
                            toastEvent.send(GErrorOther.networkOther.getGlobalValue());
                        }
                    });
            requestQueue.send(request);
            submitRequest.set(request);
        }
    }


}
