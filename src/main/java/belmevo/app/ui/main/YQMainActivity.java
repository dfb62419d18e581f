/*
 * Hosts the main screen. createView binds the bottom navigation and the navigator to the view
 * model, and onNewIntent turns an incoming deep link into a tab change or forwards it to the
 * parcel list page.
 */
package belmevo.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.trackmain.page.TrackMainFragment;
import app.ui.binding.PageMainBinding;

import belmevo.app.ui.main.bottomnav.MainActivityNavigator;
import belmevo.app.ui.main.bottomnav.MainBottomNavBinder;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class YQMainActivity extends MVVMActivity<YQMainViewModel> {

    /**
     * Set in createView and read by onNewIntent; while it is still null, new intents are ignored.
     */
    private YQMainViewModel viewModel2;

    // Also finishes the activities below this one in the task
    @Override
    public void finish() {
        super.finish();
        finishAffinity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String dataString = intent.getDataString();
        if (dataString == null) {
            return;
        }
        if (viewModel2 == null) {
            return;
        }

        if (dataString.startsWith("parcelapp://deal") || dataString.startsWith("parcelapp://deals.parcelapp.example/")) {
            viewModel2.selectedTab.set(1);
        } else if (dataString.startsWith("parcelapp://usercenter") || dataString.startsWith("parcelapp://user.parcelapp.example/")) {
            viewModel2.selectedTab.set(2);
        } else {
            // Any other link is the parcel list's, read as its "url" argument is at start.
            Bundle arguments = new Bundle();
            arguments.putString("url", dataString);
            // Every attached TrackMainFragment receives the same arguments; when none is attached,
            // the link has no effect.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof TrackMainFragment) {
                    ((TrackMainFragment) page).getViewModel().checkArguments(arguments, intent);
                }
            }
        }
    }

    @Override
    protected View createView(YQMainViewModel viewModel) {
        viewModel2 = viewModel;
        PageMainBinding binding = PageMainBinding.inflate(getLayoutInflater());
        MainBottomNavBinder mainBottomNavBinder =
                new MainBottomNavBinder(getSupportFragmentManager(), getWindow());
        mainBottomNavBinder.bind(viewModel, binding);
        // The navigator is not kept in a field; only its construction with this activity and the
        // view model's navigation event happens here.
        new MainActivityNavigator(this, viewModel.navigationEvent);
        return binding.getRoot();
    }


    @Override
    protected YQMainViewModel createViewModel() {

        // Each call builds a fresh view model with no arguments.
        return new YQMainViewModel();
    }


}
