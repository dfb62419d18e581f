/*
 * Handles a tracking-number push by building a result-page deep link from the number and passing
 * it to PushNotifications.open.
 */
package belmevo.app.businesslayer.fcm.handler;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import belmevo.app.businesslayer.fcm.PushHandler;
import belmevo.app.businesslayer.fcm.model.PushContent;

/**
 * 单号推送（类型1）: 链接到该单号的查询结果页
 */
public class TrackingPushHandler implements PushHandler {

    @Override
    public boolean handle(Activity activity, PushContent content) {
        // A null or empty number gives no page to link, so nothing is opened or posted.
        if (TextUtils.isEmpty(content.getTrackNo())) {
            return false;
        }
        return PushNotifications.open(activity, Uri.parse("parcelapp://m.parcels.example/result?nums=" + content.getTrackNo()), content);
    }
}
