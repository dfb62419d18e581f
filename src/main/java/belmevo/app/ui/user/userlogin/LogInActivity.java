/*
 * Shows the login form. It restores the email and the loading flag across recreation. It checks
 * the typed email locally, and only a passing address starts login action 0 on the LogInViewModel.
 * Action 10086 is requested once on creation and again whenever the verification view is tapped.
 * The secondary button opens the forgot-password screen, and the remaining click listener closes
 * the activity with a slide-right exit.
 */
package belmevo.app.ui.user.userlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.UserErrorCode;
import app.ui.viewmodel.BaseImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.ui.databinding.UserLoginBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.ui.user.userforgetpassword.ForgetPasswordActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class LogInActivity extends BaseUserActivity {
    private LogInViewModel viewModel;
    private UserLoginBinding binding;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_login);
        viewModel = new LogInViewModel(this);
        // The loading flag is saved and restored under the key showVerificationView, matching
        // onSaveInstanceState below.
        if (savedInstanceState != null){
            viewModel.email.set(savedInstanceState.getString("email"));
            viewModel.loading.set(savedInstanceState.getBoolean("showVerificationView"));
        }
        binding.verificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.handleAction(10086);
            }
        });
        viewModel.setImageId(1);
        binding.setViewModel(viewModel);
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order on the trimmed text. More than 50 characters shows the
                // length error, so a 60-character string gets that message even if it is also
                // malformed. Otherwise a malformed address shows the format error. Both errors
                // also recolor the input's spacer.
                String s = binding.emailInput.getEditTextString().trim();
                if (s.length() > 50){
                    binding.emailInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010106)));
                } else if(!AppTextHelper.isValidEmail(s)) {
                    binding.emailInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010101)));
                } else{
                    viewModel.handleAction(0);
                }
            }
        });

        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogInActivity.this, ForgetPasswordActivity.class);
                LogInActivity.this.startActivity(intent);
                overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogInActivity.this.finish();
            }
        });
        // This request is made once on creation, after the view model has been bound.
        viewModel.handleAction(10086);
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.emailInput.requestFocus();
        // The cursor move is posted so it runs after the field has its text and focus, which puts
        // the cursor at the end of the email.
        binding.emailInput.post(new Runnable() {
            @Override
            public void run() {
                binding.emailInput.getEditText().setSelection(binding.emailInput.getEditText().length());
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("email", viewModel.email.get());
        outState.putBoolean("showVerificationView", viewModel.loading.get());
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }
}
