/*
 * Holds the observable texts and inputs for the email sign-up screen and builds its register
 * request. The constructor fills the labels from global resource keys, and fromAuth decides
 * agreeChecked and subtitleText. createRequest sends the trimmed email, placeholderText,
 * agreeChecked and showVerification to the session's buildRegister. Its listener then sends each
 * response code back into SignUpActivity: it opens the verification screen, shows the error
 * dialog, finishes the activity, or shows a toast.
 */
package belmevo.app.ui.user.usersignup;

import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.resource.keys.UserErrorCode;
import app.resource.keys.GAutoTracking;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.resource.keys.UserCenter;
import app.resource.keys.ResV6APPUser;
import app.ui.viewmodel.ImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.databinding.DrawableIds;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

public class SignUpViewModel extends ImageViewModel {

    public final ObservableBoolean agreeChecked = new ObservableBoolean();
    public final ObservableField<String> email = new ObservableField<String>();
    private SignUpActivity activity;

    public final ObservableField<String> hint = new ObservableField<String>("");

    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<CharSequence> subtitle = new ObservableField<>();
    public final ObservableField<String> footerText = new ObservableField<>();
    public final ObservableField<CharSequence> privacyText = new ObservableField<>();
    /**
     * Set by SignUpActivity.onActivityResult from the dialog result and sent with the next
     * register call; nothing here resets it after a request.
     */
    public boolean showVerification = false;

    public SignUpViewModel(SignUpActivity activity, boolean fromAuth) {
        this.activity = activity;
        hint.set(ResGWord.otherEnterYourEmail.getGlobalValue());
        // With fromAuth true the agreement starts checked and the subtitle uses the buyer-account
        // text; otherwise it starts unchecked with the create text.
        agreeChecked.set(fromAuth);
        subtitleText.set((fromAuth ? GAutoTracking.buyerAccount : UserCenter.create).getGlobalValue());

        buttonText.set(ResGWord.otherNextStep.getGlobalValue());
        subtitle.set(Html.fromHtml(ResV6APPUser.signupUiContentForBuyer.getGlobalValue()));
        footerText.set(GAutoTracking.signupFooterUI.getGlobalValue());

        // The cast relies on Html.fromHtml returning a Spannable, so colorizeLinks can restyle the
        // link spans in place before the text is published.
        Spannable spannable = (Spannable) Html.fromHtml(ResGWord.privacyDesc.getGlobalValue());
        AppTextHelper.colorizeLinks(activity, spannable);
        privacyText.set(spannable);
    }

    @Override
    public ApiResponseRequest createRequest(int actionId) {
        // A null or empty email gives null instead of a request, so there is nothing to send.
        if (TextUtils.isEmpty(email.get())) {
            return null;
        }
        return AppComponent.getInstance().getSession().buildRegister(email.get().trim(), placeholderText.get(), agreeChecked.get(),
                showVerification, new ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> response) {
                        // Both values are cleared before any branch runs, so every response code
                        // leaves them reset.
                        pendingRequest.set(null);
                        placeholderText.set("");
                        // Codes 0 and -10010104 both open CheckVerificationActivity under request
                        // code 10075; the last argument tells which of the two came back, e.g.
                        // -10010104 passes true and 0 passes false.
                        if (response.getCode() == 0 || response.getCode() == -10010104) {
                            activity.startActivityForResult(CheckVerificationActivity.createIntent(activity,
                                    email.get(), 0, agreeChecked.get(), response.getCode() == -10010104), 10075);
                            activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                        } else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
                            String errorMsg = UserErrorCode.desc.getValue(String.valueOf(response.getCode()));
                            // Only -10010110 fills its {0} placeholder, using the Arg0 entry of
                            // the response data; -10010109 shows its description unchanged. Both
                            // codes go to the activity's dialog, not a toast.
                            if (response.getCode() == -10010110) {
                                errorMsg = errorMsg.replace("{0}", (String) response.getData().get("Arg0"));
                            }
                            activity.showErrorDialog(errorMsg);
                        } else if (response.getCode() == -10010502) {
                            ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                            activity.finish();
                        } else {
                            ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
                        }
                        // Runs after every branch, so the response data reaches setImageData even
                        // when the code was an error.
                        setImageData(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the error_state_image drawable and a general network
                // message, since there is no server text to show.
                placeholderText.set("");
                imageDrawable.set(ResourceUtils.getDrawableById(DrawableIds.error_state_image));
                pendingRequest.set(null);
                ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
            }
        });
    }
}
