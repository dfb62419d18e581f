/*
 * Screen where the user enters an emailed code, with a resend countdown. Its four launch extras
 * are read in onCreate and handed to CheckVerificationViewModel, which builds the requests while
 * the activity picks the action. Submit logs in by code for registered users and verifies
 * otherwise. The countdown asks for a sign-up code when state is 0 and for a password-reset mail
 * otherwise. Screens opened by the view model report back through onActivityResult, which passes
 * their result on and closes, and the message dialog's answer can run the code login with terms
 * accepted.
 */
package belmevo.app.ui.user.usercheckverification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.databinding.LayoutIds;
import app.ui.databinding.VerificationBindingBase;
import app.ui.viewmodel.BaseImageViewModel;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

public class CheckVerificationActivity extends BaseUserActivity {
	private VerificationBindingBase binding;
	private CheckVerificationViewModel viewModel;
	/**
	 * 0 selects the sign-up path; any other value selects password reset, both for resend here and
	 * inside the view model.
	 */
	private int state;
	/**
	 * Decides what submit does: code login when true, verification when false.
	 */
	private boolean registered;

	/**
	 * The extra keys written here must match those read in onCreate.
	 */
	public static Intent createIntent(Context context, String email, int state, boolean fromAuth, boolean isRegistered) {
		Intent i = new Intent(context, CheckVerificationActivity.class);
		i.putExtra("email", email);
		i.putExtra("state", state);
		i.putExtra("fromAuth", fromAuth);
		i.putExtra("isRegistered", isRegistered);
		return i;
	}

	/**
	 * Opens a confirm dialog hosted in YQFragmentActivity; its answer returns to onActivityResult
	 * under request code 10089.
	 */
	public void showMessageDialog(String message) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE", GDialog.titleInfo.getGlobalValue());
		bundle.putString("MESSAGE", message);
		bundle.putString("POSITIVE_TEXT", ResGWord.otherNextStep.getGlobalValue());
		Intent i = new Intent(this, YQFragmentActivity.class);
		i.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
		i.putExtras(bundle);
		startActivityForResult(i, 10089);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// 10087 and 10085 are the sign-up and reset screens started by the view model; their
			// result code is forwarded unchanged to whoever opened this screen.
			case 10087:
				setResult(resultCode);
				finish();
				return;
			case 10085:
				setResult(resultCode);
				finish();
				return;
			case 10089:
				// Result of the message dialog shown after a sign-up code request
				if (resultCode == RESULT_OK && data != null) {
					// An ACTION_TYPE of 1 sets acceptedTerms, which the resend request passes on,
					// and runs the code login; any other type clears the flag, and a cancelled
					// dialog or null data leaves it as it was.
					int type = data.getIntExtra("ACTION_TYPE", 0);
					if (type == 1) {
						viewModel.acceptedTerms = true;
						viewModel.handleAction(CheckVerificationViewModel.ACTION_EMAIL_CODE_LOGIN);
					} else {
						viewModel.acceptedTerms = false;
					}
				}
				return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, LayoutIds.activity_check_verification);
		final String email = getIntent().getStringExtra("email");
		// Missing extras default to state 0 and both flags false, which is the unregistered
		// sign-up path.
		state = getIntent().getIntExtra("state", 0);
		boolean fromAuth = getIntent().getBooleanExtra("fromAuth", false);
		registered = getIntent().getBooleanExtra("isRegistered", false);
		viewModel = new CheckVerificationViewModel(this, email, state, fromAuth, registered);
		// The view model is new after recreation, so the typed code is restored from the saved
		// bundle.
		if (savedInstanceState != null) {
			viewModel.code.set(savedInstanceState.getString("editTextString"));
		}
		// 60000 ms, that is 60 seconds, used for the first countdown and after each resend.
		final int RESEND_INTERVAL = 60000;
		binding.setVerification(viewModel);
		final YQCountDownTimeTextView countDownView = binding.inputEditText.getYQCountDownTimeTextView();
		countDownView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (state == 0) {
					viewModel.handleAction(CheckVerificationViewModel.ACTION_RESEND);
				} else {
					viewModel.handleAction(CheckVerificationViewModel.ACTION_RESET_PASSWORD_VERIFY);
				}
				// The countdown restarts as soon as the request is queued, whatever its outcome.
				countDownView.startCountDown(RESEND_INTERVAL);
			}
		});
		binding.submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (registered) {
					viewModel.handleAction(CheckVerificationViewModel.ACTION_EMAIL_CODE_LOGIN);
				} else {
					viewModel.handleAction(CheckVerificationViewModel.ACTION_VERIFY);
				}
			}
		});
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Counting starts on creation, so resend is held back for the first interval.
		countDownView.startCountDown(RESEND_INTERVAL);

		// Lets links in the footer text respond to taps.
		binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate under the same key.
		outState.putString("editTextString", viewModel.code.get());
	}

	@Override
	public BaseImageViewModel getBinding() {
		return viewModel;
	}
}
