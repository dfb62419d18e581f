/*
 * Builds the tracked-email list screen by inflating the shared full-content layout and binding it
 * through UserTrackEmailMainBinder. It then attaches a navigator to the view model's navigation
 * events and an overlay controller to its resend request.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain;

import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.user.page.usercenter.trackemailmain.view.UserTrackEmailMainBinder;
import belmevo.app.ui.user.page.usercenter.trackemailmain.view.UserTrackEmailMainNavigator;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.OverlayController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserTrackEmailMainActivity extends MVVMActivity<UserTrackEmailMainViewModel> {

    @Override
    protected View createView(UserTrackEmailMainViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        UserTrackEmailMainBinder binder =  new UserTrackEmailMainBinder();
        binder.bind(viewModel,binding);
        UserTrackEmailMainNavigator navigator = new UserTrackEmailMainNavigator(this,viewModel.navigationEvent);
        // The overlay follows resendRequest under code 20004. The loading view in the binder
        // follows loadRequest instead.
        OverlayController controller = new OverlayController(this, 20004, true, viewModel.resendRequest);
        return binding.getRoot();
    }

    @Override
    protected UserTrackEmailMainViewModel createViewModel() {
        return new UserTrackEmailMainViewModel();
    }

}
