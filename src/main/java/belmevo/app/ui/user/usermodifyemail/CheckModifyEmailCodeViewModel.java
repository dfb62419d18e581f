/*
 * Builds the requests for the first step of an email change against the user's current address,
 * read from the session when the model is created. Action 0 asks the server to send a code to that
 * address; on success it clears sendCodeEnabled, shortens the hint and relabels the button, so the
 * activity's next confirm sends action 1. Action 1 submits the code typed in emailInput and, on
 * success, opens CheckNewEmailActivity and closes this screen. Every callback clears
 * pendingRequest before anything else.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.account.request.AccountRequests;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPMailVerify;
import app.resource.keys.UserPBaseInfo;
import app.ui.viewmodel.BaseImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

/**
 * 输入验证码验证邮箱
 */
public class CheckModifyEmailCodeViewModel extends BaseImageViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> emailInput = new ObservableField<>("");
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<String> emailLabel = new ObservableField<>();
    public final ObservableField<String> hintPrefix = new ObservableField<>();
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    /**
     * Read once at construction; a later change to the user's email in the session is not seen by
     * this model.
     */
    private String currentEmail = AppComponent.getInstance().getNetwork().getCurrentUser().getEmail();
    private CheckModifyEmailCodeActivity activity;

    public CheckModifyEmailCodeViewModel(CheckModifyEmailCodeActivity activity) {
        title.set(ResGWord.otherVerificationCode.getGlobalValue());
        subtitleText.set(ResUserPMailVerify.title.getGlobalValue());
        buttonText.set(ResGWord.otherConfirm.getGlobalValue());
        hintPrefix.set(UserPBaseInfo.oldEmailTitle.getGlobalValue());
        // The label shows the address the code goes to, under the old-email title used as hint
        // prefix.
        emailLabel.set(currentEmail);
        hintText.set(UserPBaseInfo.modifyExplain2.getGlobalValue());

        this.activity = activity;
    }

    @Override
    public ApiResponseRequest createRequest(int action) {
        AccountRequests accountRequests = AppComponent.getInstance().getSession();
        switch (action) {
            case 0:
                // The two boolean arguments are fixed here as false and true, while the new-email
                // screen passes true and its requireVerification flag.
                return accountRequests.buildUpdateEmail(currentEmail.trim(), false, true, new ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> response) {
                        pendingRequest.set(null);
                        if(response.getCode() == 0) {
                            sendCodeEnabled.set(false);
                            // The send prompt holds a {0} placeholder for the address. Its text
                            // before the first brace becomes the hint prefix, e.g. 'Code sent to
                            // {0}' gives 'Code sent to ', and the toast shows the whole prompt
                            // with {0} replaced by the trimmed address.
                            int index = ResUserPMailVerify.sendPrompt.getGlobalValue().indexOf("{");
                            hintPrefix.set(ResUserPMailVerify.sendPrompt.getGlobalValue().substring(0, index));
                            buttonText.set(ResGWord.otherNextStep.getGlobalValue());
                            ToastUtils.showMessage(ResUserPMailVerify.sendPrompt.getGlobalValue().replace("{0}", currentEmail.trim()));
                        } else {
                            ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pendingRequest.set(null);
                        ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                    }
                });
            case 1:
                // Sends the trimmed current address with the code from emailInput, which is passed
                // untrimmed.
                return accountRequests.buildChangeEmail(currentEmail.trim(), emailInput.get(), false, new ApiResponseRequest.ObjectApiRequest() {
                    @Override
                    public void onResponse(ApiResponse<Object> response) {
                        pendingRequest.set(null);
                        if(response.getCode() == 0) {
                            activity.startActivity(new Intent(activity, CheckNewEmailActivity.class));
                            activity.finish();
                            // This transition is requested after the one set inside finish, so the
                            // right-to-left slide is the last one asked for.
                            activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                        } else {
                            ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pendingRequest.set(null);
                        ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                    }
                });
        }
        // Any action other than 0 or 1 yields no request.
        return null;
    }
}
