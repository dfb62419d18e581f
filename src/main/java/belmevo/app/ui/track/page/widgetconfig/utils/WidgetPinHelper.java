/*
 * Decides whether pinning a widget to the home screen can be requested, and sends that request for
 * a given tracking number. The number is carried to OneTrackWidgetPinReceiver in the callback
 * broadcast's data URI, and that receiver binds the number to the new widget.
 */
package belmevo.app.ui.track.page.widgetconfig.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;

import belmevo.app.ui.track.page.widgetconfig.OneTrackWidgetProvider;

public class WidgetPinHelper {

    /**
     * 是否支持固定小组件到首页
     */
    public static boolean isPinSupported() {
        // requestPinAppWidget exists only from API 26, and the NewApi suppression on requestPin
        // depends on this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        // Xiaomi devices are excluded before the system is even asked whether pinning is
        // supported.
        if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
            // 小米设备不请求固定
            return false;
        }
        return AppWidgetManager.getInstance(DeviceInfo.getContext()).isRequestPinAppWidgetSupported();
    }

    /**
     * 请求固定小组件
     */
    @SuppressLint("NewApi")
    public static boolean requestPin(String trackNo) {
        if (!isPinSupported()) {
            return false;
        }
        try {
            Context context = DeviceInfo.getContext();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            ComponentName componentName = new ComponentName(context, OneTrackWidgetProvider.class);
            Intent intent = new Intent(context, OneTrackWidgetPinReceiver.class);
            intent.setAction("belmevo.app.action.ACTION_WIDGET_PINNED");
            // An empty URI with only a query, for example "?trackNo=ABC". Because the data differs
            // per number, callbacks for different numbers are distinct intents.
            intent.setData(Uri.EMPTY.buildUpon().appendQueryParameter("trackNo", trackNo).build());
            PendingIntent callbackIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

            // True means only that the request was sent. The pin happens only if the user accepts,
            // and then the system fires the callback with EXTRA_APPWIDGET_ID added.
            appWidgetManager.requestPinAppWidget(componentName, null, callbackIntent);
            return true;
        } catch (Exception e) {
            Logger.error("OneTrackWidgetPinHelper", "固定小组件异常：%s", e);
            return false;
        }
    }
}
