/*
 * Supplies the rows of the widget's list view. The service hands each data intent a factory whose
 * constructor reads all stored tracks, puts unread ones first, keeps at most 20 and builds one row
 * per track up front. getCount and getViewAt then serve those prebuilt rows plus a trailing
 * view-more row. Row clicks fill in the trackNo extra that YqWidgetProvider reads.
 */
package belmevo.app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.tracking.util.log.Logger;
import app.resource.keys.ResGWord;
import app.resources.TrackUiUtils;
import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackingdal.TrackingDALModel;

public class YqWidgetService extends RemoteViewsService {
    public static final String TAG = YqWidgetService.class.getName();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetViewsFactory(this.getApplicationContext(), intent);
    }

    private static class WidgetViewsFactory implements RemoteViewsFactory {
        private final Context context;
        //RemoteViews长度
        private int count;
        private final List<RemoteViews> rowViews = new ArrayList<>();

        WidgetViewsFactory(Context context, Intent intent) {
            this.context = context;
            List<TrackingDALModel> sortTrackingModelList = new ArrayList<>(
                    YQApplication.getInstance().getTrackingDal().findAll());
            // Unread tracks sort before read ones; Collections.sort is stable, so each group keeps
            // the order that findAll returned.
            Collections.sort(sortTrackingModelList, (o1, o2) -> {
                boolean m1 = o1.getHadRead();
                boolean m2 = o2.getHadRead();

                if (m1 && !m2) return 1;
                if (!m1 && m2) return -1;
                return 0;
            });
            // count holds the number of track rows; the list adds one view-more row whenever count
            // is above zero.
            count = sortTrackingModelList.size();
            // With 25 stored tracks, count is 20 and subList keeps the first 20 sorted entries;
            // with 7, all 7 are kept.
            count = Math.min(count, 20);
            Logger.info(TAG, "更新小插件,小插件单号数量:%s", count);
            List<TrackingDALModel> topTrackingModelList
                    = new ArrayList<>(sortTrackingModelList.subList(0, count));
            rowViews.clear();
            rowViews.addAll(CollectionUtils2.map(topTrackingModelList, model -> {
                RemoteViews view = new RemoteViews(context.getPackageName(),
                        R.layout.appwidget_listview_item);

                view.setImageViewBitmap(R.id.iv_package_state, TrackUiUtils.createIconBitmap(model.getPackageState()));

                // The dot shows only for unread tracks.
                view.setViewVisibility(R.id.view_circle,
                        model.getHadRead() ? View.GONE : View.VISIBLE);

                String displayTrackNo = TrackDisplayHelper.getDisplayTrackNo(model);
                String trackHeader = TrackDisplayHelper.getTrackHeader(model);

                view.setTextViewText(R.id.title, displayTrackNo);
                view.setTextViewText(R.id.sub_title, trackHeader);

                TrackEventInfo.TrackEvent latestEvent = TrackDisplayHelper.parseLatestEvent(model);
                if (latestEvent != null) {
                    view.setViewVisibility(R.id.latest_event, View.VISIBLE);
                    view.setViewVisibility(R.id.latest_event_time, View.VISIBLE);
                    view.setViewVisibility(R.id.no_event_tips, View.GONE);
                    Map<String, String> strings = YQApplication.getInstance().getTranslator()
                            .getTranslations(model);
                    // Translated strings go to the formatter only when the track is set to show
                    // translations; otherwise null is passed.
                    Map<String, String> formatMap = model.getShowTranslateResult() ? strings : null;
                    view.setTextViewText(R.id.latest_event,
                            TrackLocationFormatter.formatLocation(latestEvent, formatMap));
                    view.setTextViewText(R.id.latest_event_time, latestEvent.getTime());
                } else {
                    // When no latest event is parsed, both event views are hidden and a status
                    // text takes their place.
                    view.setViewVisibility(R.id.latest_event, View.GONE);
                    view.setViewVisibility(R.id.latest_event_time, View.GONE);
                    view.setViewVisibility(R.id.no_event_tips, View.VISIBLE);
                    String statusText = TrackDisplayHelper.getStatusText(model);
                    view.setTextViewText(R.id.no_event_tips, statusText);
                }
                Intent fillIntent = new Intent();
                fillIntent.putExtra("trackNo", model.getTrackNo());
                // This intent is merged into the provider's row template, so a click on the row
                // reaches CLICK_LIST_ITEM with this track number.
                view.setOnClickFillInIntent(R.id.loaded_state, fillIntent);
                return view;
            }));
        }

        @Override
        public int getCount() {
            // With no tracks the list has no entries, so the provider's empty view shows rather
            // than a lone view-more row; a count of 20 gives 21 positions.
            if (count == 0) {
                return count;
            } else {
                return count + 1;
            }
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews view;
            if (position < count) {
                view = rowViews.get(position);
            } else {
                // The last position, equal to count, is the view-more row; its fill-in intent
                // carries no trackNo, so the provider opens the app's start page.
                view = new RemoteViews(context.getPackageName(), R.layout.appwidget_view_more_item);
                String text = ResGWord.otherViewMore.getGlobalValue();
                view.setTextViewText(R.id.tv_view_more, text);
                Intent fillIntent = new Intent();
                view.setOnClickFillInIntent(R.id.tv_view_more, fillIntent);
            }
            return view;
        }

        @Override
        public int getViewTypeCount() {
            // Two layouts are used, the track row and the view-more row.
            return 2;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public void onCreate() {
        }

        /**
         * Rows are built only in the constructor; fresh data comes from the new factory created
         * for each distinct data intent that updateWidgets sends.
         */
        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the widget host show its default loading view.
            return null;
        }
    }
}
