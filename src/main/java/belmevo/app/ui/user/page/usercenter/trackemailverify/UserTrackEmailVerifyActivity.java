/*
 * Builds the screen for verifying an added tracking email. It inflates the shared full-content
 * layout and binds it to UserTrackEmailVerifyViewModel. It then attaches the handler for the view
 * model's navigation commands and an overlay tied to the view model's two in-flight request
 * fields.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify;

import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.user.page.usercenter.trackemailverify.view.UserTrackEmailVerifyBinder;
import belmevo.app.ui.user.page.usercenter.trackemailverify.view.VerifyNavigationHandler;
import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.OverlayController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 添加追踪邮箱
 */
public class UserTrackEmailVerifyActivity extends MVVMActivity<UserTrackEmailVerifyViewModel> {
    @Override
    protected View createView(UserTrackEmailVerifyViewModel vm) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        new UserTrackEmailVerifyBinder().bind(vm, binding);
        new VerifyNavigationHandler(this,vm.navigationEvent);
        // Overlay request code 20002 is the code the view model's handleActivityResult uses to
        // cancel both submitRequest and verifyRequest.
        new OverlayController(this, 20002,true,vm.submitRequest,vm.verifyRequest);
        return binding.getRoot();
    }

    @Override
    protected UserTrackEmailVerifyViewModel createViewModel() {
        // A fresh view model is made for each activity. The email is filled in later by
        // checkArguments from the intent.
        return new UserTrackEmailVerifyViewModel();
    }

}
