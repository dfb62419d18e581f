/*
 * Relays a Flutter message saying whether to hide the deals tab bar to registered listeners. The
 * first getInstance call creates the singleton and registers TabBarHiddenHandler; the listener set
 * lives in the companion. The handler reads the boolean "isHidden" from JSON params, notifies each
 * listener and replies success. On a JSONException it replies failure.
 */
package belmevo.app.ui.flutter.page.deals.binding

import org.json.JSONException
import org.json.JSONObject
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry
import belmevo.app.ui.flutter.common.model.RequestObject

class DealsTabBarVisibility private constructor() {
    interface VisibilityListener {
        fun onVisibilityChanged(isHidden: Boolean)
    }

    /**
     * The backing HashSet keeps one entry per listener, so adding the same one twice returns
     * false. Removing one that is absent also returns false.
     */
    fun addListener(callback: VisibilityListener): Boolean {
        return listeners.add(callback)
    }

    fun removeListener(callback: VisibilityListener): Boolean {
        return listeners.remove(callback)
    }

    companion object {

        /**
         * A companion field: the set holds listeners until they are removed and is never cleared
         * here.
         */
        private val listeners: MutableSet<VisibilityListener> = HashSet<VisibilityListener>()
        private var current: DealsTabBarVisibility? = null


        fun getInstance(): DealsTabBarVisibility {
            return ensureInstance()!!
        }

        /**
         * The handler is registered only when the instance is first created, so the Flutter method
         * exists only after some code has called getInstance.
         */
        private fun ensureInstance(): DealsTabBarVisibility? {
            if (current == null) {
                current = DealsTabBarVisibility()
                HandlerRegistry.register(
                    MAIN_MODULE_NAME,
                    DEALS_IS_HIDDEN_TAB_BAR,
                    TabBarHiddenHandler
                )
            }
            return current
        }

        object TabBarHiddenHandler : HandlerRegistry.MethodHandler {
            override fun handle(
                requestObject: RequestObject,
                callback: HandlerRegistry.ResultCallback
            ) {
                val params = requestObject.params
                if (params is JSONObject) {
                    try {
                        // org.json's getBoolean accepts a boolean or the strings "true" and
                        // "false" in any case. A missing or other value throws JSONException,
                        // which the catch below turns into a failed reply.
                        val isHiddenTabBar = params.getBoolean("isHidden")
                        listeners.forEach {
                            it.onVisibilityChanged(isHiddenTabBar)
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

/**
 * Private to this file and separate from the other bridges' module names.
 */
private const val MAIN_MODULE_NAME = "_DEALS_MAIN_MODULE"
private const val DEALS_IS_HIDDEN_TAB_BAR = "DEALS_IS_HIDDEN_TAB_BAR"
