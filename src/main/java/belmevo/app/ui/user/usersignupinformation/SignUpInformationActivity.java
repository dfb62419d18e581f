/*
 * Collects and confirms the password after email verification. The email and verification code
 * arrive as intent extras and pass straight into SignUpInformationViewModel. The submit button
 * calls handleAction only once the two password fields match. An observer on the view model's
 * errorCode highlights input fields, because the view model writes each reply's code there.
 */
package belmevo.app.ui.user.usersignupinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import app.resource.keys.UserErrorCode;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.LayoutIds;
import app.ui.databinding.SignupInformationBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class SignUpInformationActivity extends BaseUserActivity {

    private SignUpInformationViewModel viewModel;
    private SignupInformationBinding binding;

    /**
     * onCreate reads both extras back unchanged and hands them to the view model, which sends them
     * with the profile request.
     */
    public static Intent createIntent(Context context, String email, String code) {
        Intent intent = new Intent(context, SignUpInformationActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("code", code);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SignupInformationBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_sign_up_information);
        final String email = getIntent().getStringExtra("email");
        String code = getIntent().getStringExtra("code");

        viewModel = new SignUpInformationViewModel(this, email, code);
        binding.setViewModel(viewModel);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password is ignored without any toast or highlight.
                if (TextUtils.isEmpty(viewModel.password.get())) {
                    return;
                }
                // A mismatch shows the -10010403 description on the client side and sends no
                // request; a match is the only path to handleAction.
                if (!TextUtils.equals(viewModel.password.get(), viewModel.confirmPassword.get())) {
                    binding.emailInput.setVerticalSpacerErrorColor();
                    ToastUtils.showToast(SignUpInformationActivity.this, UserErrorCode.desc.getValue(String.valueOf(-10010403)));
                } else {
                    viewModel.handleAction(0);
                }
            }
        });

        viewModel.errorCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Zero is skipped; -10010403 highlights emailInput and -10010402 highlights
                // passwordInput, and any other code changes nothing here. ObservableInt notifies
                // only when the value changes, so the same code twice in a row fires this once.
                int errorCode = ((ObservableInt) sender).get();
                if (errorCode == 0) {
                    return;
                }
                if (errorCode == -10010403) {
                    binding.emailInput.setVerticalSpacerErrorColor();
                }
                if (errorCode == -10010402) {
                    binding.passwordInput.setVerticalSpacerErrorColor();
                }
            }
        });
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }
}
