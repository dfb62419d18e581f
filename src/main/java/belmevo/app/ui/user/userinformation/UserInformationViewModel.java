/*
 * Backs the account-information screen. The constructor reads the current user and builds six rows
 * in this order, which is also their order on screen: nickname, country, password, social, email
 * and trackEmail. Row taps come to onItemClick, which opens the matching screen or, for the
 * nickname, a rename dialog. The dialog's result returns through the activity, which stores
 * newNickname and starts action 0; createRequest builds the rename request from that field and, on
 * success, updates the stored user and the nickname row. refresh re-reads the country and closes
 * the screen once no user is present.
 */
package belmevo.app.ui.user.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.request.UserInfo;
import app.account.request.UserStateManager;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGPunctuation;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPMailVerify;
import app.resource.keys.ResUserPSecurity;
import app.resource.keys.ResUserPSocialBind;
import app.resource.keys.UserPBaseInfo;
import app.core.util.log.Analytics;
import app.ui.viewmodel.BaseImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import ui.member.nickname.NicknameDialogFragment;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.ui.user.page.usercenter.trackemailmain.UserTrackEmailMainActivity;
import belmevo.app.ui.user.userchangepassword.UserChangePasswordActivity;
import belmevo.app.ui.user.usercountry.UserCountryActivity;
import belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeActivity;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingActivity;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.utils.ToastUtils;

public class UserInformationViewModel extends BaseImageViewModel {

    /**
     * This is the row type. onItemClick switches on it, and UserInformationItem checks it for
     * trackEmail to attach the badge.
     */
    public enum  UserInformationItemEnum{
        nickname,
        country,
        password,
        social,
        email,
        trackEmail
    }

    public final ObservableList<UserInformationItem> items = new ObservableArrayList<>();

    /**
     * Drives the badge on the trackEmail row, and markRead is called on it when that row is
     * tapped.
     */
    public UnreadObservableInt unreadTrackEmailCount = new UnreadObservableInt();

    UserInformationViewModel(UserInformationActivity activity){
        this.activity = activity;
        this.subtitleText.set(ResGNavigation.userUser.getGlobalValue());
        final AppComponent global = AppComponent.getInstance();
        accountStore = global.getNetwork();
        router = global.getTaskRunner();

        unreadTrackEmailCount.bind(global.getResolver(),this.activity.getLifecycle(),"绑定查询邮箱");

        // The current user is dereferenced without a null check. The activity builds this model
        // only after its special-user check, and refresh is where a null user is handled.
        UserInfo userInfo = accountStore.getCurrentUser();
        // An empty nickname falls back to the set-nickname prompt with its trimmed period mark
        // removed. The rename success path applies the same fallback.
        this.nickname.set(TextUtils.isEmpty(userInfo.getNickname())?UserPBaseInfo.setNickname.getGlobalValue().replace(ResGPunctuation.period.getGlobalValue().trim(),""):userInfo.getNickname());

        // nicknameItem and countryItem are kept in fields because createRequest and refresh update
        // their values later. The other rows keep fixed text.
        nicknameItem = new UserInformationItem(this,UserInformationItemEnum.nickname);
        nicknameItem.title.set(UserPBaseInfo.labNickname.getGlobalValue());
        nicknameItem.value.set(nickname.get());
        this.items.add(nicknameItem);

        countryItem = new UserInformationItem(this,UserInformationItemEnum.country);
        countryItem.title.set(UserPBaseInfo.labCountry.getGlobalValue());
        countryItem.value.set(AppTextHelper.getCodeText(userInfo.getCountry()));
        this.items.add(countryItem);
        UserInformationItem passwordItem = new UserInformationItem(this,UserInformationItemEnum.password);
        passwordItem.title.set(ResUserPSecurity.title.getGlobalValue());
        passwordItem.value.set(ResGWord.otherPassword.getGlobalValue());
        this.items.add(passwordItem);
        UserInformationItem socialItem = new UserInformationItem(this,UserInformationItemEnum.social);
        socialItem.title.set(ResUserPSocialBind.title.getGlobalValue());
        socialItem.value.set(ResUserPSocialBind.description.getGlobalValue().replace(ResGPunctuation.period.getGlobalValue().trim(),""));
        this.items.add(socialItem);
        UserInformationItem emailItem = new UserInformationItem(this,UserInformationItemEnum.email);
        emailItem.title.set(ResGWord.otherMailbox.getGlobalValue());
        emailItem.value.set(ResUserPMailVerify.tips3.getGlobalValue().replace(ResGPunctuation.period.getGlobalValue().trim(),""));
        this.items.add(emailItem);

        UserInformationItem trackEmailItem = new UserInformationItem(this,UserInformationItemEnum.trackEmail);
        trackEmailItem.title.set(ResBuyer.pageSettingPageTitle.getGlobalValue());
        trackEmailItem.value.set(ResBuyer.pageSettingLabelAddEmail.getGlobalValue());
        this.items.add(trackEmailItem);
    }

    /**
     * Java runs field initializers before the constructor body, so this field is already set when
     * the constructor above fills it.
     */
    public final ObservableField<String> nickname = new ObservableField<>("");
    private UserStateManager accountStore;
    private final DialogFragmentHelper router;
    private UserInformationActivity activity;
    /**
     * Package-private so the activity can assign it from the rename dialog before starting the
     * request. createRequest reads it both to build the request and to apply the success update.
     */
    String newNickname;

    private UserInformationItem nicknameItem ,countryItem;

    @Override
    public ApiResponseRequest createRequest(int actionId) {

        ApiResponseRequest.ObjectApiRequest listener = new ApiResponseRequest.ObjectApiRequest() {
            @Override
            public void onResponse(ApiResponse<Object> response) {
                pendingRequest.set(null);
                // Code 0 is success: the stored user, the nickname field and the nickname row are
                // all updated from newNickname, and the row shows the fallback prompt when the new
                // name is empty. Analytics logs 1 for success and 0 for failure.
                if (response.getCode() == 0) {
                    Analytics.logEvent("其它-我的账号","修改昵称",1L);
                    UserInfo userInfo = accountStore.getCurrentUser();
                    userInfo.setNickname(newNickname);
                    accountStore.updateUser(userInfo);
                    nickname.set(newNickname);
                    nicknameItem.value.set(TextUtils.isEmpty(newNickname) ? UserPBaseInfo.setNickname.getGlobalValue().replace(ResGPunctuation.period.getGlobalValue().trim(), "") : newNickname);
                    ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
                } else {
                    Analytics.logEvent("其它-我的账号","修改昵称",0L);
                    ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                }
                // This is reached for both success and error codes, so the dialog opened under the
                // same NICKNAMECHANGE tag closes either way. The network-error listener below
                // leaves it open.
                router.dismissDialog(activity,"NICKNAMECHANGE");
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Analytics.logEvent("其它-我的账号","修改昵称",0L);
                pendingRequest.set(null);
                ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
            }
        };

        AppComponent global = AppComponent.getInstance();

        // The user's current country is sent along with the new nickname.
        return global.getSession().buildChangeNickname(newNickname,accountStore.getCurrentUser().getCountry(), listener,errorListener);
    }

    /**
     * Each case that opens a screen breaks to the shared slide-in transition at the end. The
     * nickname case returns early because it shows a dialog instead of starting an activity.
     */
    public void onItemClick(UserInformationItemEnum code){
        Intent intent;
        switch (code){
            case country:
                intent = new Intent(activity, UserCountryActivity.class);
                activity.startActivity(intent);
                break;
            case email:
                intent = new Intent(activity,CheckModifyEmailCodeActivity.class);
                activity.startActivity(intent);
                break;
            case password:
                intent = new Intent(activity, UserChangePasswordActivity.class);
                activity.startActivity(intent);
                break;
            case nickname:{
                UserInfo userInfo = accountStore.getCurrentUser();
                Bundle bundle = new Bundle();
                // A null or empty nickname is passed as an empty string under OLD_ALIAS.
                bundle.putString("OLD_ALIAS", TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
                router.showDialog(activity, NicknameDialogFragment.class, bundle,"NICKNAMECHANGE");
            }
            return;
            case social:
                intent = new Intent(activity, UserSocialBindingActivity.class);
                activity.startActivity(intent);
                break;
            case trackEmail:
                unreadTrackEmailCount.markRead();
                intent = new Intent(activity, UserTrackEmailMainActivity.class);
                activity.startActivity(intent);
                break;
        }
        activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
    }

    /**
     * Only the country row is re-read here, because the nickname row changes through the rename
     * request. A missing user closes this screen.
     */
    public void refresh(){
        UserInfo userInfo = accountStore.getCurrentUser();
        if (userInfo != null) {
            countryItem.value.set(AppTextHelper.getCodeText(userInfo.getCountry()));
        } else {
            activity.finish();
        }
    }
}
