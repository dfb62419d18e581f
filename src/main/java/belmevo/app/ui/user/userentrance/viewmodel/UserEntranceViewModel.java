/*
 * Drives third-party login on the entrance screen. It registers with the SyncService on resume and
 * receives OauthEvent results; a successful one builds and sends a login request, which stays in
 * pendingRequest while it runs. The response picks a navigation command or a toast and then raises
 * loading, which EntranceListBinder turns into a finishLogin call. clickEnabled gates provider
 * taps across the whole flow, and resetState clears the SyncService and reopens the gate on
 * destroy or a cancelled overlay.
 */
package belmevo.app.ui.user.userentrance.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.request.AccountRequests;
import app.account.request.UserInfo;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.base.support.OauthEvent;
import app.base.support.SyncService;
import app.base.support.OauthResult;
import app.resource.keys.UserErrorCode;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserEntranceViewModel extends MVVMViewModel {
    private  AppComponent appComponent = AppComponent.getInstance();
    private SyncService eventBus = appComponent.getSyncService();
    private boolean clickEnabled = true;
    /**
     * Set from a successful OauthEvent, read by requestLogin in the same call and cleared right
     * after, so it is null outside onEventMainThread.
     */
    private OauthResult pendingOauthRequest;
    /**
     * Observed by the activity's OverlayController; it is non-null only while a login request is
     * in flight.
     */
    public ObservableField<ApiResponseRequest> pendingRequest = new ObservableField<>();
    /**
     * One-shot trigger: set to true after any login response and reset to false by
     * EntranceListBinder after it calls finishLogin.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    private void resetState() {
        eventBus.reset();
        setClickEnabled(true);
    }

    private void requestLogin() {
        // Does nothing unless an OAuth result is pending.
        if (pendingOauthRequest != null) {
            final AccountRequests accountRequests = appComponent.getSession();
            ApiResponseRequest request = accountRequests.buildThirdPartyLoginWithLanguage(pendingOauthRequest.authType, pendingOauthRequest.authId, pendingOauthRequest.authToken, pendingOauthRequest.authExtra,
                    new ApiResponseRequest.ResponseListener<UserInfo>() {
                        @Override
                        public void onResponse(ApiResponse<UserInfo> apiResponse) {
                            pendingRequest.set(null);
                            // Code 0 sends command 5 to the base navigator, -10010503 opens
                            // sign-up with the Boolean true, and any other code shows its error
                            // message as a toast.
                            if(apiResponse.getCode() == 0) {
                                navigationEvent.sendNavigation(5);
                            }else if(apiResponse.getCode() == -10010503) {
                                navigationEvent.sendNavigationWithObject(20002,true);
                            }else{
                                toastEvent.send(AppTextHelper.getErrorMessage(apiResponse));
                            }
                            // Raised for every response code, success or not, so finishLogin runs
                            // in each case. The network-error path below does not raise it.
                            loading.set(true);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError e) {
                            pendingRequest.set(null);
                            toastEvent.showStandard();
                        }
                    });
            appComponent.getStorage().send(request);
            // The request is published right after it is sent, and both response paths clear it
            // again.
            pendingRequest.set(request);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Command 5 is the same one sent after a successful login; here it is sent on each resume
        // while isSpecialUser holds.
        if (appComponent.getNetwork().isSpecialUser()) {
            navigationEvent.sendNavigation(5);
        }
        // The check prevents a second registration on repeated resumes; onDestroy unregisters.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        eventBus.unregister(this);
        resetState();
    }

    public void onEventMainThread(OauthEvent event) {
        // Invalid events are ignored and leave the click gate closed.
        if(!event.isValid()) {
            return;
        }
        // The gate reopens for any valid event before the result code is checked.
        setClickEnabled(true);
        if (event.getResultCode() == 0) {
            pendingOauthRequest = event.getResult();
            requestLogin();
        } else if (event.getResultCode() == 1) {
            toastEvent.send(UserErrorCode.desc.getValue(String.valueOf(-10010502)));
            pendingRequest.set(null);
        } else {
            toastEvent.send(UserErrorCode.desc.getValue(String.valueOf(-10010502)));
            pendingRequest.set(null);
        }
        // Cleared only after requestLogin has already copied the result's fields into the request.
        pendingOauthRequest = null;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // 20003 matches the code the activity passes to OverlayController. Only RESULT_CANCELED is
        // handled: it cancels any in-flight request and reopens the gate through resetState.
        if (requestCode == 20003) {
            if (resultCode == Activity.RESULT_CANCELED) {
                ApiResponseRequest request = pendingRequest.get();
                if (request != null) {
                    request.cancel();
                }
                pendingRequest.set(null);
                resetState();
            }
        }
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

}
