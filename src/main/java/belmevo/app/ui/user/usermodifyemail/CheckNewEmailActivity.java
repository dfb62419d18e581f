/*
 * Second step of an email change: the user types a new address, asks for a code and then confirms
 * with it. The countdown view and the submit button both check the trimmed address first; over 50
 * characters or an invalid format marks the field and shows an error text. A valid address
 * requests a code (action 0) with a 60-second countdown, or, once sendCodeEnabled is off, submits
 * the code (action 1). The view model opens a confirm dialog through showMessageDialog, and its
 * result may resend action 0 with verification required.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.UserErrorCode;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.ui.databinding.ModifyEmailBinding;
import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

/**
 * 检测新邮箱
 */
public class CheckNewEmailActivity extends BaseUserActivity {
    private CheckNewEmailViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts; a cancelled dialog leaves requireVerification
        // unchanged.
        if(resultCode == Activity.RESULT_OK && data != null) {
            // ACTION_TYPE 1 sets the flag before handleAction(0) so the resent request carries it;
            // any other value, or a missing extra read as 0, clears it without sending.
            if(data.getIntExtra("ACTION_TYPE", 0) == 1) {
                viewModel.requireVerification = true;
                viewModel.handleAction(0);
            } else {
                viewModel.requireVerification = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ModifyEmailBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_check_new_email);
        viewModel = new CheckNewEmailViewModel(this);
        binding.setModifyEmailViewModel(viewModel);

        final YQCountDownTimeTextView countDownView = binding.emailInput.getYQCountDownTimeTextView();
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is taken from the codeInput widget and checked trimmed: 50
                // characters pass, 51 fail.
                String email = binding.codeInput.getEditTextString().trim();
                if (email.length() > 50) {
                    binding.codeInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010106)));
                } else if (!AppTextHelper.isValidEmail(email)) {
                    binding.codeInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010101)));
                } else {
                    viewModel.handleAction(0);
                    countDownView.startCountDown(60 * 1000);

                }
            }
        });
        viewModel.emailInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField<String> observableField = (ObservableField<String>) sender;
                // Enables the countdown view only while the field is non-empty; the length is
                // taken untrimmed, so spaces alone enable it.
                countDownView.setEnabled(observableField.get().length() > 0);
            }
        });
        // Starts disabled because emailInput starts empty and the callback only runs on later
        // changes.
        countDownView.setEnabled(false);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = binding.codeInput.getEditTextString().trim();
                if (email.length() > 50) {
                    binding.codeInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010106)));
                } else if (!AppTextHelper.isValidEmail(email)) {
                    binding.codeInput.setVerticalSpacerErrorColor();
                    ToastUtils.showMessage(UserErrorCode.desc.getValue(String.valueOf(-10010101)));
                } else {
                    // After the same checks, the flag picks the step: true sends a code, false
                    // submits the code already sent.
                    if (viewModel.sendCodeEnabled.get()) {
                        viewModel.handleAction(0);
                        countDownView.startCountDown(60 * 1000);
                    } else {
                        viewModel.handleAction(1);
                    }
                }
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckNewEmailActivity.this.finish();
            }
        });
    }
    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }

    /**
     * Opens ConfirmDialogFragment inside YQFragmentActivity for a result with request code 0,
     * passing title, message and positive-button text as extras; the answer arrives in
     * onActivityResult.
     */
    public void showMessageDialog(String message) {
        Bundle args = new Bundle();
        args.putString("TITLE", GDialog.titleInfo.getGlobalValue());
        args.putString("MESSAGE", message);
        args.putString("POSITIVE_TEXT", ResGWord.otherNextStep.getGlobalValue());

        Intent intent = new Intent(this, YQFragmentActivity.class);
        intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
        intent.putExtras(args);
        startActivityForResult(intent, 0x00);
    }
}
