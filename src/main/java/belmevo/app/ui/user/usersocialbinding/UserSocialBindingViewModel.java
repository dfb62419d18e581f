/*
 * Drives the social binding screen: it owns the six platform rows, the selected platform and the
 * server requests that load, bind and unbind platforms. Row changes arrive through
 * onPlatformChecked. A check starts an OAuth login through the SyncService; its result arrives in
 * onEventMainThread and triggers the bind request, action 1. An uncheck asks the activity for a
 * confirmation, and that leads to the unbind request, action 2. Changes the code makes itself go
 * through setPlatformChecked, which clears checkedListenerCalled so onPlatformChecked skips them.
 * selectedPlatform is shared by all of these steps and is saved with the checked rows when the
 * activity is recreated.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import app.base.support.OauthEvent;
import app.base.support.SyncService;
import app.base.support.OauthResult;
import app.core.oauth.platform.AlipayPlatform;
import app.core.oauth.platform.FacebookPlatform;
import app.core.oauth.platform.GooglePlatform;
import app.core.oauth.platform.QqPlatform;
import app.core.oauth.platform.VkPlatform;
import app.core.oauth.platform.WeChatPlatform;
import app.account.request.UserPlatformBinding;
import app.account.request.AccountRequests;
import app.account.request.UserInfo;
import app.core.util.log.Analytics;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.UserErrorCode;
import app.resource.keys.ResUserPSocialBind;
import app.resource.keys.ResGWord;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import belmevo.app.uikit.activityandfragment.dialog.MessageDialogFragment;
import app.ui.viewmodel.BaseImageViewModel;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class UserSocialBindingViewModel extends BaseImageViewModel {

    /**
     * Order matters: getItemByPlatform finds rows by index, so Google must stay at 0, Facebook 1,
     * VK 2, QQ 3, Alipay 4 and WeChat 5, matching the adds in the constructor. The adapter shows
     * this same list.
     */
    public final ObservableList<UserSocialBindingItem> platformItems = new
            ObservableArrayList<>();

    /**
     * Cleared when a login starts; set again when the OAuth event arrives or the platform turns
     * out unavailable, so a second check cannot start a parallel login.
     */
    private boolean canStartOAuth = true;

    private OauthResult
            oauthResult;
    /**
     * Platform type of the row last changed by the user, or restored from the dialog result or
     * saved state; -1 until then. The request callbacks look up its row by this type, so it must
     * be one of the six types when they run.
     */
    int selectedPlatform = -1;
    private UserSocialBindingActivity activity;
    private SyncService
            bindingManager;

    // Set to false before an item is checked programmatically, so the listener skips that change
    private boolean checkedListenerCalled = true;

    public UserSocialBindingViewModel(UserSocialBindingActivity activity, Bundle savedInstanceState) {
        super();
        this.activity = activity;
        this.bindingManager = AppComponent.getInstance().getSyncService();
        this.subtitleText.set(ResUserPSocialBind.title.getGlobalValue());

        // Creating each row registers its checked callback on this view model, so the
        // setPlatformChecked calls below already reach onPlatformChecked.
        platformItems.add(new UserSocialBindingItem(this, 2, UserSocialBindingItemEnum.Google));
        platformItems.add(new UserSocialBindingItem(this, 0, UserSocialBindingItemEnum.FaceBook));
        platformItems.add(new UserSocialBindingItem(this, 9, UserSocialBindingItemEnum.VK));
        platformItems.add(new UserSocialBindingItem(this, 7, UserSocialBindingItemEnum.QQ));
        platformItems.add(new UserSocialBindingItem(this, 14, UserSocialBindingItemEnum.Alipay));
        platformItems.add(new UserSocialBindingItem(this, 8, UserSocialBindingItemEnum.WeChat));

        // The platformType key is written only when selectedPlatform was not -1, so a screen where
        // nothing was selected reloads from the server. Example: with Google and QQ checked and QQ
        // selected last, the bundle holds 7 and [2, 7]; both new rows start unchecked and are
        // checked again here.
        if (savedInstanceState != null && savedInstanceState.containsKey("platformType")) {
            selectedPlatform = savedInstanceState.getInt("platformType");
            checkedListenerCalled = savedInstanceState.getBoolean("calledCheckedListener");
            List<Integer> list = savedInstanceState.getIntegerArrayList("checkedList");
            // Without a saved list the rows stay unchecked. The bound platforms are loaded from
            // the server when no platform state was saved.
            if (list == null) return;
            // Each call clears checkedListenerCalled before the change, so these restores start no
            // logins.
            for (Integer i : list) setPlatformChecked(true, i);
        } else handleAction(0);
    }

    // Actions: 0 loads the bound platforms, 1 binds the OAuth result, 2 unbinds the selected platform
    @Override
    public ApiResponseRequest createRequest(int action) {
        AccountRequests accountRequests = AppComponent.getInstance().getSession();
        // On code 0, each platform the server returns is checked without starting a login; types
        // with no row are skipped by setPlatformChecked.
        if (action == 0) {
            return accountRequests.buildSocialBindings(new ApiResponseRequest.ResponseListener<
                    List<UserPlatformBinding>>() {
                @Override
                public void onResponse(ApiResponse<List<UserPlatformBinding>> response) {
                    if (response.getCode() == 0) {
                        pendingRequest.set(null);
                        // Show the platforms which all existing
                        for (UserPlatformBinding binding : response.getData())
                            setPlatformChecked(true, binding.getPlatformType());
                    } else { // When fetching platform list is failed
                        pendingRequest.set(null);
                        ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                        // A failed load, whether by response code or network error, shows a toast
                        // and closes the screen instead of leaving every row unchecked.
                        activity.finish();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pendingRequest.set(null);
                    ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                    activity.finish();
                }
            });
        }

        else if (action == 1) {
            // With no stored OAuth result there is nothing to bind, and null is returned.
            if (oauthResult == null) return null;
            return accountRequests.buildThirdPartyLoginWithoutLanguage(oauthResult.authType, oauthResult.authId,
                    oauthResult.authToken, oauthResult.authExtra, new
                    ApiResponseRequest.ResponseListener<UserInfo>() {
                        @Override
                        public void onResponse(ApiResponse<UserInfo> response) {
                            pendingRequest.set(null);
                            // Code 0 counts as bound, -10010503 opens the sign-up screen, and any
                            // other code shows the server's error message. Both failure paths
                            // uncheck the row. The analytics event gets the selected row's title
                            // and 1 for success or 0 for failure.
                            if (response.getCode() == 0) {
                                Analytics.logEvent("其它-我的账号", "绑定" + getItemByPlatform
                                        (selectedPlatform).title.get(), 1L);
                                ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
                            } else if (response.getCode() == -10010503) {
                                activity.startActivity(SignUpActivity.createIntent(activity, true));
                                setPlatformChecked(false, selectedPlatform);
                            } else {
                                Analytics.logEvent("其它-我的账号", "绑定" + getItemByPlatform
                                        (selectedPlatform).title.get(), 0L);
                                ToastUtils.showMessage(
                                        AppTextHelper.getErrorMessage(response));
                                setPlatformChecked(false, selectedPlatform);
                            }
                            // Runs after every response code but not after a network error; the
                            // error path only unchecks the row.
                            refreshView();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Analytics.logEvent("其它-我的账号", "绑定" + getItemByPlatform
                            (selectedPlatform).title.get(), 0L);
                    pendingRequest.set(null);
                    ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                    setPlatformChecked(false, selectedPlatform);
                }
            });
        }

        else if (action == 2) {
            // Unbinds selectedPlatform, which onActivityResult has just set from the dialog
            // result.
            return accountRequests.buildRemoveSocialBinding(selectedPlatform, new ApiResponseRequest
                    .ObjectApiRequest() {
                @Override
                public void onResponse(ApiResponse<Object> response) {
                    pendingRequest.set(null);
                    // The user unchecked the row before the dialog, so a failure checks it again
                    // and success leaves it unchecked.
                    if (response.getCode() != 0) {
                        Analytics.logEvent("其它-我的账号", "解绑" + getItemByPlatform(selectedPlatform).title
                                .get(), 0L);
                        ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                        setPlatformChecked(true, selectedPlatform);
                        return;
                    }
                    Analytics.logEvent("其它-我的账号", "解绑" + getItemByPlatform(selectedPlatform).title
                            .get(), 1L);
                    ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Analytics.logEvent("其它-我的账号", "解绑" + getItemByPlatform(selectedPlatform).title
                            .get(), 0L);
                    pendingRequest.set(null);
                    ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                    setPlatformChecked(true, selectedPlatform);
                }
            });
        }
        // Actions 0 and 2 return inside their branch; action 1 without a result, and any unknown
        // action, end here with null.
        return null;
    }

    public void setPlatformChecked(boolean bool, int type) {
        UserSocialBindingItem item = getItemByPlatform(type);
        if (item == null) return;
        // The flag is cleared before the set, and onPlatformChecked sets it again on the
        // notification this set causes. If the row already holds that value, no notification comes
        // and the flag stays false until the next change.
        checkedListenerCalled = false;
        item.checked.set(bool);
    }

    public UserSocialBindingItem getItemByPlatform(int type) {
        // These index lookups mirror the add order in the constructor; any other type gives null.
        if (type == 2) return platformItems.get(0);
        else if (type == 0) return platformItems.get(1);
        else if (type == 9) return platformItems.get(2);
        else if (type == 7) return platformItems.get(3);
        else if (type == 14) return platformItems.get(4);
        else if (type == 8) return platformItems.get(5);
        return null;
    }

    public void refreshView() {
        // Delegates to the sync service's reset; called after each bind response.
        bindingManager.reset();
    }

    public void startOAuthLogin() {
        // Ignored while a login is already running.
        if (!canStartOAuth) return;
        canStartOAuth = false;
        // Google is the default, so its case below needs no assignment.
        Class platform = GooglePlatform.class;
        UserSocialBindingItem item = getItemByPlatform(selectedPlatform);
        if (item == null) return;
        switch (item.itemEnum) {
            case FaceBook:
                platform = FacebookPlatform.class;
                break;
            case VK:
                platform = VkPlatform.class;
                break;
            case QQ:
                platform = QqPlatform.class;
                break;
            case Alipay:
                platform = AlipayPlatform.class;
                break;
            case WeChat:
                platform = WeChatPlatform.class;
                break;
            case Google:
                break;
        }
        // Asks getBilling() whether the chosen platform class can be used. Only then is the login
        // handed to the sync service, and canStartOAuth stays false until onEventMainThread runs.
        boolean platformAvailable = AppComponent.getInstance().getBilling().isAvailable(platform);
        if (platformAvailable) bindingManager.login(activity, platform);
        else {
            DialogFragmentHelper updater = AppComponent.getInstance().getTaskRunner();
            Bundle params = new Bundle();
            params.putString("title", GDialog.titleInfo.getGlobalValue());
            params.putString("message",
                    "{0} OAuth quick Login or Registration is temporarily unavailable. Please try another one, and we will fix the problem and update asap."
                    .replace("{0}", item.title.get()));
            params.putBoolean("FINISH_ACTIVITY", false);
            updater.showDialog(activity, MessageDialogFragment.class, params, "text");
            // The unavailable path starts no login, so the flag is released at once; the row stays
            // checked. For QQ the message begins with the QQ title in place of {0}.
            canStartOAuth = true;
        }
    }

    public void initBindingManager() {
        // Called from the activity's onCreate right after this view model is built.
        bindingManager.attach(activity);
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        bindingManager.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onPlatformChecked(boolean checked, int type) {
        // A cleared flag marks a change made by setPlatformChecked; it is used up once and the
        // change is ignored.
        if (!checkedListenerCalled) {
            checkedListenerCalled = true;
            return;
        }
        // A user change records the platform first, since startOAuthLogin and the later request
        // callbacks all read selectedPlatform.
        selectedPlatform = type;
        if (checked) startOAuthLogin();
        else {
            // Unchecking does not unbind yet; the unbind request runs only after the confirmation
            // returns ACTION_TYPE 1 to the activity.
            activity.showBindingDialog(type);
        }
    }

    public void releaseBindingManager() {
        bindingManager.unregister(this);
    }

    public void resumeBindingManager() {
        // The isRegistered check lets onResume run many times but register only once; onDestroy
        // undoes it.
        if (!bindingManager.isRegistered(this)) bindingManager.register(this);
    }

    public void saveState(Bundle outBundle) {
        // Nothing is saved while no platform has been selected, and the constructor then reloads
        // from the server.
        if (selectedPlatform != -1) {
            outBundle.putInt("platformType", selectedPlatform);
            outBundle.putBoolean("calledCheckedListener", checkedListenerCalled);
            // Collects the types of all checked rows in row order, for example [0, 8] for Facebook
            // and WeChat.
            ArrayList<Integer> checkedPlatformIDList = new ArrayList<>();
            for (UserSocialBindingItem bindingItem : platformItems)
                if (bindingItem.checked.get()) checkedPlatformIDList.add(bindingItem.platformType);
            outBundle.putIntegerArrayList("checkedList", checkedPlatformIDList);
        }
    }

    public void onEventMainThread(OauthEvent eb) {
        // Events that no running login was waiting for are left to other listeners.
        if (!eb.isValid()) return;
        // Any valid event ends the running login, so a new one may start.
        canStartOAuth = true;
        // Result code 0 stores the OAuth data and sends the bind request. Code 1 and every other
        // code show the same error text, clear the pending marker and uncheck the row.
        if (eb.getResultCode() == 0) {
            oauthResult = eb.getResult();
            handleAction(1);
        } else if (eb.getResultCode() == 1) {
            ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010502)));
            pendingRequest.set(null);
            setPlatformChecked(false, selectedPlatform);
        } else {
            ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010502)));
            pendingRequest.set(null);
            setPlatformChecked(false, selectedPlatform);
        }
    }

    /**
     * startOAuthLogin uses these constants to pick the platform class; the constructor gives each
     * row the constant matching its type.
     */
    public enum UserSocialBindingItemEnum {Google, FaceBook, VK, QQ, Alipay, WeChat}
}
