/*
 * Shows the change-password form, wires its submit and back actions to the view model, and turns
 * failure codes published in resultCode into error styling on the matching input.
 */
package belmevo.app.ui.user.userchangepassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.LayoutIds;
import app.ui.databinding.ChangePasswordBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class UserChangePasswordActivity extends BaseUserActivity {
	private ChangePasswordViewModel viewModel;
	private ChangePasswordBinding binding;

	@Override
	public void finish() {
		super.finish();
		// Plays the platform slide animations on every close, including after a successful change.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_change_password);
		viewModel = new ChangePasswordViewModel(this);
		binding.setViewModel(viewModel);
		binding.submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String passWord = viewModel.newPassword.get();
				// An empty new password sends nothing; the old and confirm fields are not checked
				// here.
				if (TextUtils.isEmpty(passWord))
					return;
				// Any id builds the same change-password request in the view model.
				viewModel.handleAction(0);
			}
		});
		// ObservableInt notifies only when the value changes, so the same failure twice in a row
		// runs this once and the earlier marking stays.
		viewModel.resultCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// Example: -10010403 marks the old-password input, -10010402 or -10010404 mark the
				// confirm input, and any other nonzero code only gets the view model's toast.
				int errorCode = ((ObservableInt) sender).get();
				if (errorCode == 0)
					return;
				if (errorCode == -10010403) {
					binding.oldPasswordInput.setVerticalSpacerErrorColor();
				}
				if (errorCode == -10010404 || errorCode == -10010402) {
					binding.confirmPasswordInput.setVerticalSpacerErrorColor();
				}
			}
		});
		binding.appBar.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public BaseImageViewModel getBinding() {
		return viewModel;
	}
}
