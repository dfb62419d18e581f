/*
 * Loads a per-country ship config map from the JSON cached in ShipPreferences, then requests the
 * remote JSON file through Volley. The request only writes the cache. A successful response is
 * re-serialized into ShipPreferences, and a 4xx error clears it. configMap and bottomAppbarTitle
 * therefore reflect the cache at construction, and a new download takes effect only in a later
 * ShipControl. In the test environment neither step runs and both properties stay null.
 */
package belmevo.app.commonbusinesslayer.ship

import belmevo.app.fundamental.device.DeviceInfo
import app.tracking.util.log.Logger
import common.app.fundamental.preferences.PreferencesTools
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import belmevo.app.fundamental.NetworkCommunication.VolleyController
import belmevo.app.fundamental.NetworkCommunication.request.GsonRequest
import java.util.Locale

class ShipControl(volleyController: VolleyController, commonTool: PreferencesTools, private val preferencesTool: ShipPreferences) {
    // 当前ship的key
    val shipKey = "ship_${commonTool.country.lowercase(Locale.ENGLISH)}"
    var configMap: Map<String, Any?>? = null
        private set
    var bottomAppbarTitle: String? = null
        private set

    init {
        if (!DeviceInfo.isTestEnvironment()) {
            try {
                configMap = Gson().fromJson<Map<String, Any>>(preferencesTool.config, configMapToken().type)
                // A missing or non-string title becomes null through the safe cast instead of
                // throwing.
                bottomAppbarTitle = configMap?.get("bottom_appbar_title") as? String
            } catch (e: Exception) {
                Logger.d("ShipControl", "解析异常：${e}")
            };
            val url = "https://config.example/v5r/appres/ship/${shipKey}.json"
            val tag = String.format("读取远程%s", "ship/${shipKey}.json")
            val request = GsonRequest(
                Request.Method.GET,
                url,
                tag,
                Map::class.java,
                null,
                object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        println("ShipControl.   ${error.networkResponse?.statusCode}")
                        // 4xx responses clear the cached config
                        if (error.networkResponse?.statusCode in 400 until 500) {
                            preferencesTool.config = null
                        }
                    }
                },
                object : Response.Listener<Map<*, *>> {
                    override fun onResponse(response: Map<*, *>?) {
                        if (response != null) {
                            preferencesTool.config = Gson().toJson(response)
                        }
                    }
                },
            )
            volleyController.requestQueue.add(request)
        }
    }

    private class configMapToken: TypeToken<Map<String, Any>>()
}
