/*
 * Shows the forgot-password screen and restores its email and loading state across recreation. The
 * entered address is validated before the view model is asked to send a reset request. The screen
 * closes itself when the verification screen, which the view model opens with code 10077, returns
 * RESULT_OK. handleAction(10086) runs once on create and again on each tap of the verificationCode
 * view.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.ui.databinding.ForgetPasswordBinding;
import app.resource.keys.UserErrorCode;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class ForgetPasswordActivity extends BaseUserActivity {
    /**
     * Assigned in onCreate; the click listeners, onResume and onSaveInstanceState all rely on it.
     */
    private ForgetPasswordBinding binding;
    private ForgetPasswordViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish() so it replaces the default
        // transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10077 is the code ForgetPasswordViewModel uses to start CheckVerificationActivity. A
        // successful verification closes this screen too, while other results leave it open.
        if (requestCode == 10077 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_forget_password);
        viewModel = new ForgetPasswordViewModel(this);

        // Restored values overwrite the last-user email that the view model constructor filled in;
        // the keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.email.set(savedInstanceState.getString("editTextString"));
            viewModel.loading.set(savedInstanceState.getBoolean("showVerificationView"));
        }

        binding.verificationCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.handleAction(10086);
                }
            });
        viewModel.setImageId(3);
        binding.setViewModel(viewModel);

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is checked first, so a 51-character input shows the -10010106 message
                // even when it is also not a valid email. Only a trimmed address of at most 50
                // characters that passes isValidEmail reaches handleAction(0).
                final String account = binding.accountInput.getEditTextString().trim();
                if (account.length() > 50){
                    binding.accountInput.setVerticalSpacerErrorColor();
                    ToastUtils.showToast(ForgetPasswordActivity.this, UserErrorCode.desc.getValue(String.valueOf(-10010106)));
                } else if (!AppTextHelper.isValidEmail(account)) {
                    binding.accountInput.setVerticalSpacerErrorColor();
                    ToastUtils.showToast(ForgetPasswordActivity.this, UserErrorCode.desc.getValue(String.valueOf(-10010101)));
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

        // Runs once after the view model is bound, just before executePendingBindings pushes the
        // initial values to the views.
        viewModel.handleAction(10086);
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.accountInput.requestFocus();
        // The cursor move is posted so it runs after the current resume work, putting the caret
        // after the last character.
        binding.accountInput.post(new Runnable() {
            @Override
            public void run() {
                binding.accountInput.getEditText().setSelection(binding.accountInput.getEditText().length());
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("editTextString", viewModel.email.get());
        // loading.get() is unboxed here, so loading must hold a non-null value when state is
        // saved.
        outState.putBoolean("showVerificationView", viewModel.loading.get());
    }

    @Override
    public BaseImageViewModel getBinding() {
        // Hands the view model to the base activity as its image model.
        return viewModel;
    }
}
