package app.core.base.push;

import androidx.core.app.NotificationManagerCompat;

import belmevo.app.fundamental.device.DeviceInfo;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getPushHelper()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class PushHelper {
    private final PreferencesTools preferencesTools;

    public PushHelper(PreferencesTools preferencesTools) {
        this.preferencesTools = preferencesTools;
    }

    /**
     * Whether the system lets this app post notifications (the user's app-level switch).
     */
    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(DeviceInfo.getContext()).areNotificationsEnabled();
    }
}
