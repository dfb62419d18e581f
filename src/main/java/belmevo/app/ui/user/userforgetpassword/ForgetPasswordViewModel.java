/*
 * Holds the forgot-password texts and the email field, and builds the password-reset request. The
 * constructor sets the titles and pre-fills the email with the last user email. Both response
 * listeners clear placeholderText and pendingRequest first. On success the response listener opens
 * CheckVerificationActivity for result 10077, which ForgetPasswordActivity watches, and on failure
 * it shows a toast.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.content.Intent;

import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.ui.viewmodel.ImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.databinding.DrawableIds;
import app.injection.AppComponent;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.keys.UserPForgetPassword;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

public class ForgetPasswordViewModel extends ImageViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> hint = new ObservableField<>();

    /**
     * Used to start the verification screen and to show toasts from the response callbacks.
     */
    private ForgetPasswordActivity activity;
    public ForgetPasswordViewModel(ForgetPasswordActivity activity) {
        subtitleText.set(UserPForgetPassword.title.getGlobalValue());
        title.set(ResGWord.otherMailbox.getGlobalValue());
        hint.set(ResGWord.otherNextStep.getGlobalValue());
        this.activity = activity;
        // This default is replaced by the saved value when the activity restores its state.
        email.set(AppComponent.getInstance().getLogger().getLastUserEmail());
    }


    @Override
    public ApiResponseRequest createRequest(int mode) {
        // The email is trimmed and sent together with the current placeholderText value, so email
        // must be non-null when the request is built.
        return AppComponent.getInstance().getSession().buildRequestPasswordReset(
                email.get().trim(), placeholderText.get(), new ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> apiResponse) {
                        placeholderText.set("");
                        pendingRequest.set(null);
                        // placeholderText is cleared before the branch, so a retry starts from an
                        // empty value. Code 0 opens verification with the trimmed email; any other
                        // code shows the server's error message.
                        if (apiResponse.getCode() == 0) {
                            Intent intent = CheckVerificationActivity.createIntent(activity, email.get().trim(), 1, false, false);
                            activity.startActivityForResult(intent, 10077);
                            activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                        } else {
                            ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(apiResponse));
                        }
                        // Runs after either branch, so image data from a failed response is
                        // applied too.
                        setImageData(apiResponse.getData());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        placeholderText.set("");
                        // A transport failure has no response data, so the error-state drawable is
                        // shown in place of the image.
                        imageDrawable.set(ResourceUtils.getDrawableById(DrawableIds.error_state_image));
                        pendingRequest.set(null);
                        ToastUtils.showToast(activity, GErrorOther.requestFailed.getGlobalValue());
                    }
                });
    }
}
