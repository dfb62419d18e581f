/*
 * Drives the authorization page from the query of the launching intent's data URI. checkArguments
 * rejects launches without a URI and keeps its encoded query. onResume either sends the user to
 * login or closes the page for a user who is not special, or otherwise loads the app registration
 * through fetchAccount. openAuthorizePage then builds the continue address from the account's
 * authorize URL, the saved query, the registration's session id and the chosen scopes.
 * OAuthPageBinder observes loadState and authorizedAccount.
 */
package belmevo.app.ui.user.page.oauth.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.oauth.AppRegistration;
import app.core.common.list.LoadState;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserOAuthViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public String query;
    /**
     * True only until the end of the first onResume; it decides between sending the login code and
     * the close code.
     */
    @InstanceUtils.InstanceStateField
    private boolean firstLaunch = true;
    public final ObservableField<AppRegistration> authorizedAccount = new ObservableField<>();
    public final ObservableField<LoadState> loadState = new ObservableField<>();

    private final AppComponent session = AppComponent.getInstance();

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);

        if (!AppComponent.getInstance().getNetwork().isSpecialUser()) {
            // first time: ask for login, afterwards: close the page
            if (firstLaunch) {
                navigationEvent.sendNavigation(20001);
            } else {
                navigationEvent.sendNavigation(1);
            }
        } else if (authorizedAccount.get() == null) {
            fetchAccount();
        }
        // Cleared on every path, including the fetch path.
        firstLaunch = false;
    }

    @Override
    public boolean checkArguments(Bundle arguments, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        // Kept encoded because it is passed to buildAppInfo and placed verbatim into the authorize
        // URL's query.
        query = uri.getEncodedQuery();
        return super.checkArguments(arguments, intent);
    }

    public void openAuthorizePage(String scopes) {
        AppRegistration registration = authorizedAccount.get();
        if (registration == null) {
            // Nothing is sent if confirm is pressed before a registration has arrived.
            return;
        }

        // Replaces any query on the authorize URL. For example, query "client_id=x", sessionId
        // "s1" and scopes "a,b" give "?client_id=x&sessionId=s1&scope=a%2Cb".
        String continueUrl = Uri.parse(session.getAccount().getAuthorizeUrl())
                .buildUpon()
                .encodedQuery(query + "&sessionId=" + registration.sessionId + "&scope=" + Uri.encode(scopes))
                .toString();
        navigationEvent.sendNavigationWithObject(4, continueUrl);
    }

    public void fetchAccount() {
        LoadState state = loadState.get();
        // already loading
        if (state != null && state.getCode() == LoadState.LOADING.getCode()) {
            return;
        }

        // The request is built first and LOADING is set before sending, so a second call made in
        // between is rejected by the check above.
        ApiResponseRequest request = session.getSession().buildAppInfo(
                query,
                new ApiResponseRequest.ResponseListener<AppRegistration>() {
                    @Override
                    public void onResponse(ApiResponse<AppRegistration> response) {
                        // Any code other than 0 becomes an error state built from the server
                        // message, and authorizedAccount keeps its previous value.
                        if (response.getCode() == 0) {
                            loadState.set(LoadState.SUCCESS);
                            authorizedAccount.set(response.getData());
                        } else {
                            loadState.set(LoadState.fromError(new Exception(response.getMessage())));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures also set an error state, which shows the page's error
                        // flag and allows a retry.
                        loadState.set(LoadState.fromError(error));
                    }
                });
        loadState.set(LoadState.LOADING);
        session.getStorage().send(request);
    }
}
