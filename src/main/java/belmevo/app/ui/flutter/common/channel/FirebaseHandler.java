/*
 * Registers a bridge handler under the FIREBASE module that turns a request's event name and a
 * flat JSON object of values into a Bundle, then passes both to Logger.logEvent. The callback
 * reports true after the event is logged, and false with no data when any parameter lookup or cast
 * fails.
 */
package belmevo.app.ui.flutter.common.channel;

import android.os.Bundle;

import java.util.Iterator;

import app.tracking.util.log.Logger;

import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;

public class FirebaseHandler {
    static final String FIREBASE = "FIREBASE";


    //region 常量定义

    private static final String logTag = "m";

    //endregion

    //region log_event


    //region event_key

    static final String FIREBASE_LOG_EVENT = "FIREBASE_LOG_EVENT";

    static final String FIREBASE_LOG_EVENT_EVENT_NAME = "EVENT_NAME";

    static final String FIREBASE_LOG_EVENT_EVENT_NAME_VALUE = "EVENT_VALUE";

    //endregion

    public static void registerFirebaseLogEvent() {
        HandlerRegistry.register(FIREBASE, FIREBASE_LOG_EVENT, (request, callback) -> {
            try {
                String eventName = ((JSONObject) request.getParams()).getString(FIREBASE_LOG_EVENT_EVENT_NAME);
                JSONObject eventValue = ((JSONObject) request.getParams()).getJSONObject(FIREBASE_LOG_EVENT_EVENT_NAME_VALUE);
                Bundle bundle = new Bundle();
                // Every entry is stored with putString, so the Bundle holds only string values; a
                // failing getString on any key jumps to the catch before logEvent runs, so nothing
                // is logged for that request.
                for (Iterator<String> it = eventValue.keys(); it.hasNext(); ) {
                    String key = it.next();
                    String value = eventValue.getString(key);
                    bundle.putString(key, value);
                }
                Logger.logEvent(eventName, bundle);
                callback.onResult(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常：%s", e);
                callback.onResult(null, false);
            }
        });
    }

    //endregion
}
