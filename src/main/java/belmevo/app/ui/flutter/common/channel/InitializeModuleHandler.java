/*
 * Registers one handler under INITIALIZE_MODULE that answers GET_INITIALIZE_INFO with a map of
 * startup values gathered from JVM system properties, DeviceInfo and PreferenceStore. The map is
 * passed to the callback with a true flag; any exception while gathering sends false and no data
 * instead.
 */
package belmevo.app.ui.flutter.common.channel;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore;
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;

public class InitializeModuleHandler {
    static final String INITIALIZE_MODULE = "INITIALIZE_MODULE";

    //region 常量定义

    private static final String logTag = "o";

    //endregion

    //region registerInitializeInfo


    //region event_key

    static final String GET_INITIALIZE_INFO = "GET_INITIALIZE_INFO";

    static final String GET_INITIALIZE_INFO_HTTP_HOST = "HTTP_HOST";

    static final String GET_INITIALIZE_INFO_HTTP_PORT = "HTTP_PORT";

    static final String GET_INITIALIZE_INFO_BUILD_NUM = "BUILD_NUM";

    static final String GET_INITIALIZE_INFO_APP_VERSION = "APP_VERSION";

    static final String GET_INITIALIZE_INFO_DID = "DID";

    static final String GET_INITIALIZE_INFO_UID = "UID";

    //endregion

    public static void registerInitializeInfo() {
        HandlerRegistry.register(INITIALIZE_MODULE, GET_INITIALIZE_INFO, (request,callback) -> {
            try {
                Map<String, String> data = new HashMap<>();
                // System.getProperty yields null when no proxy is configured, and HashMap accepts
                // that, so HTTP_HOST and HTTP_PORT may reach the caller as null entries rather
                // than being left out.
                data.put(GET_INITIALIZE_INFO_HTTP_HOST, System.getProperty("http.proxyHost"));
                data.put(GET_INITIALIZE_INFO_HTTP_PORT, System.getProperty("http.proxyPort"));
                // The version code is turned into a decimal string so that every value in the map
                // is a String.
                data.put(GET_INITIALIZE_INFO_BUILD_NUM, String.valueOf(DeviceInfo.getVersionCode()));
                data.put(GET_INITIALIZE_INFO_APP_VERSION, DeviceInfo.getAppVersion());
                data.put(GET_INITIALIZE_INFO_DID, PreferenceStore.getString("did"));
                data.put(GET_INITIALIZE_INFO_UID, PreferenceStore.getString("uid"));

                callback.onResult(data, true);
            } catch (Exception e) {
                Logger.error(logTag, "获取网络代理信息失败：%s", e);
                callback.onResult(null, false);
            }
        });
    }

    //endregion
}
