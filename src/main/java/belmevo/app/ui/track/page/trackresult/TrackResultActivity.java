/*
 * Builds the tracking-result screen. It inflates the layout and binds a TrackResultPage to the
 * view model. The view model's navigation and toast events are handed to a TrackResultNavigator.
 * Its loading field is passed to a FragmentController for TrackResultDialogFragment, with request
 * code 20009 and an empty Bundle.
 */
package belmevo.app.ui.track.page.trackresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import shared.app.module.track.databinding.TrackResultBinding;
import belmevo.app.ui.track.page.trackresult.pager.TrackResultPage;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;
import belmevo.app.uikit.activityandfragment.dialog.state.FragmentController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackResultActivity extends MVVMActivity<TrackResultViewModel> {


	@Override
	protected View createView(TrackResultViewModel viewModel) {
		// TrackResultPage
		TrackResultBinding binding = TrackResultBinding.inflate(LayoutInflater.from(this));
		(new TrackResultPage()).bind(viewModel, binding);
		
		// The navigator is not stored; only its constructor call links it to this activity and the
		// two events.
		new TrackResultNavigator(this, viewModel.navigationEvent, viewModel.toastEvent);
		
		new FragmentController(this, TrackResultDialogFragment.class, 20009, new Bundle(), viewModel.loading);

		return binding.getRoot();
	}

	@Override
	protected TrackResultViewModel createViewModel() {
		return new TrackResultViewModel();
	}

}
