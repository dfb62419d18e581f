/*
 * Draws the app's home-screen list widget and handles its click actions. updateWidgets builds the
 * frame, which holds the list adapter bound to YqWidgetService, the empty text and the click
 * broadcasts. It is called from onUpdate, from the refresh click and from the query listener. A
 * refresh click shows a spinner for 1600 ms and starts a backend query for up to 20 stored tracks,
 * and QueryCompleteListener redraws the widgets when the query ends. Row and input clicks open the
 * app through a VIEW intent.
 */
package belmevo.app.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.resource.keys.ResBuyer;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.QueryResult;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;

/**
 * 桌面小部件
 */
public class YqWidgetProvider extends AppWidgetProvider {

    private static final String TAG = YqWidgetProvider.class.getName();

    /**
     * Set only while a refresh click is in progress; updateWidgets reads it to show the spinner in
     * place of the refresh icon, and the delayed task posted in onReceive clears it.
     */
    private boolean refreshing = false;

    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent dataIntent = new Intent(context, YqWidgetService.class);
            dataIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            dataIntent.putExtra("Time", new Date().getTime());
            // Intents given to setRemoteAdapter are compared without their extras, so the widget
            // id and time are copied into the data URI; each call's intent is then distinct and
            // YqWidgetService builds a new factory that reads the current track list.
            dataIntent.setData(Uri.parse(dataIntent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_main);

            views.setRemoteAdapter(R.id.list_view, dataIntent);
            int count = YQApplication.getInstance().getDataManager().getTrackCount();
            // The {0} placeholder is replaced by the stored track count, so a count of 3 puts "3"
            // into the text.
            views.setTextViewText(R.id.empty_view, ResBuyer.pageShipmentNullDesc.getGlobalValue().replace("{0}", count + ""));
            views.setEmptyView(R.id.list_view, R.id.empty_view);

            // 搜索图标点击事件,进入App添加单号页面
            Intent searchIntent = new Intent(context, YqWidgetProvider.class);
            searchIntent.setAction("belmevo.app.appwidget.CLICK_INPUT_ICON");
            // All three click broadcasts target this provider and are told apart in onReceive by
            // their action.
            PendingIntent clickSearchIntent = PendingIntent.getBroadcast(context, 0, searchIntent, 00);
            views.setOnClickPendingIntent(R.id.iv_search, clickSearchIntent);
            //刷新图标
            if (refreshing) {
                views.setViewVisibility(R.id.iv_refresh, View.INVISIBLE);
                views.setViewVisibility(R.id.iv_refreshing, View.VISIBLE);
                // Without a handler, the hidden refresh icon cannot start another query until
                // refreshing is cleared.
                views.setOnClickPendingIntent(R.id.iv_refresh, null);
            } else {
                views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
                views.setViewVisibility(R.id.iv_refreshing, View.INVISIBLE);
                Intent refreshIntent = new Intent(context, YqWidgetProvider.class);
                refreshIntent.setAction("belmevo.app.appwidget.CLICK_REFRESH_ICON");
                PendingIntent clickRefreshIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, 0);
                views.setOnClickPendingIntent(R.id.iv_refresh, clickRefreshIntent);
            }

            //列表项点击事件,进入查询结果页
            Intent rowIntent = new Intent(context, YqWidgetProvider.class);
            rowIntent.setAction("belmevo.app.appwidget.CLICK_LIST_ITEM");
            PendingIntent rowPendingIntent = PendingIntent.getBroadcast(context, 0, rowIntent, 00);
            // Each row supplies only a fill-in intent with a trackNo extra, which is merged into
            // this template, so every row click reaches onReceive as CLICK_LIST_ITEM.
            views.setPendingIntentTemplate(R.id.list_view, rowPendingIntent);

            // A NullPointerException from the update is logged and the loop goes on with the next
            // widget id.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            } catch (NullPointerException e) {
                Logger.error(TAG, "更新小插件失败,Error:%s", e);
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Runs when the last widget of this provider is removed; onEnabled runs when the first one is
     * placed.
     */
    @Override
    public void onDisabled(Context context) {
        EventLogger.logEvent("其它-插件", "删除");
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        EventLogger.logEvent("其它-插件", "添加");
        super.onEnabled(context);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action stop here, before the base class dispatch.
        if (action == null) {
            return;
        }
        Intent gotoWeb = new Intent();
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // from an activity; the list-item and input branches share this intent.
        gotoWeb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        gotoWeb.setAction("android.intent.action.VIEW");
        gotoWeb.putExtra("time", Calendar.getInstance().getTimeInMillis());
        switch (action) {
            case "belmevo.app.appwidget.CLICK_REFRESH_ICON":
                EventLogger.logEvent("其它-插件", "查询");
                Logger.info(TAG, "小插件刷新按钮点击,查询启动,延时%ds后更新小插件", 1600);
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName componentName = new ComponentName(context, YqWidgetProvider.class);
                final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                // If no widgets are placed, the spinner step is skipped, but the backend query
                // below still runs.
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    refreshing = true;
                    updateWidgets(context, appWidgetManager, appWidgetIds);
                    // After 1600 ms the flag is cleared and the widgets are redrawn with the
                    // refresh icon, whether or not the query has finished.
                    MainThreadScheduler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshing = false;
                            updateWidgets(context, appWidgetManager, appWidgetIds);
                        }
                    }, 1600L);
                }


                ProxyQueryManager proxyQueryManager = YQApplication.getInstance().getProxyQueryManager();
                List<TrackingDALModel> trackingDALModelList = YQApplication.getInstance().getTrackingDal().findAll();
                Set<BackendTrackRequest> backendTrackRequests = new HashSet<>();
                // Only the first 20 stored tracks in findAll order are queried: 35 stored tracks
                // give 20 requests, and 5 give 5.
                int size = Math.min(20, trackingDALModelList.size());
                for (int i = 0; i < size; i++) {
                    TrackingDALModel model = trackingDALModelList.get(i);
                    BackendTrackRequest request = new BackendTrackRequest(
                            model.getTrackNo(), model.getFirstCarrier(), model.getSecondCarrier());
                    backendTrackRequests.add(request);
                }
                // With no stored tracks, no query starts and no listener is added, so only the
                // delayed task redraws the widgets.
                if (backendTrackRequests.size() != 0) {
                    //注册查询完成监听器
                    proxyQueryManager.getObservable().addSubscriber(new QueryCompleteListener());
                    // The listener is subscribed before startQuery is called, and it removes
                    // itself once it has handled a result.
                    proxyQueryManager.startQuery(backendTrackRequests);
                }
                break;
            case "belmevo.app.appwidget.CLICK_LIST_ITEM":
                String trackNo = intent.getStringExtra("trackNo");
                Logger.info(TAG, "小插件单号:%s选中", trackNo);
                // An empty or missing trackNo comes from the view-more row in YqWidgetService,
                // whose fill-in intent has no extras, and opens the app's start page; a track
                // number opens its result page with from=appwidget.
                if (TextUtils.isEmpty(trackNo)) {
                    EventLogger.logEvent("其它-插件", "查看更多");
                    gotoWeb.setData(Uri.parse("parcelapp://m.parcels.example/"));
                } else {
                    EventLogger.logEvent("其它-插件", "查看单号");
                    gotoWeb.setData(Uri.parse("parcelapp://m.parcels.example/result?nums=" + trackNo));
                    gotoWeb.putExtra("from", "appwidget");
                }

                context.startActivity(gotoWeb);
                break;
            case "belmevo.app.appwidget.CLICK_INPUT_ICON":
                EventLogger.logEvent("其它-插件", "输入");
                Logger.info(TAG, "小插件输入按钮点击");
                gotoWeb.setData(Uri.parse("parcelapp://m.parcels.example/input"));
                context.startActivity(gotoWeb);
                break;
            // Other actions, including the widget update broadcasts sent by
            // ActivityPauseWidgetRefresher, go to the base class, which calls onUpdate and the
            // other lifecycle callbacks.
            default:
                try {
                    super.onReceive(context, intent);
                } catch (Exception e) {
                    // 忽略异常
                }
                break;

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Subscriber for the proxy query manager's results: it ignores results with status 1, and on
     * any other status it redraws every placed widget once and then unsubscribes itself.
     */
    private final class QueryCompleteListener
            implements LifecycleObservable.Subscriber<QueryResult> {
        @Override
        public void call(QueryResult result) {
            if (result.getStatus() != 1) {
                Logger.info(TAG, "查询结束,刷新小插件");
                Context context = YQApplication.getInstance().getContext();
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName componentName = new ComponentName(context, YqWidgetProvider.class);
                final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                updateWidgets(context, appWidgetManager, appWidgetIds);
                YQApplication.getInstance().getProxyQueryManager().getObservable().removeSubscriber(
                        this);
            }
        }
    }
}
