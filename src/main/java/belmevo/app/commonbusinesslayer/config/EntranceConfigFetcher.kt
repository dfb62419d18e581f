/*
 * Downloads the remote entrance route config as raw JSON text and dispatches each outcome to
 * subscribers: the text on success, null on failure. Outside the test environment, the constructor
 * registers a network-available callback that starts a fetch, or fetches at once if registration
 * throws. A failure starts a 30-second repeating timer and arms a Volley finished-request listener
 * that refetches after the next tracked request that connected. A success cancels the timer and
 * unregisters the network callback.
 */
package belmevo.app.commonbusinesslayer.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import belmevo.app.fundamental.device.DeviceInfo
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import belmevo.app.fundamental.NetworkCommunication.NetworkClient
import belmevo.app.fundamental.NetworkCommunication.VolleyController
import belmevo.app.fundamental.NetworkCommunication.request.TrackedRequest
import belmevo.app.fundamental.NetworkCommunication.request.RouteConfigRequest
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import java.util.Timer
import java.util.TimerTask

/**
 * 远程入口路由配置获取：
 * 1. 创建时注册网络可用回调，网络可用时获取
 * 2. 获取失败后每隔30s轮询获取，并在其他网络请求连通后重试
 */
class EntranceConfigFetcher(
        private val volleyController: VolleyController,
        private val networkNotificationCenter: NetworkClient
) {


    private val resultSender = LifecycleNotifier<String?>()
    /**
     * Holds the last response text; it is reset to null when a fetch fails.
     */
    private var route: String? = null
    /**
     * Non-null while a request is in flight, and fetchRouteConfig returns early then. Both
     * response listeners clear it under the instance lock.
     */
    private var request: RouteConfigRequest? = null
    private var requestFinishedListener: RequestQueue.RequestFinishedListener<Any>? = null
    private var timer: Timer? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    init {
        // 不处于测试环境中
        if (!DeviceInfo.isTestEnvironment()) {
            // Removes itself before fetching, so one connected tracked request causes a single
            // refetch. The error path in fetchRouteConfig adds it back.
            requestFinishedListener = RequestQueue.RequestFinishedListener<Any> { request ->
                if (request is TrackedRequest && request.isNetworkConnectSucceed()) {
                    networkNotificationCenter.removeRequestFinishedListener(requestFinishedListener)
                    fetchRouteConfig()
                }
            }

            val connectivityManager = DeviceInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        fetchRouteConfig()
                    }
                }

                try {
                    val builder = NetworkRequest.Builder()
                    // onAvailable can fire several times while the callback is registered. Calls
                    // made while a request is pending are dropped by the request check in
                    // fetchRouteConfig.
                    connectivityManager.registerNetworkCallback(builder.build(), networkCallback!!)

                } catch (e: Exception) {
                    // If registration fails, the fetch happens now instead of waiting for a
                    // network event.
                    fetchRouteConfig()
                }

            }
        }
    }

    private fun cancelTimer() {
        timer?.let {
            it.cancel()
            it.purge()
        }
    }

    private fun unregisterNetworkCallback() {
        val connectivityManager = DeviceInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            networkCallback = null
        }
    }


    private fun startPolling() {
        // Returns when a timer already exists, so repeated failures do not stack timers.
        if (timer != null) return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {

                    // Runs on the Timer's own thread. The @Synchronized fetch keeps it from racing
                    // a fetch started by the network callback or the listener.
                    fetchRouteConfig()
                }
            }, 30000L, 30000L)

        }
    }

    /**
     * 读取远程入口路由配置，已有请求进行中或处于测试环境时跳过
     */
    @Synchronized
    fun fetchRouteConfig() {
        if (request != null) return
        if (DeviceInfo.isTestEnvironment()) return
        // Builds the path deals/entrance_route_config.json, appended to the base URL below.
        val fileKey = "deals" + "/" + "entrance_route_config.json"
        // Detaches the retry listener so that a fetch started another way does not leave it armed
        // to start a second one.
        networkNotificationCenter.removeRequestFinishedListener(requestFinishedListener)
        val tag = String.format("读取远程%s", fileKey)

        val listener = Response.Listener<String> { response ->
            route = response
            resultSender.dispatch(route)
            cancelTimer()
            unregisterNetworkCallback()
            synchronized(this@EntranceConfigFetcher) { request = null }
        }
        val errorListener = Response.ErrorListener {
            route = null
            resultSender.dispatch(null)
            // A failure arms both retry paths: the next connected tracked request, and the timer's
            // first run 30 s later.
            networkNotificationCenter.addRequestFinishedListener(requestFinishedListener)
            startPolling()
            synchronized(this@EntranceConfigFetcher) { request = null }
        }

        request = RouteConfigRequest(Request.Method.GET, "https://www.parcels.example/v5r/appres/$fileKey", tag, listener, errorListener)

        request?.let {
            // Volley gets zero retries. Further attempts come only from the timer, listener and
            // network callback paths.
            val policy = DefaultRetryPolicy(0, 0, 0f)
            it.setRetryPolicy(policy)
        }
        volleyController.add<String?>(request)
    }


    /**
     * EntranceRouteManager subscribes here to receive each fetched result.
     */
    fun getResultObservable(): LifecycleObservable<String?> {
        return resultSender.observable
    }
}
