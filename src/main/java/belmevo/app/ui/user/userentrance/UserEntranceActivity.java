/*
 * Hosts the user entrance screen. createView inflates the layout and lets EntranceListBinder wire
 * the buttons and the provider grid. It then attaches the shared SyncService to this activity and
 * installs an OverlayController and a UserEntranceNavigator, which react to the view model's
 * pendingRequest and navigationEvent. Activity results are also passed to the same SyncService.
 */
package belmevo.app.ui.user.userentrance;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.core.databinding.AnimIds;
import app.ui.databinding.ActivityMainUserEntranceBinding;
import app.injection.AppComponent;
import app.base.support.SyncService;
import belmevo.app.fundamental.device.DeviceInfo;

import belmevo.app.ui.user.userentrance.adapter.EntranceListBinder;
import belmevo.app.ui.user.userentrance.viewmodel.UserEntranceViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.OverlayController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 统一的入口Activity
 */
public class UserEntranceActivity extends MVVMActivity<UserEntranceViewModel> {
    /**
     * Shared SyncService from the app component. EntranceListBinder and UserEntranceViewModel
     * fetch the same accessor; this activity attaches to it and forwards results to it.
     */
    private final SyncService loginHelper = AppComponent.getInstance().getSyncService();

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish() so it replaces the default
        // transition when this screen closes.
        overridePendingTransition(AnimIds.true_fade_in, AnimIds.slide_out_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loginHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The status bar is made transparent only on devices without a custom status bar, and the
        // check repeats on every resume.
        if (!DeviceInfo.hasCustomStatusBar()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createView(final UserEntranceViewModel viewModel) {
        final ActivityMainUserEntranceBinding binding = ActivityMainUserEntranceBinding.inflate(getLayoutInflater());
        new EntranceListBinder().bind(viewModel, binding);
        loginHelper.attach(this);

        // 20003 is the request code that the view model's handleActivityResult checks. A
        // RESULT_CANCELED result with that code cancels the pendingRequest this controller
        // watches.
        new OverlayController(this, 20003, true, viewModel.pendingRequest);
        new UserEntranceNavigator(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected UserEntranceViewModel createViewModel() {
        return new UserEntranceViewModel();
    }
}
