/*
 * Turns a push link into either a started activity or a posted system notification. When an
 * activity is present, the VIEW intent is started at once. Otherwise the push text must be
 * non-empty, and a notification is built whose tap fires the same intent. Every path returns
 * whether something was shown, and failures are logged rather than thrown.
 */
package belmevo.app.businesslayer.fcm.handler;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.tracking.util.log.Logger;

import belmevo.app.R;
import belmevo.app.businesslayer.fcm.model.PushContent;
import belmevo.app.fundamental.device.DeviceInfo;

/**
 * 推送的链接: 从点击的推送打开app时（有activity）直接打开; 收到推送时（没有activity）发出带有该链接的通知
 */
final class PushNotifications {
    private static final String TAG = PushNotifications.class.getName();

    private PushNotifications() {
    }

    static boolean open(Activity activity, Uri link, PushContent content) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        // Set before the branch because the same intent object serves both the direct start and
        // the notification.
        intent.putExtra("from", "notification");
        // With an activity the link opens right away and no notification is posted, even when the
        // push text is empty.
        if (activity != null) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "打开推送链接失败 %s", e);
                return false;
            }
        }

        // Null or empty text stops here, because both the notification body and its expanded text
        // come from it.
        if (TextUtils.isEmpty(content.getText())) {
            Logger.error(TAG, "推送内容为空");
            return false;
        }
        Context context = DeviceInfo.getContext();
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyMgr == null) {
            return false;
        }
        // Needed because the intent is started from a notification tap, outside any existing
        // activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String title = TextUtils.isEmpty(content.getTitle()) ? "ParcelApp" : content.getTitle();
        // The channel NotificationChannelHelper creates.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "17_track_no")
                .setContentTitle(title)
                .setContentText(content.getText())
                .setSmallIcon(R.drawable.ic_logo)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content.getText()).setBigContentTitle(title))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        try {
            // The id is the clock cast to int, so notifications posted in different milliseconds
            // get different ids and do not replace each other.
            notifyMgr.notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException e) {
            Logger.error(TAG, "发送推送失败 %s", e);
            return false;
        }
        return true;
    }
}
