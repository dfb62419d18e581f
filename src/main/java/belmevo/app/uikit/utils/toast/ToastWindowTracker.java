/*
 * Keeps a reference to the most recently created or resumed activity so toast windows can be
 * attached to it. It clears that reference when that activity is destroyed, and cancels the shown
 * toast whenever any activity pauses.
 */
package belmevo.app.uikit.utils.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.core.tracking.lifecycle.ActivityLifecycleCallbacksAdapter;

import belmevo.app.uikit.utils.ToastUtils;

public class ToastWindowTracker extends ActivityLifecycleCallbacksAdapter {
    private Activity currentActivity;

    /**
     * The context must be the Application, or the cast fails; registration happens on
     * construction.
     */
    public ToastWindowTracker(Context context) {
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }
    WindowManager getWindowManager() {
        // Null when no activity is tracked, which makes ToastCompat skip showing or removing.
        return currentActivity!=null ? (WindowManager) currentActivity.getSystemService(Context.WINDOW_SERVICE) : null;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        ToastUtils.cancelToast();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.currentActivity = activity;
    }
}
