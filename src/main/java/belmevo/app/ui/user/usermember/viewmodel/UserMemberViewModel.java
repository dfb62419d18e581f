/*
 * Holds the member page state: the current user's special message and the user's subscription
 * list, both exposed as observable fields for binding. onCreate checks the session first, and a
 * user who is not special, or whose message level is 0, gets two navigation commands and nothing
 * is loaded. Otherwise it takes the event registry, fills the account and sends the subscription
 * request. Between onResume and onPause the model is registered for user-change events, which
 * refresh the account.
 */
package belmevo.app.ui.user.usermember.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import app.account.request.UserChangedEvent;
import app.account.request.UserInfo;
import app.account.request.UserManager;
import app.account.request.UserStateManager;
import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.product.UserSubscriptionModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserMemberViewModel extends MVVMViewModel {
    private UserStateManager session;
    private UserManager eventRegistry;
    public ObservableField<UserInfo.UserMessage> account = new ObservableField<>();
    public ObservableField<List<UserSubscriptionModel>> memberships = new ObservableField<>();
    /**
     * Set when the subscription request is sent and cleared to null by either callback, so it is
     * non-null only while that load is outstanding.
     */
    public ObservableField<ApiResponseRequest> request = new ObservableField<>();

    /**
     * Reads the message from the session on every call, so it reflects the current user at that
     * moment.
     */
    private void updateAccount() {
        account.set(session.getCurrentUser().getSpecialMessage());
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        updateAccount();
        eventRegistry.registerSubscriber(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        session = AppComponent.getInstance().getNetwork();
        // The page may not be shown for this user: navigate away and close it
        if (!session.isSpecialUser()) {
            navigationEvent.set(new NavigationCommand(10001));
            navigationEvent.set(new NavigationCommand(20001));
            return;
        } else if (session.getCurrentUser().getSpecialMessage().getMessageLevel() == 0) {
            navigationEvent.set(new NavigationCommand(10002));
            navigationEvent.set(new NavigationCommand(20001));
            return;
        }
        eventRegistry = AppComponent.getInstance().getRules();
        updateAccount();

        loadMemberships();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);

        eventRegistry.unregisterSubscriber(this);
    }

    /**
     * Runs for user-change events while registered, between onResume and onPause, and only
     * refreshes the account field.
     */
    public void onEventMainThread(UserChangedEvent event) {
        updateAccount();
    }

    /**
     * Built through the pay request factory and sent through the pay config. A code of 0 stores
     * the data, with a null list turned into an empty one; any other code or a network error
     * stores null. After a load, null therefore means failure and an empty list means no
     * subscriptions.
     */
    public void loadMemberships() {
        PayRequestFactory payRequestFactory = AppComponent.getInstance().getPayOrders();
        ApiResponseRequest tmpRequest = payRequestFactory.createSubscriptionListRequest(new ApiResponseRequest.ResponseListener<List<UserSubscriptionModel>>() {
            @Override
            public void onResponse(ApiResponse<List<UserSubscriptionModel>> response) {
                request.set(null);
                if (response.getCode() == 0) {
                    List<UserSubscriptionModel> finalData = response.getData();
                    finalData = finalData == null ? new ArrayList<>() : finalData;
                    memberships.set(finalData);
                } else {
                    memberships.set(null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                request.set(null);
                memberships.set(null);
            }
        });
        request.set(tmpRequest);
        AppComponent.getInstance().getPayConfig().send(request.get());
    }
}
