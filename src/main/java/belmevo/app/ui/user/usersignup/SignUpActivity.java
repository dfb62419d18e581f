/*
 * Hosts the email step of sign-up: it binds the layout to a new SignUpViewModel, checks the typed
 * email on submit and then calls the view model's handleAction, whose register request is built in
 * SignUpViewModel.createRequest. That request's callbacks call back into this activity in two
 * ways: they start CheckVerificationActivity with request code 10075, or they call
 * showErrorDialog, which uses 10076. onActivityResult handles both codes. The email text and the
 * loading flag are saved in onSaveInstanceState and restored in onCreate after the view model
 * exists.
 */
package belmevo.app.ui.user.usersignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.UserErrorCode;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.ui.databinding.ViewBindingBase;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.ToastUtils;

public class SignUpActivity extends BaseUserActivity {

    private SignUpViewModel viewModel;
    private ViewBindingBase binding;

    /**
     * Builds the launch intent; onCreate reads the fromAuth flag back and passes it to the view
     * model, where it sets the starting agreeChecked value and the subtitle.
     */
    public static Intent createIntent(Context context, boolean fromAuth) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("fromAuth", fromAuth);
        return intent;
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so that closing slides back the opposite way
        // from the slide SignUpViewModel applies when it opens the verification screen.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for 10075, the code SignUpViewModel uses for CheckVerificationActivity,
        // closes this screen too; 10076 is the dialog from showErrorDialog and also needs non-null
        // data.
        if (requestCode == 10075 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 10076 && resultCode == RESULT_OK && data != null) {
            // ACTION_TYPE 1 sets showVerification, which buildRegister receives, and resubmits at
            // once; any other value, including a missing extra (default 0), only clears the flag.
            int action = data.getIntExtra("ACTION_TYPE", 0);
            if (action == 1) {
                viewModel.showVerification = true;
                viewModel.handleAction(0);
            } else {
                viewModel.showVerification = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean fromAuth = getIntent().getBooleanExtra("fromAuth", false);

        binding = (ViewBindingBase) DataBindingUtil.setContentView(this, LayoutIds.activity_sign_up_first);

        viewModel = new SignUpViewModel(this, fromAuth);

        // Restoring must come after the view model is built, because the fields set here belong to
        // it; the keys match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.email.set(savedInstanceState.getString("editTextString"));
            viewModel.loading.set(savedInstanceState.getBoolean("showVerificationView"));
        }

        binding.verificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.handleAction(10086);
            }
        });


        viewModel.setImageId(2);

        binding.setSignUpViewModel(viewModel);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length is checked before format, so a trimmed address longer than 50 characters
                // gets the -10010106 message even if it is well formed.
                String email = viewModel.email.get().trim();
                if (email.length() > 50) {
                    binding.etEmail.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010106)));
                } else if (!AppTextHelper.isValidEmail(email)) {
                    binding.etEmail.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010101)));
                } else {
                    viewModel.handleAction(0);
                }
            }
        });

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs action 10086 once at startup; the verification view runs the same action when
        // clicked.
        viewModel.handleAction(10086);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("editTextString", viewModel.email.get());
        outState.putBoolean("showVerificationView", viewModel.loading.get());
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }

    /**
     * Shows the message as ConfirmDialogFragment hosted in YQFragmentActivity, started for result
     * with 10076 so the user's choice comes back as ACTION_TYPE in onActivityResult.
     */
    public void showErrorDialog(String message) {
        Bundle args = new Bundle();
        args.putString("TITLE", GDialog.titleInfo.getGlobalValue());
        args.putString("MESSAGE", message);
        args.putString("POSITIVE_TEXT", ResGWord.otherNextStep.getGlobalValue());

        Intent intent = new Intent(this, YQFragmentActivity.class);
        intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
        intent.putExtras(args);
        startActivityForResult(intent, 10076);
    }
}
