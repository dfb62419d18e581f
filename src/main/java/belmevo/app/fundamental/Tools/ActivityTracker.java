/*
 * Tracks whether each live LifecycleAware activity is resumed, using Application lifecycle
 * callbacks that the constructor registers. The constructor casts its context to Application, so
 * any other context throws ClassCastException. Creation stores false, resume stores true, pause
 * stores false again, and destruction removes the entry. Every callback skips other activity
 * types. The query methods only read this map, so an activity that is not tracked reads as not
 * resumed.
 */
package belmevo.app.fundamental.Tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.core.tracking.lifecycle.ActivityLifecycleCallbacksAdapter;

/**
 * 通过application的生命周期回调追踪当前正在显示的activity
 */
public class ActivityTracker extends ActivityLifecycleCallbacksAdapter {
    /**
     * Holds only LifecycleAware instances; true means resumed. Entries stay until the activity is
     * destroyed.
     */
    private Map<Activity, Boolean> activityStates = new HashMap<>();

    /**
     * 注册application回调
     *
     * @param context application context
     */
    public ActivityTracker(Context context) {
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }


    private boolean shouldIgnore(Activity activity) {
        return !(activity instanceof LifecycleAware);
    }

    /**
     * Returns the first resumed key it finds. If several are marked resumed, which one is returned
     * depends on HashMap iteration order. Null means none is resumed.
     */
    public Activity getResumedActivity() {
        for (Activity key :
                activityStates.keySet()) {
            if (isResumed(key)) {
                return key;
            }
        }
        return null;
    }

    public boolean isResumed(Activity activity) {
        Boolean value = activityStates.get(activity);
        return value != null ? value : false;
    }

    public boolean hasResumedActivity() {
        return getResumedActivity() != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (shouldIgnore(activity)) {
            return;
        }
        // Entries start as false, so isResumed stays false until onActivityResumed runs.
        activityStates.put(activity, false);
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        activityStates.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        activityStates.put(activity, false);
    }


    @Override
    public void onActivityResumed(Activity activity) {
        if (shouldIgnore(activity)) {
            return;
        }
        activityStates.put(activity, true);
    }

}
