/*
 * Hosts the user center page. createViewModel supplies a fresh UserCenterViewModel. createView
 * inflates the page binding, lets UserCenterPresenter fill it from that view model, and attaches a
 * UserCenterNavigator to the view model's navigationEvent, so the codes the rows send open their
 * screens. onResume records a page view every time the fragment resumes.
 */
package app.usercenter.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.analytics.screen.PageTracker;
import app.ui.databinding.PageUserCenterBinding;
import app.usercenter.ui.presenter.UserCenterNavigator;
import app.usercenter.ui.presenter.UserCenterPresenter;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

public class UserCenterFragment extends MVVMFragment<UserCenterViewModel>{
    @Override
    protected View createView(final UserCenterViewModel viewModel) {
        PageUserCenterBinding binding = PageUserCenterBinding.inflate(getLayoutInflater());
        new UserCenterPresenter(viewModel).bind(viewModel, binding);
        // The cast requires the hosting activity to be an AppCompatActivity; any other host throws
        // a ClassCastException here.
        new UserCenterNavigator((AppCompatActivity) getActivity(), viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPage("/User_Main?utm_source=EXAMPLEAPP&utm_medium=app");
    }

    @Override
    protected UserCenterViewModel createViewModel() {
        return new UserCenterViewModel();
    }
}
