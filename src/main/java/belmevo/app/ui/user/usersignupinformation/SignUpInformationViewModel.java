/*
 * Supplies the password screen's texts and sends the profile-fill request. The constructor keeps
 * the email and verification code given by SignUpInformationActivity, and createRequest joins them
 * with the two password fields. Each reply's code goes into errorCode, which the activity
 * observes. A zero code sends event 10001 through LoginNavigator, while any other code, or a
 * network failure, shows a toast.
 */
package belmevo.app.ui.user.usersignupinformation;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.account.request.UserInfo;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.GAutoTracking;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPSetPassword;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.login.nav.LoginNavigator;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

public class SignUpInformationViewModel extends BaseImageViewModel {

    public final ObservableField<String> titleText = new ObservableField<String>();
    public final ObservableField<String> hintText = new ObservableField<String>();
    /**
     * Both fields start as empty strings rather than null, so the activity's isEmpty and equals
     * checks can run before anything is typed.
     */
    public final ObservableField<String> password = new ObservableField<String>("");
    public final ObservableField<String> confirmPassword = new ObservableField<String>("");
    public final ObservableField<String> subtitle = new ObservableField<String>();
    public final ObservableField<String> buttonText = new ObservableField<String>();
    /**
     * Holds the last response code; zero means no error, and the activity's observer ignores that
     * value.
     */
    public ObservableInt errorCode = new ObservableInt(0);

    private SignUpInformationActivity activity;

    private String email;
    private String verificationCode;

    public SignUpInformationViewModel(SignUpInformationActivity activity, String email, String code) {
        subtitleText.set(ResUserPSetPassword.title.getGlobalValue());
        titleText.set(GDialog.buttonConfirm.getGlobalValue());
        hintText.set(GAutoTracking.confirm.getGlobalValue());

        subtitle.set(ResGWord.otherPassword.getGlobalValue());
        buttonText.set(ResGWord.otherPasswordConfirm.getGlobalValue());

        this.activity = activity;
        this.email = email;
        this.verificationCode = code;
    }

    @Override
    public ApiResponseRequest createRequest(int actionId) {
        // Both password fields go to buildProfileFill with the stored email and code; no check
        // happens here, because the activity compares the passwords before calling handleAction.
        return AppComponent.getInstance().getSession().buildProfileFill(email, verificationCode, password.get(), confirmPassword.get(), new ApiResponseRequest.ResponseListener<UserInfo>() {
            @Override
            public void onResponse(ApiResponse<UserInfo> response) {
                // pendingRequest is cleared before the code is published, so it is reset on every
                // reply, success or not.
                pendingRequest.set(null);
                int code = response.getCode();
                errorCode.set(code);
                if (code == 0) {
                    new LoginNavigator(activity, null).sendEvent(10001, null);
                } else {
                    ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves errorCode as it was, so the field highlights do not
                // change.
                pendingRequest.set(null);
                ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
            }
        });
    }
}
