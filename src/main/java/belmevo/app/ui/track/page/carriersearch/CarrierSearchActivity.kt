/*
 * Hosts the carrier search screen. It creates a new CarrierSearchViewModel, inflates the
 * full-content layout and binds it with CarrierSearchBinder. It also attaches a
 * CarrierSelectNavigator to the view model's navigation events before returning the root view.
 */
package belmevo.app.ui.track.page.carriersearch

import android.view.View
import app.databinding2.binding.ActivityBaseFullContentBinding
import belmevo.app.ui.track.page.carriersearch.view.CarrierSearchBinder
import belmevo.app.ui.track.page.carriersearch.viewmodel.CarrierSearchViewModel
import belmevo.app.ui.track.page.carrierselect.tabs.CarrierSelectNavigator
import belmevo.app.uikit.framework.toolbox.MVVMActivity

class CarrierSearchActivity : MVVMActivity<CarrierSearchViewModel>() {

    override fun createViewModel(): CarrierSearchViewModel = CarrierSearchViewModel()

    override fun createView(viewModel: CarrierSearchViewModel): View {
        val viewBinding = ActivityBaseFullContentBinding.inflate(layoutInflater)
        CarrierSearchBinder().bind(viewModel, viewBinding)

        // The navigator is built for its effect alone, and no reference to it is kept here.
        CarrierSelectNavigator(this, viewModel.navigationEvent)

        return viewBinding.root
    }

}
