/*
 * Builds the requests for the second step of an email change, against the new address typed into
 * emailInput. Action 0 asks for a code to that address; on success it clears sendCodeEnabled,
 * relabels the button and copies the address to savedEmail, so the activity's next submit sends
 * action 1. Two error codes are shown as a dialog through the activity instead of a toast, whose
 * result can resend action 0 with requireVerification set. Action 1 submits the address with the
 * code held in emailHint and, on success, stores the new email for the current user and closes the
 * screen.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Map;

import app.account.request.AccountRequests;
import app.account.request.UserInfo;
import app.account.request.UserStateManager;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPMailVerify;
import app.resource.keys.UserErrorCode;
import app.resource.keys.UserPBaseInfo;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

/**
 *  检验新邮箱是否可用
 */
public class CheckNewEmailViewModel extends BaseImageViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> emailInput = new ObservableField<>("");
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> emailHint = new ObservableField<>("");
    public final ObservableField<String> savedEmail = new ObservableField<>();
    public final ObservableField<String> hintPrefix = new ObservableField<>();
    public final ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    /**
     * Passed as the third argument of the code request; the activity sets it from the dialog
     * result.
     */
    public boolean requireVerification = false;
    public CheckNewEmailActivity activity;
    public AccountRequests apiService;
    private final UserStateManager accountStore;

    public CheckNewEmailViewModel(CheckNewEmailActivity activity) {
        this.activity = activity;
        subtitleText.set(UserPBaseInfo.newEmailTitle.getGlobalValue());
        apiService = AppComponent.getInstance().getSession();
        title.set(ResGWord.otherMailbox.getGlobalValue());
        subtitle.set(ResGWord.otherVerificationCode.getGlobalValue());
        buttonText.set(UserPBaseInfo.sendVerification.getGlobalValue());
        // Text of the send prompt before its first brace, e.g. 'Code sent to {0}' gives 'Code sent
        // to '.
        int index = ResUserPMailVerify.sendPrompt.getGlobalValue().indexOf("{");
        hintPrefix.set(ResUserPMailVerify.sendPrompt.getGlobalValue().substring(0, index));
        accountStore = AppComponent.getInstance().getNetwork();
    }

    @Override
    public ApiResponseRequest createRequest(int action) {
        switch (action) {
            case 0:
                // requireVerification is read when the request is built, so it must be set before
                // handleAction(0). The address is trimmed for this request.
                return apiService.buildUpdateEmail(emailInput.get().trim(), true, requireVerification, new ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> response) {
                        pendingRequest.set(null);
                        if (response.getCode() == 0) {
                            // The toast fills {0} with the trimmed address, while savedEmail below
                            // keeps it untrimmed.
                            ToastUtils.showMessage(ResUserPMailVerify.sendPrompt.getGlobalValue().replace("{0}", emailInput.get().trim()));
                            sendCodeEnabled.set(false);
                            buttonText.set(ResGWord.otherConfirm.getGlobalValue());
                            savedEmail.set(emailInput.get());
                        } else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
                            String text = UserErrorCode.desc.getValue(String.valueOf(response.getCode()));
                            if (response.getCode() == -10010110) {
                                // For the second code the response data carries an args list. A
                                // non-empty first element fills the {0} placeholder, e.g. args
                                // ["x"] turns 'limit {0}' into 'limit x'; an empty list or empty
                                // first element leaves the text as is.
                                ArrayList<String> args = (ArrayList<String>) response.getData().get("args");

                                if (args.size() != 0 && !TextUtils.isEmpty(args.get(0))) {
                                    text = text.replace("{0}", args.get(0));
                                }
                            }
                            activity.showMessageDialog(text);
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
                // The second argument is emailHint, passed untrimmed; the first-step screen passes
                // false where this passes true.
                return apiService.buildChangeEmail(emailInput.get().trim(), emailHint.get(), true, new ApiResponseRequest.ObjectApiRequest() {
                    @Override
                    public void onResponse(ApiResponse<Object> response) {
                        pendingRequest.set(null);
                        if (response.getCode() == 0) {
                            // The session's current user gets the trimmed address and is handed
                            // back through updateUser before the screen closes.
                            UserInfo userInfo = accountStore.getCurrentUser();
                            userInfo.setEmail(emailInput.get().trim());
                            accountStore.updateUser(userInfo);
                            activity.finish();
                            ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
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
        // Actions other than 0 or 1 yield no request.
        return null;
    }
}
