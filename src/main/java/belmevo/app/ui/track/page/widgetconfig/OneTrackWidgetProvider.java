/*
 * Draws the one-track home-screen widget and keeps the numbers saved for each widget in step with
 * the system's widget ids. updateWidget reads the number stored for a widget id in
 * WidgetPreferences and loads its track. It builds RemoteViews that show either the latest event
 * or an empty prompt, attaches click intents, and pushes the result to AppWidgetManager. It is
 * called from onUpdate, from the config screen's navigator and from the pin receiver. onDeleted
 * drops the saved numbers of removed widgets, and onRestored moves them to the new ids after a
 * restore.
 */
package belmevo.app.ui.track.page.widgetconfig;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Map;

import app.resource.keys.ResAppWidgetPMainPage;
import app.tracking.util.log.Logger;
import app.databinding2.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.core.ui.track.detail.TrackDependencies;
import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.widgetconfig.utils.WidgetPreferences;

/**
 * 配置一运单widget
 */
public class OneTrackWidgetProvider extends AppWidgetProvider {

    public static void updateWidget(Context context, int appWidgetId) {
        // With no valid id there is nothing to update, so the saved number is never read.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }
        TrackDependencies container = TrackDependencies.getInstance();
        // Null when no number has been saved for this widget id.
        String trackNo = container.getWidgetPreferences().getTrackNo(appWidgetId);

        // 获取一条用户的单号
        TrackingDALModel track = container.getTrackingDal().getModelByTrackNo(trackNo);

        // An archived track is treated as absent, so the widget shows the empty prompt instead.
        if (track != null && track.getArchived()) {
            track = null;
        }

        RemoteViews views = new RemoteViews(context.getPackageName(),
                LayoutIds.appwidget_onetrack_layout);

        // 是否展示日志
        views.setViewVisibility(ViewIds.info, track != null ? View.VISIBLE : View.GONE);
        // 是否展示空
        views.setViewVisibility(ViewIds.empty, track != null ? View.GONE : View.VISIBLE);

        // 绑定日志数据
        bindTrackingModel(views, track);

        // 绑定点击动作
        bindClickActions(context, views, appWidgetId, trackNo);

        // 更新widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);

    }

    /**
     * Each widget uses its own id as the request code, because extras alone do not make two
     * PendingIntents distinct. Without this, one widget's configure click could open the config
     * screen with another widget's id.
     */
    private static void bindClickActions(Context context, RemoteViews views, int appWidgetId, String
            trackNo) {
        // 点击改变单号
        Intent changeIntent = new Intent(context, OneTrackWidgetConfig.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        views.setOnClickPendingIntent(ViewIds.configure,
                PendingIntent.getActivity(context, appWidgetId, changeIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // 无 单号 时 点击添加
        views.setOnClickPendingIntent(ViewIds.empty,
                PendingIntent.getActivity(context, appWidgetId, changeIntent, 0));
        // 有 单号 时 点击跳转到 对应 结果页
        if (trackNo != null) {
            // The result intent carries the number in its data URI, so intents for different
            // numbers stay distinct even with request code 0.
            Intent resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder
                    .buildResultUrl(trackNo)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            views.setOnClickPendingIntent(ViewIds.event_info,
                    PendingIntent.getActivity(context, 0, resultIntent, PendingIntent
                            .FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * The label starts with a read or unread marker. It is followed by the latest event's
     * formatted location, or by the track's status text when there is no event. The event time
     * stays an empty string when there is no event.
     */
    private static void bindTrackingModel(RemoteViews views, TrackingDALModel track) {
        if (track == null) {
            // 没有用户单号
            views.setTextViewText(ViewIds.tv_tips, ResAppWidgetPMainPage.emptyTips.getGlobalValue());
        } else {
            StringBuilder latestEventLabel = new StringBuilder();
            latestEventLabel.append(track.getHadRead() ? "◇ " : "◆ ");
            TrackEventInfo.TrackEvent latestEvent = TrackDisplayHelper.parseLatestEvent(track);
            String eventTime = "";
            if (latestEvent != null) {
                eventTime = latestEvent.getTime();
            }
            if (latestEvent != null) {
                Map<String, String> translation = TrackDependencies.getInstance().getTranslateManager()
                        .getTranslations(track);
                // Translations are fetched but dropped unless the track is set to show translated
                // results, so the location is then formatted without them.
                if (!track.getShowTranslateResult()) {
                    translation = null;
                }
                latestEventLabel.append(TrackLocationFormatter.formatLocation(latestEvent, translation));
            } else {
                latestEventLabel.append(TrackDisplayHelper.getStatusText(track));
            }
            // The edit icon is set only when a track is shown; the empty state keeps the layout's
            // default.
            views.setImageViewResource(ViewIds.configure, DrawableIds.ic_edit_24);
            views.setImageViewBitmap(ViewIds.iv_package_state, TrackDisplayHelper
                    .createPackageStateBitmap(track));
            // set unread:true
            boolean isUnread = !track.getHadRead();
            // The read and unread layouts are separate view groups and only one is visible.
            // Number, label and time are written only into the visible group's views.
            views.setViewVisibility(ViewIds.unread, isUnread ? View.VISIBLE : View.GONE);
            views.setViewVisibility(ViewIds.event_info_read, isUnread ? View.GONE : View.VISIBLE);
            views.setViewVisibility(ViewIds.event_info_unread, !isUnread ? View.GONE : View.VISIBLE);
            views.setTextViewText(isUnread ? ViewIds.mtv_trackNo_unread : ViewIds.mtv_trackNo,
                    TrackDisplayHelper.getDisplayTrackNo(track));
            views.setTextViewText(isUnread ? ViewIds.latest_event_unread : ViewIds.latest_event,
                    latestEventLabel);
            views.setTextViewText(isUnread ? ViewIds.latest_event_time_unread : ViewIds
                            .latest_event_time,
                    eventTime);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Removes the saved number of each deleted widget so its preference key does not outlive
        // it.
        for (int appWidgetId : appWidgetIds) {
            TrackDependencies.getInstance().getWidgetPreferences()
                    .removeTrackNo(appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The concatenation gives "android.appwidget.action". For widget actions, exceptions from
        // the base dispatch are logged and swallowed; any other action goes to the base class
        // without that guard.
        if (intent.getAction() != null && intent.getAction().startsWith("android" +
                ".appwidget.action")) {
            try {
                super.onReceive(context, intent);
            } catch (Exception e) {
                Logger.error("OneTrackWidgetProvider", "onReceive throw exception： %s", e);
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    /**
     * Old and new ids are paired by index. For old [5, 6] and new [12], the number saved for 5
     * moves to 12 and the key for 6 is left untouched.
     */
    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        if (newWidgetIds == null) {
            return;
        }
        // 迁移SharedPreference
        WidgetPreferences widgetPreferences = TrackDependencies.getInstance().getWidgetPreferences();
        for (int i = 0; i < oldWidgetIds.length; i++) {
            String trackNo = widgetPreferences.getTrackNo(oldWidgetIds[i]);
            if (i < newWidgetIds.length) {
                widgetPreferences.saveTrackNo(newWidgetIds[i], trackNo);
                widgetPreferences.removeTrackNo(oldWidgetIds[i]);
                // android 11 及以上 标记恢复完成
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later, OPTION_APPWIDGET_RESTORE_COMPLETED is set in the
                    // widget's options, and an options Bundle is created if the manager returns
                    // none.
                    Bundle options = AppWidgetManager.getInstance(context)
                            .getAppWidgetOptions(newWidgetIds[i]);
                    if (options == null) {
                        options = new Bundle();
                    }
                    options.putBoolean(AppWidgetManager.OPTION_APPWIDGET_RESTORE_COMPLETED, true);
                    AppWidgetManager.getInstance(context).updateAppWidgetOptions(newWidgetIds[i],
                            options);
                }
            }
        }
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, final int[]
            appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id the system asks to refresh is redrawn in full through updateWidget.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId);
        }
    }
}
