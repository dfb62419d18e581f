/*
 * Hosts the track-number input screen. It creates a TrackInputViewModel, inflates the edit page,
 * wires the binder and the navigator to that view model, hides the soft keyboard when paused, and
 * routes the back key into the view model's navigation event.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.databinding.TrackEditPageBinding;
import app.core.ui.track.input.view.TrackInputBinder;
import app.core.ui.track.input.view.TrackInputNavigator;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * 录单界面Activity
 */
public class TrackInputActivity extends MVVMActivity<TrackInputViewModel> {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getViewModel().navigationEvent.set(new NavigationCommand(1));
			// Returning true consumes the back key, so the default activity handling does not run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	//离开页面时收起软键盘
	@Override
	public void onPause() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
		super.onPause();
	}

	@Override
	protected TrackInputViewModel createViewModel() {
		return new TrackInputViewModel();
	}

	@Override
	protected View createView(TrackInputViewModel viewModel) {
		TrackEditPageBinding binding = TrackEditPageBinding.inflate(getLayoutInflater());
		new TrackInputBinder(viewModel, this).bind(viewModel, binding);
		// The navigator receives the same navigationEvent that the back key and the view model
		// write to.
		new TrackInputNavigator(this, viewModel.navigationEvent);
		return binding.getRoot();
	}

}
