/*
 * Registers three handlers under the LOGGER module, LOG, LOG_DEBUG and LOG_ERROR. Each reads TAG
 * and MESSAGE strings from the request's JSON parameters and passes them to Logger.info, Logger.d
 * or Logger.error respectively. All three share the same shape: true on success, and on a missing
 * key or non-JSONObject parameters an error logged under this class's own tag and a false result.
 */
package belmevo.app.ui.flutter.common.channel;

import app.tracking.util.log.Logger;

import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;

public class LoggerHandler {
    static final String LOGGER = "LOGGER";

    //region 常量定义

    private static final String logTag = "p";

    //endregion

    //region log_key

    static final String LOG = "LOG";

    //endregion

    public static void registerLoggerHandlers(){
        HandlerRegistry.register(LOGGER, LOG, (request, callback) -> {
            try {
                JSONObject object = ((JSONObject) request.getParams());
                Logger.info(object.getString("TAG"), object.getString("MESSAGE"));
                callback.onResult(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                callback.onResult(null, false);
            }
        });

        // Unlike LOG, the debug and error action names are inline literals rather than constants,
        // so senders must match these exact strings.
        HandlerRegistry.register(LOGGER, "LOG_DEBUG", (request, callback) -> {
            try {
                JSONObject object = ((JSONObject) request.getParams());
                Logger.d(object.getString("TAG"), object.getString("MESSAGE"));
                callback.onResult(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                callback.onResult(null, false);
            }
        });

        HandlerRegistry.register(LOGGER, "LOG_ERROR", (request, callback) -> {
            try {
                JSONObject object = ((JSONObject) request.getParams());
                Logger.error(object.getString("TAG"), object.getString("MESSAGE"));
                callback.onResult(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常:%s", e);
                callback.onResult(null, false);
            }
        });
    }
}
