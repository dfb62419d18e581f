/*
 * Supplies labels and the typed code to the verification screen and builds one request per action
 * id for the base view model's handleAction. ACTION_EMAIL_CODE_LOGIN signs in with the code, and
 * ACTION_VERIFY checks the code and opens the sign-up or reset screen.
 * ACTION_RESET_PASSWORD_VERIFY asks for another reset mail, and ACTION_RESEND asks the register
 * request to send another code. Every listener clears pendingRequest first, and failures show as
 * toasts except where the resend path opens a dialog or closes the screen. The email is trimmed at
 * each use, while the code is sent as typed.
 */
package belmevo.app.ui.user.usercheckverification;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.account.request.AccountRequests;
import app.account.request.UserInfo;
import app.resource.keys.GErrorOther;
import app.resource.keys.UserErrorCode;
import app.resource.keys.ResUserPMailVerify;
import app.resource.keys.ResGWord;
import app.ui.viewmodel.BaseImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.login.nav.LoginNavigator;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.ui.user.userresetpassword.ResetPasswordActivity;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class CheckVerificationViewModel extends BaseImageViewModel {
	/**
	 * Ids passed to handleAction and switched on in createRequest; any other id yields no request.
	 */
	public static final int ACTION_EMAIL_CODE_LOGIN = 0;
	public static final int ACTION_VERIFY = 1;
	public static final int ACTION_RESEND = 2;
	public static final int ACTION_RESET_PASSWORD_VERIFY = 3;

	public final ObservableField<String> codeLabel = new ObservableField<>();
	public final ObservableField<String> code = new ObservableField<>("");
	public final ObservableField<String> nextButtonText = new ObservableField<>();
	public final ObservableField<String> resendText = new ObservableField<>();
	public final ObservableField<String> sendPrompt = new ObservableField<>();
	public final ObservableField<String> emailText = new ObservableField<>();
	public final ObservableField<String> tips = new ObservableField<>();
	private CheckVerificationActivity activity;
	private String email;
	private int state;
	private boolean fromAuth;
	private boolean isRegistered;
	/**
	 * Set by the activity from the dialog answer and read only when a resend request is built.
	 */
	public boolean acceptedTerms = false;

	public CheckVerificationViewModel(CheckVerificationActivity activity, String email, int state, boolean fromAuth,
									  boolean isRegistered) {
		this.emailText.set(email);
		this.codeLabel.set(ResGWord.otherVerificationCode.getGlobalValue());
		this.subtitleText.set(ResUserPMailVerify.title.getGlobalValue());
		this.nextButtonText.set(ResGWord.otherNextStep.getGlobalValue());
		// Keeps only the prompt text before its first '{'; the email itself is shown through
		// emailText.
		int index = ResUserPMailVerify.sendPrompt.getGlobalValue().indexOf("{");
		this.sendPrompt.set(ResUserPMailVerify.sendPrompt.getGlobalValue().substring(0, index));
		// The four tips are joined one per line.
		this.tips.set(ResUserPMailVerify.tips1.getGlobalValue() + "\n"
				+ ResUserPMailVerify.tips2.getGlobalValue() + "\n"
				+ ResUserPMailVerify.tips3.getGlobalValue() + "\n"
				+ ResUserPMailVerify.tips4.getGlobalValue());
		this.resendText.set(ResUserPMailVerify.btnHasBeenSent.getGlobalValue());
		this.activity = activity;
		this.email = email;
		this.state = state;
		this.fromAuth = fromAuth;
		this.isRegistered = isRegistered;
	}

	@Override
	public ApiResponseRequest createRequest(int actionId) {
		final AccountRequests requests = AppComponent.getInstance().getSession();
		switch (actionId) {
			case ACTION_EMAIL_CODE_LOGIN:
				// Only the code comes from the field at build time; the email comes from the
				// launch intent.
				return requests.buildEmailCodeLogin(email.trim(), code.get(), new ApiResponseRequest.ResponseListener<UserInfo>() {
					@Override
					public void onResponse(ApiResponse<UserInfo> response) {
						pendingRequest.set(null);
						if (response.getCode() == 0) {
							// On success the navigator is sent event 10001 with no payload; this
							// screen does not close itself here.
							LoginNavigator loginNavigator = new LoginNavigator(activity, null);
							loginNavigator.sendEvent(10001, null);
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
			case ACTION_VERIFY: {
				// Request type is 3 only when state is 1; otherwise 2 for a registered user and 1
				// for an unregistered one. Example: state 1 with isRegistered true gives 3, since
				// state is checked first.
				int verifyRequestType = 1;
				if (state == 1) {
					verifyRequestType = 3;
				} else {
					if (isRegistered) {
						verifyRequestType = 2;
					}
				}
				return requests.buildEmailVerify(email.trim(), code.get(), verifyRequestType,
						new ApiResponseRequest.ObjectApiRequest() {
							@Override
							public void onResponse(ApiResponse<Object> response) {
								pendingRequest.set(null);
								if (response.getCode() == 0) {
									Intent intent;
									int requestCode;
									// Read from the field when the reply arrives and handed to the
									// next screen with the trimmed email.
									final String code = CheckVerificationViewModel.this.code.get();
									// State 0 continues to sign-up and any other state to password
									// reset; the request codes match those the activity forwards
									// and closes on.
									if (state == 0) {
										intent = SignUpInformationActivity.createIntent(activity, email.trim(), code);
										requestCode = 10087;
									} else {
										intent = ResetPasswordActivity.createIntent(activity, email.trim(), code);
										requestCode = 10085;
									}
									activity.startActivityForResult(intent, requestCode);
									// Slides forward, the opposite direction of the activity's
									// finish animation.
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
			case ACTION_RESET_PASSWORD_VERIFY: {
				// Sends an empty second argument and no code; success only confirms with a toast.
				return requests.buildRequestPasswordReset(email.trim(), "", new ApiResponseRequest.ResponseListener<Map>() {
					@Override
					public void onResponse(ApiResponse<Map> response) {
						pendingRequest.set(null);
						if (response.getCode() == 0) {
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
			case ACTION_RESEND:
				return requests.buildRegister(email.trim(), "", fromAuth, acceptedTerms,
						new ApiResponseRequest.ResponseListener<Map>() {
							@Override
							public void onResponse(ApiResponse<Map> response) {
								pendingRequest.set(null);
								// -10010104 is handled the same as success.
								if (response.getCode() == 0 || response.getCode() == -10010104) {
									ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
								} else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
									String message = UserErrorCode.desc.getValue(String.valueOf(response.getCode()));
									if (response.getCode() == -10010110) {
										// Only -10010110 fills '{0}' from the Arg0 entry of the
										// response data, cast to String.
										message = message.replace("{0}", (String) response.getData().get("Arg0"));
									}
									activity.showMessageDialog(message);
								} else if (response.getCode() == -10010502) {
									ToastUtils.showMessage(AppTextHelper.getErrorMessage(response));
									// -10010502 shows the server's message, then closes this
									// screen with RESULT_OK.
									activity.setResult(Activity.RESULT_OK);
									activity.finish();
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
			default:
				// Ids outside 0 to 3 build nothing.
				return null;
		}
	}
}
