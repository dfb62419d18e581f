/*
 * Lets Flutter ask for the container's page settings: registerRoute binds ShipConfigLoader to the
 * ship resource module. ShipConfigLoader replies with success on each call.
 */
package belmevo.app.ui.flutter.common.channel

import belmevo.app.ui.flutter.common.bridge.HandlerRegistry
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.ui.flutter.common.model.RequestObject

object ShipResourceBridge {
    @JvmStatic
    fun registerRoute() {
        HandlerRegistry.register(
            SHIP_RESOURCE_MODULE_NAME,
            GET_SHIP_CONFIG_FUNCTION,
            ShipConfigLoader
        )
    }
}

object ShipConfigLoader : HandlerRegistry.MethodHandler {
    override fun handle(requestObject: RequestObject?, callback: HandlerRegistry.ResultCallback) {
        // The request object is not read, so every call returns configMap as it stands at that
        // moment.
        val settings = AppContainer.getInstance().pageSettings.configMap
        callback.onResult(settings, true)
    }
}

const val SHIP_RESOURCE_MODULE_NAME = "SHIP_RESOURCE_MODULE"
const val GET_SHIP_CONFIG_FUNCTION = "GET_SHIP_CONFIG_FUNCTION"
