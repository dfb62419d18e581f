/*
 * Registers two Flutter-callable handlers under one module name: one returns deals route
 * configuration, the other returns a bundled default configuration. The route handler replies
 * straight away when the route manager already holds route JSON. Otherwise it subscribes a
 * callback to the settings fetcher and starts a fetch, and the callback sends the reply later.
 * After either branch it makes the first-time user statistics request. Both handlers reply through
 * the callback with a map keyed SETTING on success, or with null and false on a caught failure.
 */
package belmevo.app.ui.flutter.common.channel

import android.text.TextUtils
import android.content.Context
import android.content.res.AssetManager
import app.tracking.util.log.Logger
import belmevo.app.fundamental.device.DeviceInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import belmevo.app.backend.common.net.api.ApiResponse
import belmevo.app.backend.common.net.api.ApiResponseRequest
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.ui.flutter.common.model.RequestObject

object DealsResourceBridge {

    /**
     * Set only after the statistics request has been built and handed to logConfig, so later route
     * requests return early. If building or sending throws, the flag stays false and the next
     * route request tries again.
     */
    private var registered = false
    private fun registerModules() {
        if (registered) return
        val appContainer = AppContainer.getInstance()
        appContainer.apply {
            // 上报用户统计
            cacheProvider.buildUserStatsRequest(ReportStatisticCallback).apply {
                logConfig.send(this)
            }
        }
        registered = true
    }

    @JvmStatic
    fun registerRoutes() {
        // Registering these routes does not send the statistics report; that happens only when
        // RouteConfigLoader first handles a request.
        HandlerRegistry.register(
            MODULE_NAME,
            GET_DEALS_ROUTE_FUNCTION,
            RouteConfigLoader
        )
        HandlerRegistry.register(
            MODULE_NAME,
            GET_DEALS_DEFAULT_CONFIG_FUNCTION,
            DefaultConfigLoader
        )
    }

    /**
     * Only logs whether the response code equals 0; a failed report is neither retried nor cleared
     * from the registered flag.
     */
    object ReportStatisticCallback : ApiResponseRequest.ResponseListener<String> {
        override fun onResponse(apiResponse: ApiResponse<String>) {
            Logger.info(
                "DealsResourceFlutterBridge",
                "reportUserStatistic.  success: ${apiResponse.code == 0}"
            )
        }
    }

    object RouteConfigLoader :
        HandlerRegistry.MethodHandler {

        override fun handle(requestObject: RequestObject?, callback: HandlerRegistry.ResultCallback) {

            try {
                val appContainer = AppContainer.getInstance()
                val entranceConfigFetcher = appContainer.settings
                val routeManager = appContainer.dataStore
                // TextUtils.isEmpty treats null as empty, so a missing or blank route JSON both
                // take the fetch path.
                if (TextUtils.isEmpty(routeManager.routeJson)) {
                    val routeConfigCallback = RouteConfigCallback(routeManager, callback)
                    // The subscriber is added before fetchRouteConfig is called, so a result
                    // published by the fetch has a listener waiting for it.
                    entranceConfigFetcher.getResultObservable().addSubscriber(routeConfigCallback)
                    entranceConfigFetcher.fetchRouteConfig()
                } else {
                    callback.onResult(
                        mapOf(Pair(SETTING, routeManager.routeJson)),
                        true
                    )
                }
                // Runs after the reply or the fetch start in both branches, so the statistics
                // report rides on the first route request.
                registerModules()
            } catch (e: java.lang.Exception) {
                // Catches any exception from container access, subscribing or starting the fetch,
                // and answers failure.
                Logger.error("DealsResourceFlutterBridge", "获取Route配置失败：%s", e)
                callback.onResult(null, false)
            }
        }

        /**
         * Ignores the value the observable emits and re-reads routeJson from the manager, so the
         * reply carries whatever the manager holds when it is notified.
         */
        class RouteConfigCallback(
            private val routeManager: EntranceRouteManager,
            private val callback: HandlerRegistry.ResultCallback
        ) : LifecycleObservable.StickySubscriber<String> {
            override fun call(t: String?) {
                callback.onResult(
                    mapOf(Pair(SETTING, routeManager.routeJson)),
                    true
                )
            }
        }
    }

    object DefaultConfigLoader :
        HandlerRegistry.MethodHandler {
        override fun handle(requestObject: RequestObject?, callback: HandlerRegistry.ResultCallback) {
            try {
                val context: Context = DeviceInfo.getContext()
                val assetManager: AssetManager = context.assets
                // Throws IOException if the asset is absent, which the catch below turns into a
                // failed reply.
                val inputStream = assetManager.open("default_deals_config.json")
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String?
                val sb = StringBuilder()


                // use closes the reader and the asset stream even if reading throws. Lines are
                // appended without separators, so the reply is the file with its line breaks
                // removed.
                reader.use {
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                }
                callback.onResult(
                    hashMapOf(Pair(SETTING, sb.toString())),
                    true
                )
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception propagates out of handle.
                Logger.error(
                    "DealsResourceFlutterBridge",
                    "获取Deals默认配置文件异常。 error: %s",
                    e
                )
                callback.onResult(null, false)
            }
        }

    }

}



/**
 * Private to this file, so the MODULE_NAME in UserDimensionBridge in the same package does not
 * clash with it.
 */
private const val MODULE_NAME = "DEALS_RESOURCE_MODULE"
const val GET_DEALS_ROUTE_FUNCTION = "GET_DEALS_ROUTE_FUNCTION"
const val GET_DEALS_DEFAULT_CONFIG_FUNCTION="GET_DEALS_DEFAULT_CONFIG_FUNCTION"
private const val SETTING = "SETTING"
