/*
 * Screen for setting a new password after email verification. It reads the email and code passed
 * by createIntent, binds a ResetPasswordViewModel, and submits when the password field is not
 * empty. It also watches the view model's errorCode to flag the matching input field.
 */
package belmevo.app.ui.user.userresetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import app.databinding.LayoutIds;
import app.ui.databinding.ResetPasswordBindingBase;
import app.ui.viewmodel.BaseImageViewModel;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class ResetPasswordActivity extends BaseUserActivity {
    private ResetPasswordBindingBase binding;
    private ResetPasswordViewModel viewModel;

    /**
     * The extra keys "email" and "code" must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, String email, String code) {
        Intent resetPasswordIntent = new Intent(context, ResetPasswordActivity.class);
        resetPasswordIntent.putExtra("email", email);
        resetPasswordIntent.putExtra("code", code);
        return resetPasswordIntent;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra("email");
        String code = getIntent().getStringExtra("code");
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_reset_password);
        // The view model holds this activity so it can set the result, finish the screen and show
        // toasts.
        viewModel = new ResetPasswordViewModel(this, email, code);
        binding.setViewModel(viewModel);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty password blocks the submit; the confirmation field is not checked
                // here.
                if (TextUtils.isEmpty(viewModel.password.get())) return;
                viewModel.handleAction(0);
            }
        });

        viewModel.errorCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // A code of 0 means success or the initial state, so no field is flagged.
                int code = ((ObservableInt) sender).get();
                if (code == 0) return;
                switch (code) {
                    // -10010403 flags the new-password input and -10010402 flags the confirmation
                    // input. Other codes only get the view model's toast.
                    case -10010403:
                        binding.newPasswordInput.setVerticalSpacerErrorColor();
                        break;
                    case -10010402:
                        binding.confirmPasswordInput.setVerticalSpacerErrorColor();
                        break;
                }
            }
        });

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound click listener simply closes the screen.
                finish();
            }
        });

    }

    @Override
    public BaseImageViewModel getBinding() {
        // Exposes the view model to the base activity through the BaseImageViewModel type.
        return viewModel;
    }


}
