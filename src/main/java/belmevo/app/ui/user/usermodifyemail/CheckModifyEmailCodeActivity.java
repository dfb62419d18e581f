/*
 * First step of an email change: shows the current address and a code field, lets the user request
 * a code and then submit it. The countdown view and the confirm button both call handleAction(0)
 * and start a 60-second countdown while sendCodeEnabled is true. Once the view model clears that
 * flag after a sent code, the confirm button calls handleAction(1) instead.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.LayoutIds;
import app.ui.databinding.CheckModifyEmailCodeBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

public class CheckModifyEmailCodeActivity extends BaseUserActivity {
    public CheckModifyEmailCodeViewModel viewModel;
    private CheckModifyEmailCodeBinding binding;

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, so closing by any path plays the left-to-right slide.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_check_modify_email_code);
        viewModel = new CheckModifyEmailCodeViewModel(this);
        binding.setViewModel(viewModel);

        final YQCountDownTimeTextView countDownView = binding.emailInput.getYQCountDownTimeTextView();
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.handleAction(0);
                // The countdown is given 60 * 1000 = 60,000 ms, one minute.
                countDownView.startCountDown(60 * 1000);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.sendCodeEnabled.get()) {
                    viewModel.handleAction(0);
                    countDownView.startCountDown(60 * 1000);
                } else {
                    // Reached only after a code was sent, since only a successful send clears
                    // sendCodeEnabled.
                    viewModel.handleAction(1);
                }
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckModifyEmailCodeActivity.this.finish();
            }
        });
    }
    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }
}
