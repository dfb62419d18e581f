/*
 * Redraws the app's home-screen widgets each time any activity of the app pauses. The constructor
 * registers the instance with the application for activity lifecycle callbacks. Each pause then
 * sends an update broadcast to both widget providers with the ids of their current widgets.
 */
package belmevo.app.ui.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.core.tracking.lifecycle.ActivityLifecycleCallbacksAdapter;

import belmevo.app.application.YQApplication;
import belmevo.app.ui.track.page.widgetconfig.OneTrackWidgetProvider;

/**
 * 用来在Activity暂停时刷新桌面小部件。
 */
public class ActivityPauseWidgetRefresher extends ActivityLifecycleCallbacksAdapter {
    public ActivityPauseWidgetRefresher(Context context) {
        // The cast throws ClassCastException unless the context passed in is the YQApplication
        // instance.
        YQApplication app=(YQApplication)context;
        app.registerActivityLifecycleCallbacks(this);
    }

    private void sendUpdateBroadcast(Activity activity, Class<?> widgetClass) {
        Intent intent = new Intent(activity, widgetClass);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        ComponentName componentName = new ComponentName(activity, widgetClass);
        // The ids of every widget of this provider go into the broadcast, so the provider's
        // onUpdate redraws all of them.
        int[] ids = appWidgetManager.getAppWidgetIds(componentName);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sendUpdateBroadcast(activity, YqWidgetProvider.class);
        sendUpdateBroadcast(activity, OneTrackWidgetProvider.class);
    }
}
