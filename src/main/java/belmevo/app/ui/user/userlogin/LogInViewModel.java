/*
 * Holds the login form's texts and inputs and builds the login request. The email starts as the
 * last user email the logger remembers. createRequest sends the trimmed email, the verification
 * code and placeholderText. Its listeners clear placeholderText and pendingRequest and navigate on
 * success. On failure they show a message and then either pass the response data to setImageData
 * or switch to the error image.
 */
package belmevo.app.ui.user.userlogin;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.resource.keys.GErrorOther;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGWord;
import app.ui.viewmodel.ImageViewModel;
import app.databinding.AppTextHelper;
import app.databinding.DrawableIds;
import app.injection.AppComponent;
import app.login.nav.LoginNavigator;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

public class LogInViewModel extends ImageViewModel {

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> emailHint = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> verificationCode = new ObservableField<>("");
    public final ObservableField<String> passwordHint = new ObservableField<>();
    public final ObservableField<String> helpText = new ObservableField<>();


    public LogInViewModel(LogInActivity activity) {
        this.subtitleText.set(ResGNavigation.userLogin.getGlobalValue());
        this.titleText.set(ResGNavigation.userLogin.getGlobalValue());
        this.emailHint.set(ResGWord.otherMailbox.getGlobalValue());
        this.passwordHint.set(ResGWord.otherPassword.getGlobalValue());
        this.helpText.set(ResGNavigation.userForgotPassword.getGlobalValue());
        this.activity = activity;
        AppComponent global = AppComponent.getInstance();
        // Prefills the email with the last one recorded, so a returning user need not retype it.
        this.email.set(global.getLogger().getLastUserEmail());
    }

    private LogInActivity activity;

    /**
     * A static helper that puts the given drawable on a VerificationView.
     */
    public static void setVerificationImage(VerificationView view, Drawable id){
        view.setImageDrawable(id);
    }

    /**
     * The same login request is built whatever actionId is given.
     */
    @Override
    public ApiResponseRequest createRequest(int actionId) {
        ApiResponseRequest.ResponseListener<Object> successListener = new ApiResponseRequest.ResponseListener<Object>() {
            @Override
            public void onResponse(ApiResponse<Object> response) {
                placeholderText.set("");
                pendingRequest.set(null);
                // Code 0 means success and sends navigator event 10001 with no data. Any other
                // code shows the server's message and passes the response data to setImageData.
                if (response.getCode() == 0) {
                    LoginNavigator loginNavigator = new LoginNavigator(activity, null);
                    loginNavigator.sendEvent(10001, null);
                } else {
                    ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
                    setImageData(response.getData());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                placeholderText.set("");
                // A network error brings no new data, so the image falls back to the error-state
                // drawable.
                imageDrawable.set(ResourceUtils.getDrawableById(DrawableIds.error_state_image));
                pendingRequest.set(null);
                ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
            }
        };

        AppComponent global = AppComponent.getInstance();

        // The email is trimmed here, matching the check the activity ran on trimmed text. The code
        // and placeholderText are sent as stored.
        return global.getSession().buildLogin(this.email.get().trim(), this.verificationCode.get(), this.placeholderText.get(), successListener, errorListener);
    }

}
