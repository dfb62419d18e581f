/*
 * Registers the app's default notification channel, the one FCMMessagingService posts to, as soon
 * as an instance is constructed. On Android 8 and later it creates the channel with default
 * importance, lights in the app's main colour and a vibration pattern, but only when no channel
 * with that id exists yet. On older versions, or when the notification service is unavailable, it
 * does nothing.
 */
package belmevo.app.businesslayer.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import belmevo.app.R;

public class NotificationChannelHelper {

    private Context context;

    public NotificationChannelHelper(Context context) {
        this.context = context;
        createChannel();
    }

    private void createChannel(){
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) return;
        // Android 8及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "General notifications";
            String description = "";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Checking first leaves an existing channel untouched; once a channel exists, the
            // system keeps its importance, light and vibration settings under the user's control.
            boolean need = notificationManager.getNotificationChannel("17_track_no")==null;
            if(need) {
                NotificationChannel mChannel = new NotificationChannel("17_track_no", name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this channel,
                // if the device supports this feature.
                mChannel.setLightColor(context.getColor(R.color.main_color_300));
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }
}
