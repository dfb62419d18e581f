/*
 * Passes a Flutter request to hide or show the tab bar on to native listeners. The first access to
 * the companion instance creates the singleton and registers a handler for the SHIP_MAIN_MODULE /
 * SHIP_IS_HIDDEN_TAB_BAR pair. That handler reads the boolean "isHidden" from JSON params, calls
 * each listener in the shared companion set, and answers true. If the field is missing or is not a
 * boolean, it answers false.
 */
package belmevo.app.ui.flutter.page.ship.binding

import org.json.JSONException
import org.json.JSONObject
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry
import belmevo.app.ui.flutter.common.model.RequestObject

class ShipTabBarVisibility private constructor() {
	
	interface VisibilityListener {
		
		fun onTabBarVisibilityChanged(hidden: Boolean)
		
	}
	
	fun addListener(listener: VisibilityListener): Boolean {
		return visibilityListeners.add(listener)
	}
	
	fun removeListener(listener: VisibilityListener): Boolean {
		return visibilityListeners.remove(listener)
	}
	
	companion object {
		
		// Created on first access; registers the Flutter handler at the same time
		private var instance: ShipTabBarVisibility? = null
			@JvmName("obtainInstance") get() {
				if (field == null) {
					field = ShipTabBarVisibility()
					HandlerRegistry.register("SHIP_MAIN_MODULE", "SHIP_IS_HIDDEN_TAB_BAR", TabBarVisibilityHandler)
				}
				return field
			}
		
		/**
		 * A HashSet, so adding a listener twice returns false and keeps one entry.
		 */
		private val visibilityListeners = HashSet<VisibilityListener>()
		
		fun getInstance(): ShipTabBarVisibility {
			// The getter of instance creates the object when it is null, so the non-null assertion
			// always holds.
			return instance!!
		}
		
		private val TabBarVisibilityHandler = object : HandlerRegistry.MethodHandler {
			override fun handle(requestObject: RequestObject, callback: HandlerRegistry.ResultCallback) {
				val params = requestObject.params
				
				// When params is not a JSONObject, neither the listeners nor the callback are
				// called.
				if (params is JSONObject) {
					try {
						val isHidden: Boolean = params.getBoolean("isHidden")
						
						for (listener in visibilityListeners) {
							listener.onTabBarVisibilityChanged(isHidden)
						}
						
						callback.onResult(null, true)
					} catch (e: JSONException) {
						e.printStackTrace()
						callback.onResult(null, false)
					}
					
				}
			}
		}
	}
	
}
