/*
 * Registers the TRACK_EVENT handler under the GOOGLE_ANALYTICS module, which reads category,
 * action and label strings from the request's JSON parameters and forwards them to
 * AnalyticsTracker.INSTANCE.sendEvent. The callback answers true once the event is sent, and false
 * when a key is absent, the parameters are not a JSONObject, or sendEvent throws.
 */
package belmevo.app.ui.flutter.common.channel;

import app.tracking.util.log.Logger;

import org.json.JSONObject;

import belmevo.app.commonbusinesslayer.config.AnalyticsTracker;
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;

public class GoogleAnalyticsHandler {

    static final String GOOGLE_ANALYTICS = "GOOGLE_ANALYTICS";

    //region 常量定义

    private static final String logTag = "n";

    //endregion

    //region track_event


    //region event_key

    static final String TRACK_EVENT = "TRACK_EVENT";

    static final String TRACK_ACTION = "ACTION";

    static final String TRACK_LABEL = "LABEL";

    static final String TRACK_CATEGORY = "CATEGORY";

    //endregion

    public static void registerTrackEvent() {
        HandlerRegistry.register(GOOGLE_ANALYTICS, TRACK_EVENT, (request,callback) -> {
            try {
                // Arguments go in category, action, label order; all three must be present, since
                // a missing one throws before sendEvent is reached.
                AnalyticsTracker.INSTANCE.sendEvent(((JSONObject) request.getParams()).getString(TRACK_CATEGORY),
                        ((JSONObject) request.getParams()).getString(TRACK_ACTION),
                        ((JSONObject) request.getParams()).getString(TRACK_LABEL));
                callback.onResult(null, true);
            } catch (Exception e) {
                Logger.error(logTag, "参数解析异常：%s", e);
                callback.onResult(null, false);
            }
        });
    }
    //endregion

}
