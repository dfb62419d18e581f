/*
 * Wires the email input page: a toolbar, an input field tied to the view model's email, a clear
 * action and a next-step button. The view only talks to the view model through its events and
 * sendCode. The next-step button checks the address locally first, so an address that fails the
 * check never leads to a request.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.view.View;

import app.resource.keys.ResBuyer;
import app.resource.keys.ResGWord;
import app.resource.keys.UserErrorCode;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.ui.item.StubBinding;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.ui.databinding.ButtonActionBinding;

import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserTrackEmailInputBinder extends BaseBinder<UserTrackEmailInputViewModel, ActivityBaseFullContentBinding> {

    @Override
    protected void onBind(FieldBinder binder, final UserTrackEmailInputViewModel viewModel, ActivityBaseFullContentBinding binding) {
        ListBinding appBarBinding = StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
        appBarBinding.setTitle(ResBuyer.pageSettingPageTitle.getGlobalValue());
        appBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 goes to the inherited navigation handling, because
                // UserTrackEmailInputNavigator handles only 20001 and 20002 itself.
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
        ButtonActionBinding inputBinding = StubBinding.getOrInflate(binding.contentStub, LayoutIds.page_user_track_email_input);
        inputBinding.setSubtitle(ResGWord.otherMailbox.getGlobalValue());
        inputBinding.setObservableText(viewModel.email);
        inputBinding.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field by setting an empty string, the same value the field starts
                // with.
                viewModel.email.set("");
            }
        });
        // Focus is requested during binding so the cursor starts in the address field.
        inputBinding.toolbarBinding.inputView.requestFocus();
        inputBinding.setTitle(ResGWord.otherNextStep.getGlobalValue());
        inputBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address that fails AppTextHelper.isValidEmail stops here with a toast, and
                // sendCode is not called.
                if (!AppTextHelper.isValidEmail(viewModel.email.get())) {
                    // Invalid address: show the matching error message
                    viewModel.toastEvent.send(UserErrorCode.desc.getValue(String.valueOf(-10010101)));
                } else {
                    // sendCode returns at once while a request is still pending, so repeated taps
                    // do not send twice.
                    viewModel.sendCode();
                }
            }
        });
    }
}
