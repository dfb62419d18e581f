/*
 * Hosts the track edit screen. It creates the view model, inflates a generic full-content layout,
 * lets TrackEditPresenter fill it, and attaches a TrackEditNavigator to the view model's
 * navigation events. Opening and closing both use the fade animation pair.
 */
package belmevo.app.ui.track.page.trackedit;

import android.view.View;

import app.core.databinding.AnimIds;
import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.track.page.trackedit.presenter.TrackEditNavigator;
import belmevo.app.ui.track.page.trackedit.presenter.TrackEditPresenter;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackEditActivity extends MVVMActivity<TrackEditViewModel>
{
    @Override
    public void finish() {
        super.finish();
        // The override must come after super.finish() to replace the closing animation.
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
    }

    @Override
    protected View createView(TrackEditViewModel viewModel) {
        // Set while the view is built, so the screen fades in instead of using the default opening
        // animation.
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        new TrackEditPresenter().bind(viewModel, binding);
        // The fragment argument is null because this host is an activity.
        new TrackEditNavigator(this, null, viewModel.navigationEvent); // 负责跟宿主交互
        return binding.getRoot();
    }

    @Override
    protected TrackEditViewModel createViewModel() {
        return new TrackEditViewModel();
    }
}
