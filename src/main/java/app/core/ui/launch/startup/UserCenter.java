package app.core.ui.launch.startup;

import android.content.Context;

import belmevo.app.fundamental.Tools.ActivityTracker;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getUserCenter()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class UserCenter {
    private final Context context;
    private final ActivityTracker activityTracker;

    public UserCenter(Context context, ActivityTracker activityTracker) {
        this.context = context;
        this.activityTracker = activityTracker;
    }
}
