/*
 * Holds the reset-password form state and builds the reset request from the email, both passwords
 * and the verification code. On a response it records the server code in errorCode, which the
 * activity watches; a success sets RESULT_OK and closes the activity, and a failure shows the
 * server's error text. Network errors only show a generic toast.
 */
package belmevo.app.ui.user.userresetpassword;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPMailVerify;
import app.resource.keys.ResUserPSetPassword;
import app.ui.viewmodel.BaseImageViewModel;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseImageViewModel {
    /**
     * The constructor presets these error fields with localized strings taken from the resource
     * keys.
     */
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> codeError = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> confirmPasswordError = new ObservableField<>();
    /**
     * Observed by ResetPasswordActivity. ObservableInt notifies only when the value changes, so
     * the same code returned twice in a row does not fire the callback again.
     */
    public ObservableInt errorCode = new ObservableInt(0);
    private ResetPasswordActivity activity;

    private String email;
    private String code;

    public ResetPasswordViewModel(ResetPasswordActivity activity, String email, String code) {
        subtitleText.set(ResUserPSetPassword.title.getGlobalValue());
        emailError.set(GDialog.buttonConfirm.getGlobalValue());
        passwordError.set(ResGWord.otherPassword.getGlobalValue());
        confirmPasswordError.set(ResGWord.otherPasswordConfirm.getGlobalValue());
        codeError.set(ResUserPMailVerify.btnResend.getGlobalValue());
        this.activity = activity;
        this.email = email;
        this.code = code;
    }

    @Override
    public ApiResponseRequest createRequest(int reason) {
        AppComponent component = AppComponent.getInstance();
        ApiResponseRequest request = component
                .getSession().buildResetAccountPassword(email,
                        password.get(), confirmPassword.get(),
                        code, new ApiResponseRequest.ObjectApiRequest() {
                            @Override
                            public void onResponse(ApiResponse<Object> response) {
                                // Clearing pendingRequest lets the form submit again after a
                                // response or an error.
                                pendingRequest.set(null);
                                int error = response.getCode();
                                // errorCode is set before the toast, so the activity flags the
                                // field in the same pass.
                                errorCode.set(error);
                                if (error == 0) {
                                    // The activity finishes before the success toast is shown, and
                                    // the toast uses it as its context.
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                    ToastUtils.showToast(activity, ResGWord.otherMsgOperationDone.getGlobalValue());
                                } else {
                                    ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                pendingRequest.set(null);
                                // errorCode is left unchanged, so no field is flagged for a
                                // network failure.
                                ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
                            }
                        });
        return request;
    }

}
