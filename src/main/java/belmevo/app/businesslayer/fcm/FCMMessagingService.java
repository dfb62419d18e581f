/*
 * Receives Firebase Cloud Messaging pushes and turns them into notifications. onMessageReceived
 * posts processing to the main thread, where the data map picks the format. A message with a
 * TrackNo key takes the tracking path, which marks the stored tracking record unread and shows a
 * notification linking to it. Any other message has its payload JSON parsed and handed to
 * PushDispatcher. Each path returns false on failure so the posted task can log a failure event,
 * and onNewToken passes refreshed tokens to the app's push registry.
 */
package belmevo.app.businesslayer.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.businesslayer.fcm.model.PushPayload;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public class FCMMessagingService extends FirebaseMessagingService {

    protected static final String TAG = FCMMessagingService.class.getName();

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        EventLogger.logEvent("推送服务","收到推送");
        // Processing runs on the main thread instead of the thread that delivered the message; its
        // result only decides whether a failure event is logged.
        MainThreadScheduler.post(() -> {
            boolean succeed = processMessage(remoteMessage);
            if(!succeed){
                EventLogger.logEvent("推送服务","推送显示失败");
            }
        });

    }

    private boolean processMessage(RemoteMessage message) {
        Logger.info(TAG, "收到推送： %s", message.getData().toString());

        //老版推送。
        Map<String, String> data = message.getData();
        String trackNo = data.get("TrackNo");
        // An empty or missing TrackNo selects the payload format. Gson yields null for a missing
        // payload string, which dispatch rejects, and any parse or dispatch exception is caught
        // and reported as false. No activity exists here, so dispatch receives null.
        if(TextUtils.isEmpty(trackNo)) {
            try {
                String payLoadString = data.get("payload");
                PushPayload payload = new Gson().fromJson(payLoadString, PushPayload.class);
                return PushDispatcher.dispatch(null, payload);
            } catch (Exception e) {
                Logger.error(TAG, "解析新版推送内容异常： %s", e);
                return false;
            }
        }

        String alert = data.get("alert");
        return handleTrackingPush(trackNo, alert);
    }

    private boolean handleTrackingPush(String trackNo, String alert) {
        Logger.info(TAG, "收到消息推送,单号:%s ,内容:%s", trackNo, alert);
        // A push without alert text is dropped before the database is touched.
        if (TextUtils.isEmpty(alert)) {
            Logger.error(TAG, "接收到Message为空");
            return false;
        }
        if (!TextUtils.isEmpty(trackNo)) {
            TrackingDALRealmManager realmManager = YQApplication.getInstance().getTrackingDal();
            TrackingDALModel model = realmManager.getModelByTrackNo(trackNo);
            // A number with no stored model has been deleted locally, so no notification is shown.
            if (model == null) {
                Logger.error(TAG, "推送单号已删除，单号：" + trackNo);
                return false;
            }

            // The unread flag is saved before the notification is built, so the record shows as
            // unread even if posting the notification fails.
            model.setHadRead(false);
            realmManager.update(new TrackingDALModel[]{model});
            return showNotification(alert, trackNo);
        }

        return false;
    }

    private boolean showNotification(String msg, String trackNo) {
        NotificationManager notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notifyMgr == null) {
            Logger.error(TAG, "获得NotificationManager为空");
            return false;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (TextUtils.isEmpty(trackNo)) {
            intent.setData(Uri.parse("parcelapp://m.parcels.example/"));
        } else {
            intent.setData(Uri.parse("parcelapp://m.parcels.example/result?nums=" + trackNo));
            intent.putExtra("from", "notification");
        }

        // Request code 0 with FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the one NotificationChannelHelper creates on Android 8 and
        // later.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "17_track_no");
        builder.setContentTitle("ParcelApp")
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_logo)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg).setBigContentTitle("ParcelApp"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        try {
            // The current time cast to int serves as the id, giving each push its own id so a new
            // notification does not replace the previous one.
            notifyMgr.notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException e) {
            Logger.error(TAG, "发送推送失败" + e);
            return false;
        }

        return true;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.info(TAG, "FCM token注册成功");
        YQApplication.getInstance().getPushRegistry().setMessagePushToken(token);
    }
}
