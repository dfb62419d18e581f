/*
 * Builds the email entry screen by inflating the shared full-content layout and letting
 * UserTrackEmailInputBinder wire the view model into it. It then attaches a navigator to the view
 * model's navigation events and an overlay controller to its pending request.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput;

import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.user.page.usercenter.trackemailinput.view.UserTrackEmailInputBinder;
import belmevo.app.ui.user.page.usercenter.trackemailinput.view.UserTrackEmailInputNavigator;
import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.OverlayController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserTrackEmailInputActivity extends MVVMActivity<UserTrackEmailInputViewModel> {

    @Override
    protected View createView(UserTrackEmailInputViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        UserTrackEmailInputBinder binder =  new UserTrackEmailInputBinder();
        binder.bind(viewModel,binding);
        UserTrackEmailInputNavigator navigator = new UserTrackEmailInputNavigator(this,viewModel.navigationEvent);
        // Code 20003 is the same code that the view model's handleActivityResult treats as a
        // request to cancel the in-flight call, so this overlay and the cancel path are tied
        // together.
        OverlayController controller = new OverlayController(this, 20003, true, viewModel.pendingRequest);
        return binding.getRoot();
    }

    @Override
    protected UserTrackEmailInputViewModel createViewModel() {
        return new UserTrackEmailInputViewModel();
    }
}
