/*
 * Backs the screen that binds a home-screen widget to one tracking number. On create it publishes
 * the track numbers of unarchived records for the view. It reads the widget id from the launching
 * intent, and on selection it stores the chosen number under that widget id before sending a
 * navigation event.
 */
package belmevo.app.ui.track.page.widgetconfig.viewmodel;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.core.ui.track.detail.TrackDependencies;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackWidgetConfigViewModel extends MVVMViewModel {
    public final ObservableField<List<String>> trackNumbers = new ObservableField<>();
    private final TrackDependencies configModel = TrackDependencies.getInstance();
    private final TrackingDALRealmManager trackingDal = configModel.getTrackingDal();
    @InstanceUtils.InstanceStateField
    private int widgetId;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Maps each unarchived model to its track number, so the list keeps the order that
        // listUnarchived returns.
        trackNumbers.set(CollectionUtils2.map(trackingDal.listUnarchived(), TrackingDALModel::getTrackNo));
    }

    @Override
    public boolean checkArguments(Bundle savedInstanceState, Intent intent) {
        if (intent == null) {
            return false;
        }
        // A missing extra yields INVALID_APPWIDGET_ID, and the check below then returns false.
        widgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        return widgetId != AppWidgetManager.INVALID_APPWIDGET_ID;
    }


    public TrackingDALModel findTrack(String trackNo) {
        return trackingDal.getModelByTrackNo(trackNo);
    }

    public void saveTrackCategory(String trackNo) {
        // Relies on the widgetId read in checkArguments, so that call must have succeeded first;
        // navigation code 20001 is sent only after the number is saved.
        TrackDependencies.getInstance().getWidgetPreferences().saveTrackNo(widgetId, trackNo);
        navigationEvent.sendNavigation(20001);
    }
}
