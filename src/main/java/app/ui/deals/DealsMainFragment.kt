/*
 * Hosts the deals screen as a Flutter page inside a native fragment. onCreateView inflates the
 * layout, binds the view model to it and hands the view model's navigation events to a popup
 * navigator. onViewCreated then adds a child Flutter container fragment whose initial route
 * carries a tablet flag. The child is tagged, so it is added only once even when the view is
 * recreated.
 */
package app.ui.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import belmevo.app.fundamental.device.DeviceInfo
import app.deal.binding.FlutterViewIds
import app.deals.databinding.PageDealsMainFlutterBinding
import belmevo.app.ui.flutter.common.FlutterContainerFragment
import belmevo.app.ui.flutter.page.deals.binding.DealsMainFlutterBinding
import belmevo.app.ui.flutter.page.deals.binding.DealsPopupNavigator
import belmevo.app.ui.flutter.page.deals.viewmodel.DealsMainFlutterViewModel
import belmevo.app.uikit.framework.toolbox.MVVMFragment

class DealsMainFragment : MVVMFragment<DealsMainFlutterViewModel>() {
    override fun createViewModel(): DealsMainFlutterViewModel {
        return DealsMainFlutterViewModel()
    }

    // The layout is inflated in onCreateView.
    override fun createView(viewModel: DealsMainFlutterViewModel): Nothing? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this fragment instance, and with it the view model, across configuration changes.
        retainInstance = true
        val binding = PageDealsMainFlutterBinding.inflate(layoutInflater).apply {
            DealsMainFlutterBinding().bind(viewModel, this)
            // The host must be an AppCompatActivity; the non-null assertion and the cast throw
            // otherwise.
            DealsPopupNavigator(activity!! as AppCompatActivity, viewModel.navigationEvent)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When DeviceInfo.isTablet() returns true, the route ends in "?isPad=true".
        val initialRoute = "parcelapp://deals.parcels.example?" +
                "isPad=${DeviceInfo.isTablet()}"
        // The tag lookup stops a second Flutter fragment from being added when the child manager
        // has already restored one.
        if (this.childFragmentManager.findFragmentByTag("flutter") == null) {
            this.childFragmentManager.beginTransaction().apply {
                replace(FlutterViewIds.flutterContainer, FlutterContainerFragment.newInstance(initialRoute), "flutter")
            }.commit()
        }
    }
}
