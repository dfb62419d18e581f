/*
 * Slides the page's bottom navigation in or out when tab-bar visibility notices arrive. While the
 * view model's lifecycle is resumed, the binder is a listener on the ShipTabBarVisibility
 * singleton. It is removed on pause, so only a resumed page reacts. The callback works on the view
 * binding saved in onFirstBind, so that must run before the first notice.
 */
package belmevo.app.ui.flutter.page.ship.binding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.deals.databinding.PageShipFlutterBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.uikit.framework.toolbox.MVVMViewModel
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior

class ShipFlutterBinding :
		BaseBinder<MVVMViewModel, PageShipFlutterBinding>(),
		ShipTabBarVisibility.VisibilityListener {
	
	private lateinit var vb: PageShipFlutterBinding
	
	override fun onFirstBind(vb: PageShipFlutterBinding) {
		super.onFirstBind(vb)
		this.vb = vb
	}
	
	override fun onBind(binder: FieldBinder, viewModel: MVVMViewModel, vb: PageShipFlutterBinding) {
		// If the view model has no lifecycle, no observer is added and the binder never listens.
		viewModel.lifecycle?.also { lifecycle ->
			lifecycle.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					when (event) {
						// getInstance cannot fail here because the instance getter creates the
						// singleton on first access.
						Lifecycle.Event.ON_RESUME -> ShipTabBarVisibility.getInstance().addListener(this@ShipFlutterBinding)
						Lifecycle.Event.ON_PAUSE -> ShipTabBarVisibility.getInstance().removeListener(this@ShipFlutterBinding)
						else -> {}
					}
				}
			})
		}
	}
	
	override fun onTabBarVisibilityChanged(hidden: Boolean) {
		
		vb.bottomNavigation.root.apply {
			// The cast assumes the root sits directly in a CoordinatorLayout; other layout params
			// would throw.
			val lp = layoutParams as CoordinatorLayout.LayoutParams
			
			val behavior : BottomNavigationBehavior? = lp.behavior as BottomNavigationBehavior?
			
			if (behavior != null) {
				// When hidden is true, slideDown runs unless visibilityState is 1. When hidden is
				// false, slideUp runs unless it is 2. With no behavior, nothing happens.
				if (hidden && behavior.visibilityState != 1) {
					behavior.slideDown(this)
				} else if (!hidden && behavior.visibilityState != 2) {
					behavior.slideUp(this)
				}
			}
			
		}
		
	}
	
}
