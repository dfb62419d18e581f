/*
 * Fills the verification layout from UserTrackEmailVerifyViewModel. It sets up the toolbar, shows
 * the email as the title, and binds the code input to viewModel.code. The resend control is wired
 * to sendCode and the next-step control to verifyCode. A mapper on countDown switches the resend
 * label between a seconds count and a send-again prompt.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.view;

import android.view.View;

import app.resource.keys.ResBuyer;
import app.resource.keys.ResGWord;
import app.resource.keys.ResUserPMailVerify;
import app.ui.databinding.DetailPanelBinding;
import app.ui.item.StubBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding.LayoutIds;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.uikit.databinding.ListBinding;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserTrackEmailVerifyBinder extends BaseBinder<UserTrackEmailVerifyViewModel, ActivityBaseFullContentBinding> {
    @Override
    protected void onBind(FieldBinder fieldBinder, final UserTrackEmailVerifyViewModel viewModel, ActivityBaseFullContentBinding binding) {
        // Inflates the toolbar layout into its stub, or reuses it if the stub was inflated
        // already.
        ListBinding appBarBinding = StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
        appBarBinding.setTitle(ResBuyer.pageSettingPageTitle.getGlobalValue());
        appBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar click sends command code 1, the same command the save listener at
                // the bottom sends.
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
        final DetailPanelBinding detailPanelBinding = StubBinding.getOrInflate(binding.contentStub, LayoutIds.page_user_track_email_verify);
        // The "{0}" placeholder is replaced with an empty string, so the tip is shown without any
        // value in it.
        detailPanelBinding.setNote(ResBuyer.pageSettingLabelAddEmailTips.getGlobalValue().replace("{0}",""));
        detailPanelBinding.setTitle(viewModel.email);
        detailPanelBinding.setSubtitle(ResGWord.otherVerificationCode.getGlobalValue());
        detailPanelBinding.setObservableLabel(viewModel.code);
        // Focuses the code input as soon as the page is bound.
        detailPanelBinding.toolbar.inputField.requestFocus();
        detailPanelBinding.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendCode();
            }
        });
        // Runs each time countDown changes and returns an empty array. A null value leaves the
        // view as it is.
        fieldBinder.bindOneField(viewModel.countDown, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer integer) {
                if(integer!=null){
                    // The loading flag is true exactly when the count is 0 or below. At 45 the
                    // flag is false and the label is btnHasBeenSent with "{0}" replaced by "45".
                    // At 0 the flag is true and the label becomes pageSettingSendCodeAgain.
                    detailPanelBinding.setLoading(integer<=0);
                    String timesCount = integer>0?ResUserPMailVerify.btnHasBeenSent.getGlobalValue().replace("{0}",integer+""):ResBuyer.pageSettingSendCodeAgain.getGlobalValue();
                    detailPanelBinding.setDate(timesCount);
                }

                return new FieldBinder[0];
            }
        });
        detailPanelBinding.setHint(ResGWord.otherNextStep.getGlobalValue());
        // Despite its name, this listener submits the entered code through verifyCode. Its label
        // is the next-step text set just above.
        detailPanelBinding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.verifyCode();
            }
        });
        detailPanelBinding.setStatus(ResUserPMailVerify.tips1.getGlobalValue());
        detailPanelBinding.setAmount(ResUserPMailVerify.tips2.getGlobalValue());
        detailPanelBinding.setCurrency(ResUserPMailVerify.tips3.getGlobalValue());
        // The save button sends command code 1, exactly like the toolbar click.
        detailPanelBinding.setSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
    }
}
