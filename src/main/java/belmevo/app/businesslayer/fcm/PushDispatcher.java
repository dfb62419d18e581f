/*
 * Routes new-format push payloads to handlers kept in a static map keyed by push type. register
 * fills the map. dispatch checks the payload, its version window, its handler and its content
 * before calling the handler and returning its result; each failed check is logged and returns
 * false.
 */
package belmevo.app.businesslayer.fcm;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import app.tracking.util.log.Logger;

import belmevo.app.businesslayer.fcm.model.PushContent;
import belmevo.app.businesslayer.fcm.model.PushPayload;

public class PushDispatcher {

    private static final String TAG = "f";
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, PushHandler> handlers = new HashMap<>();

    public static boolean dispatch(Activity activity, PushPayload payload) {
        if(payload == null) {
            Logger.error(TAG, "FCM新版推送内容为空");
            return false;
        }

        // current app version code
        int appVer = 7380;
        int minVer = payload.getMinVer();
        int maxVer = payload.getMaxVer();
        // A bound of 0 means no bound. With app version 7380, minVer 7000 and maxVer 0, the push
        // passes; minVer 8000 or maxVer 7000 rejects it.
        if((appVer < minVer && minVer != 0) || (appVer > maxVer && maxVer != 0)){
            Logger.info(TAG, "该推送不支持本app。appVer:%s, minVer:%s, maxVer:%s", appVer, minVer, maxVer) ;
            return false;
        }

        int type = payload.getType();
        PushHandler handler = handlers.get(type);
        if(handler == null) {
            Logger.error(TAG, "没有注册的module。type:%s", type);
            return false;
        }

        PushContent content = payload.getContent();
        if(content == null) {
            Logger.error(TAG, "FCM新版具体推送内容为空");
            return false;
        }

        return handler.handle(activity, content);
    }

    public static void register(int pushType, PushHandler handler) {
        // A duplicate type keeps the first handler: in debug mode register throws to surface the
        // clash, and otherwise it logs the duplicate and returns.
        if(handlers.containsKey(pushType)) {
            if(Logger.isDebug()) {
                throw new IllegalArgumentException(String.format("重复注册%s", pushType));
            } else {
                Logger.error(TAG, "重复注册%s", pushType);
                return;
            }
        }

        handlers.put(pushType, handler);
    }
}
