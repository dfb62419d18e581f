/*
 * Wires the banner item to the outer result view model. TrackDependencies supplies the shared
 * EntranceRouteManager, and bind2 passes carrierInfo and currentTrackNo to a new BannerUpdater as
 * its bannerInfo and trackNo arguments.
 */
package belmevo.app.ui.track.page.trackresult.banner

import app.core.ui.track.detail.TrackDependencies
import app.ui.databinding.ToggleItemBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel

class TrackResultBannerBinder : BaseBinder<TrackResultItemViewModel, ToggleItemBinding>() {
    override fun onBind(
        binder: FieldBinder,
        viewModel: TrackResultItemViewModel,
        vb: ToggleItemBinding
    ) {
        val trackComponent = TrackDependencies.getInstance()
        val entranceRouteManager = trackComponent.entranceRouteManager
        // The viewModel of the item view model holds the observable fields bound below.
        val trackResultViewModel = viewModel.viewModel
        binder.bind2(
            trackResultViewModel.carrierInfo,
            trackResultViewModel.currentTrackNo,
            BannerUpdater(
                vb,
                entranceRouteManager,
                viewModel,
            )
        )

    }
}
