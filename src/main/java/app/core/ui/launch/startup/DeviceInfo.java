package app.core.ui.launch.startup;

import android.content.Context;

import app.account.request.UserStateManager;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getDeviceInfo()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class DeviceInfo {
    private final Context context;
    private final UserStateManager userStateManager;

    public DeviceInfo(Context context, UserStateManager userStateManager) {
        this.context = context;
        this.userStateManager = userStateManager;
    }
}
