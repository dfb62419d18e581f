/*
 * Hosts carrier selection: it creates the view model, inflates the tabbed layout, binds the tabs,
 * and attaches CarrierSelectNavigator to the view model's navigation event. The binder and
 * navigator share that event, so commands sent by the tabs reach this activity.
 */
package belmevo.app.ui.track.page.carrierselect

import android.view.View
import belmevo.app.ui.track.page.carrierselect.databinding.ActivityBaseWithTabBinding
import belmevo.app.ui.track.page.carrierselect.tabs.CarrierSelectNavigator
import belmevo.app.ui.track.page.carrierselect.tabs.CarrierSelectTabsBinder
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.framework.toolbox.MVVMActivity

class CarrierSelectActivity : MVVMActivity<CarrierSelectViewModel>() {
    override fun createViewModel(): CarrierSelectViewModel {
        return CarrierSelectViewModel()
    }

    override fun createView(viewModel: CarrierSelectViewModel): View {
        val binding = ActivityBaseWithTabBinding.inflate(this.getLayoutInflater())
        CarrierSelectTabsBinder().bind(viewModel, binding)
        // Built after the tabs are bound and given the same navigation event they send to; its
        // instance is not kept here.
        CarrierSelectNavigator(this, viewModel.navigationEvent)
        return binding.root
    }
}
