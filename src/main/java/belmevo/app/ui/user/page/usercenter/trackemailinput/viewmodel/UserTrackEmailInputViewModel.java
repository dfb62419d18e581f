/*
 * Holds the address being typed and runs the request that sends a code to it. sendCode builds a
 * request through repository, submits it through requestTracker and stores it in pendingRequest.
 * That field works as a single-flight guard and is cleared in both the response and the error
 * listener. On success the view model navigates with code 20001 and the address. Errors -11010406
 * and -11010407 instead open a confirmation dialog (code 10005), whose positive result sets
 * verified and resends. onDestroy and the overlay's code 20003 both go through cancelRequest.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.resource.ErrorMessages;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserTrackEmailInputViewModel extends MVVMViewModel {

    private final ErrorMessages errorFormatter;
    private final BuyerRequestHelper requestTracker;
    /**
     * Holds the in-flight request. sendCode returns early while it is set, and the activity hands
     * this field to its OverlayController.
     */
    public final ObservableField<Object> pendingRequest = new ObservableField<>();
    private final BuyerRequestBuilder repository;


    @InstanceUtils.InstanceStateField
    public final YQObservableString email = new YQObservableString("");

    // Set once the user confirms the dialog; sent with the next request
    @InstanceUtils.InstanceStateField
    private boolean verified = false;

    /**
     * All three dependencies come from the shared AppComponent. By their types, repository builds
     * the request, requestTracker sends it and errorFormatter turns an error code into a message.
     */
    public UserTrackEmailInputViewModel(){
        AppComponent component = AppComponent.getInstance();
        this.repository = component.getDataCache();
        this.requestTracker = component.getLocalCache();
        this.errorFormatter = component.getSettings();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cancelling here keeps a late Volley response from reaching listeners of a destroyed
        // screen.
        cancelRequest();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20001:
                // A RESULT_OK from the verify screen becomes code 20002, which the navigator
                // handles by finishing this page with RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    navigationEvent.send(new NavigationCommand(20002));
                }
                break;
            case 10005:
                if (resultCode == Activity.RESULT_OK) {
                    // Only ACTION_TYPE 1 resends. A missing extra yields the default -1, and
                    // nothing happens.
                    if (1 == data.getIntExtra("ACTION_TYPE", -1)) {
                        verified = true;
                        // verified is set before sendCode so that this resend is built with it.
                        sendCode();
                    }
                }
                break;
            case 20003:
                // 20003 is the code the activity gave its OverlayController, so a result under
                // that code cancels the current request.
                cancelRequest();
                break;
        }
    }

    public void cancelRequest() {
        ApiResponseRequest previous = (ApiResponseRequest) pendingRequest.get();
        if (previous != null && !previous.isCanceled()) {
            previous.cancel();
        }
        // The field is cleared even when nothing was pending or the request was already cancelled,
        // so the next sendCode can start.
        pendingRequest.set(null);
    }

    public void sendCode() {
        // Only one request runs at a time. A call made while one is pending does nothing.
        if(pendingRequest.get() != null){
            return;
        }
        // email and verified are read when the request is built. verified stays false until the
        // confirmation dialog comes back positive.
        ApiResponseRequest request = repository.newEmailListRequest(email.get(), verified, new ApiResponseRequest.ResponseListener<Map>() {
            @Override
            public void onResponse(ApiResponse<Map> response) {
                // The field is cleared first, in both listeners, so a new request can be sent
                // after any outcome.
                pendingRequest.set(null);
                int code = response.getCode();
                if (code == 0) {
                    // email is read again at response time, so the payload is the field's current
                    // text, not necessarily the value the request was built with.
                    navigationEvent.send(new NavigationCommand(20001, email.get()));
                } else {
                    String msg = errorFormatter.formatError(code, response.getMessage(), response.getData());
                    if (code == -11010406 || code == -11010407) {
                        // These errors need a confirmation before the request is sent again
                        Map<String, Object> popUpMap = new HashMap<>();
                        // These keys are the ones UserTrackEmailMainNavigator reads to build a
                        // ConfirmDialogFragment for its code 20003.
                        popUpMap.put("TITLE", GDialog.titleInfo.getGlobalValue());
                        popUpMap.put("MESSAGE", msg==null?"":msg);
                        popUpMap.put("POSITIVE_TEXT", ResGWord.otherNextStep.getGlobalValue());
                        popUpMap.put("NEGATIVE_TEXT", GDialog.buttonCancel.getGlobalValue());
                        popUpMap.put("CONTEXT", new Bundle());
                        navigationEvent.send(new NavigationCommand(10005, popUpMap));
                    } else {
                        toastEvent.send(msg);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pendingRequest.set(null);
                // A network failure shows a generic message. The guard is already cleared, so the
                // user can simply tap again.
                toastEvent.send(GErrorOther.networkOther.getGlobalValue());
            }
        });
        requestTracker.send(request);
        // Storing the request blocks further sendCode calls and exposes it to the
        // OverlayController and to cancelRequest.
        pendingRequest.set(request);
    }


}
