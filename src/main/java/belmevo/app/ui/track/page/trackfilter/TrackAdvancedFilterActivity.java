/*
 * Hosts the advanced track filter screen. It creates the filter view model and inflates the common
 * app-bar layout. TrackAdvancedFilterBinder fills that layout from the view model, and a
 * TrackFilterNavigator is built on the view model's navigation events so commands sent by the
 * bound rows open the matching screens.
 */
package belmevo.app.ui.track.page.trackfilter;

import android.view.View;

import belmevo.app.uikit.databinding.AppbarBaseBinding;

import belmevo.app.ui.track.page.trackfilter.binding.TrackAdvancedFilterBinder;
import belmevo.app.ui.track.page.trackfilter.binding.TrackFilterNavigator;
import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackAdvancedFilterActivity extends MVVMActivity<TrackAdvancedFilterViewModel> {

    @Override
    protected TrackAdvancedFilterViewModel createViewModel() {
        return new TrackAdvancedFilterViewModel();
    }

    @Override
    protected View createView(TrackAdvancedFilterViewModel viewModel) {
        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());
        new TrackAdvancedFilterBinder().bind(viewModel, binding);
        new TrackFilterNavigator(this, viewModel.navigationEvent);
        return binding.getRoot();
    }
}
