/*
 * Main page fragment. createView inflates the page layout, lets TrackMainBinding connect the view
 * model to those views, and starts a TrackMainNavigator on the view model's navigationEvent. The
 * cast requires the host activity to be an AppCompatActivity. The framework supplies the view
 * model from createViewModel.
 */
package app.trackmain.page;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.databinding.PageTrackMainBinding;

import belmevo.app.ui.track.page.trackmain.binding.TrackMainBinding;
import belmevo.app.ui.track.page.trackmain.binding.TrackMainNavigator;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

/**
 * 主页Fragment
 */
public class TrackMainFragment extends MVVMFragment<TrackMainViewModel> {

    @Override
    protected View createView(TrackMainViewModel viewModel) {
        PageTrackMainBinding layoutBinding = PageTrackMainBinding.inflate(getLayoutInflater());

        // 设置view bind
        TrackMainBinding viewBinder = new TrackMainBinding();
        viewBinder.bind(viewModel, layoutBinding);

        // 设置navigation处理
        new TrackMainNavigator((AppCompatActivity) getActivity(), this, viewModel.navigationEvent);

        return layoutBinding.getRoot();
    }

    @Override
    protected TrackMainViewModel createViewModel() {
        return new TrackMainViewModel();
    }
}
