/*
 * Receives the callback broadcast that WidgetPinHelper asks the launcher to send once a widget is
 * pinned. The tracking number travels in the intent data's query and the new widget id in
 * EXTRA_APPWIDGET_ID. Only when both are present is the number saved for that id and the widget
 * drawn.
 */
package belmevo.app.ui.track.page.widgetconfig.utils;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.resource.keys.ResGWord;
import app.core.ui.track.detail.TrackDependencies;

import belmevo.app.ui.track.page.widgetconfig.OneTrackWidgetProvider;
import belmevo.app.uikit.utils.ToastUtils;

public class OneTrackWidgetPinReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        // Reads back the query parameter that requestPin encoded, for example "?trackNo=ABC" gives
        // "ABC".
        String trackNo = intent.getData().getQueryParameter("trackNo");
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (trackNo != null && widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) { //success
            TrackDependencies.getInstance().getWidgetPreferences().saveTrackNo(widgetId, trackNo);
            OneTrackWidgetProvider.updateWidget(context, widgetId);

            // The success toast is skipped when the lowercased manufacturer is "samsung".
            if (!"samsung".equals(Build.MANUFACTURER.toLowerCase())) {
                ToastUtils.showMessage(ResGWord.pinSuccessMsg.getGlobalValue());
            }
        }
    }
}
