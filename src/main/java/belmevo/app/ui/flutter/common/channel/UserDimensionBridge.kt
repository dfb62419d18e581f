/*
 * Answers a Flutter request for the user's language, country and a phrase value derived from the
 * user bucket, registered under a user dimension module by registerRoute. The values are read
 * fresh from the app container on each call and replied with success.
 */
package belmevo.app.ui.flutter.common.channel

import belmevo.app.ui.flutter.common.bridge.HandlerRegistry
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.ui.flutter.common.model.RequestObject

/**
 * 获取用户国家、语言、phrase数等信息
 * */
object UserDimensionBridge {
    @JvmStatic
    fun registerRoute() {
        HandlerRegistry.register(
            MODULE_NAME,
            GET_DIMENSION_FUNCTION,
            DimensionLoader
        )
    }

}

object DimensionLoader : HandlerRegistry.MethodHandler {
    override fun handle(requestObject: RequestObject?, callback: HandlerRegistry.ResultCallback) {
        AppContainer.getInstance().apply {
            // PHRASE is userBucket modulo 100. A bucket of 1234 gives 34. Kotlin's remainder keeps
            // the sign of the dividend, so a bucket of -7 would give -7.
            val map = mapOf(
                Pair(LANGUAGE, this.networkService.locale),
                Pair(COUNTRY, this.networkMonitor.country),
                Pair(PHRASE, this.networkMonitor.userBucket % 100)
            )
            callback.onResult(map, true)
        }

    }

}


/**
 * File-private, so it does not collide with DealsResourceBridge's MODULE_NAME.
 */
private const val MODULE_NAME = "USER_DIMENSION_MODULE"
const val GET_DIMENSION_FUNCTION = "GET_DIMENSION_FUNCTION"

private const val LANGUAGE = "LANGUAGE"
private const val COUNTRY = "COUNTRY"
private const val PHRASE = "PHRASE"
