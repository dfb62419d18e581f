/*
 * Holds the three password inputs and the localized labels for the change-password screen, and
 * builds the request that submits them. createRequest ignores its action id and always builds the
 * change-password request from the current field values. On a server reply it clears
 * pendingRequest, publishes the server code in resultCode for the activity to react to, logs the
 * outcome and shows a toast; success also closes the activity.
 */
package belmevo.app.ui.user.userchangepassword;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.util.log.Analytics;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResUserPSecurity;
import app.resource.keys.ResGWord;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.account.request.AccountRequests;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

public class ChangePasswordViewModel extends BaseImageViewModel {
	public final ObservableField<String> oldPassword = new ObservableField<>("");
	public final ObservableField<String> newPassword = new ObservableField<>("");
	public final ObservableField<String> confirmPassword = new ObservableField<>("");
	public final ObservableField<String> confirmText = new ObservableField<>("");
	public final ObservableField<String> oldPasswordHint = new ObservableField<>("");
	public final ObservableField<String> newPasswordHint = new ObservableField<>("");
	public final ObservableField<String> confirmPasswordHint = new ObservableField<>("");

	/**
	 * Starts at 0, the value that also means success, so the activity's callback does nothing
	 * until a nonzero code arrives.
	 */
	public ObservableInt resultCode = new ObservableInt(0);
	/**
	 * Used both to close the screen and as the toast context.
	 */
	private UserChangePasswordActivity activity;

	public ChangePasswordViewModel(UserChangePasswordActivity activity) {
		this.subtitleText.set(ResUserPSecurity.title.getGlobalValue());
		this.confirmText.set(GDialog.buttonConfirm.getGlobalValue());
		this.oldPasswordHint.set(ResGWord.otherPasswordOld.getGlobalValue());
		this.newPasswordHint.set(ResGWord.otherPasswordNew.getGlobalValue());
		this.confirmPasswordHint.set(ResGWord.otherPasswordNewConfirm.getGlobalValue());
		this.activity = activity;
	}

	@Override
	public ApiResponseRequest createRequest(int actionId) {
		final AccountRequests requests = AppComponent.getInstance().getSession();
		// The fields are read when the request is built, so edits made after submitting are not
		// sent.
		return requests.buildChangePassword(oldPassword.get(), newPassword.get(), confirmPassword.get(),
				new ApiResponseRequest.ObjectApiRequest() {
					@Override
					public void onResponse(ApiResponse<Object> response) {
						// Cleared on every outcome, including the network-error path below.
						pendingRequest.set(null);
						int errorCode = response.getCode();
						// Set before branching so the activity can mark the matching input while
						// the toast shows the server's message.
						resultCode.set(errorCode);
						if (errorCode == 0) {
							Analytics.logEvent("其它-我的账号", "修改密码", 1L);
							// finish runs before the toast, which uses the activity only as its
							// context.
							activity.finish();
							ToastUtils.showToast(activity, ResGWord.otherMsgOperationDone.getGlobalValue());
						} else {
							// The last argument logs 1 on success and 0 on a server or network
							// failure.
							Analytics.logEvent("其它-我的账号", "修改密码", 0L);
							ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Analytics.logEvent("其它-我的账号", "修改密码", 0L);
						pendingRequest.set(null);
						ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
					}
				});
	}
}
