package app.core.ui.launch.startup;

import android.content.Context;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getNetworkStatus()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class NetworkStatus {
    private final Context context;

    public NetworkStatus(Context context) {
        this.context = context;
    }
}
