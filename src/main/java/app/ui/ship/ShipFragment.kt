/*
 * Hosts the ship screen as a Flutter page inside a native fragment, using a plain MVVMViewModel.
 * onCreateView inflates the layout and binds it to the view model. onViewCreated then adds a
 * tagged Flutter container fragment at a fixed route, and only does so once.
 */
package app.ui.ship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deal.binding.FlutterViewIds
import app.deals.databinding.PageShipFlutterBinding
import belmevo.app.ui.flutter.common.FlutterContainerFragment
import belmevo.app.ui.flutter.page.ship.binding.ShipFlutterBinding
import belmevo.app.uikit.framework.toolbox.MVVMFragment
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class ShipFragment : MVVMFragment<MVVMViewModel>() {
    override fun createViewModel(): MVVMViewModel {
        return MVVMViewModel()
    }

    // The layout is inflated in onCreateView.
    override fun createView(viewModel: MVVMViewModel): Nothing? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
        return PageShipFlutterBinding.inflate(layoutInflater).also {
            ShipFlutterBinding().bind(viewModel, it)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initialRoute = "parcelapp://ship.parcels.example"
        // Skips the add when a fragment tagged "flutter" already exists, so recreating the view
        // does not stack a second one.
        if(this.childFragmentManager.findFragmentByTag("flutter") == null) {
            this.childFragmentManager.beginTransaction().apply {
                replace(FlutterViewIds.flutterContainer, FlutterContainerFragment.newInstance(initialRoute), "flutter")
            }.commit()
        }
    }
}
