/*
 * Handles a new-version push by passing a fixed download-page link and the push content to
 * PushNotifications.open and returning its result, which is true only when something was opened or
 * posted.
 */
package belmevo.app.businesslayer.fcm.handler;

import android.app.Activity;
import android.net.Uri;

import belmevo.app.businesslayer.fcm.PushHandler;
import belmevo.app.businesslayer.fcm.model.PushContent;

/**
 * 新版本推送（类型2）: 链接到app下载页
 */
public class NewVersionPushHandler implements PushHandler {

    @Override
    public boolean handle(Activity activity, PushContent content) {
        return PushNotifications.open(activity, Uri.parse("https://www.parcelapp.example/v5/appdown"), content);
    }
}
