/*
 * Binds one row of the config list from a pair of view model and tracking number. It looks up the
 * track, shows its number, header, state icon and state text as read-only, and sends taps back to
 * the model.
 */
package belmevo.app.ui.track.page.widgetconfig.binding.item;

import android.view.View;

import app.track.display.TrackDisplayHelper;
import app.ui.databinding.ItemTrackEditBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.widgetconfig.viewmodel.TrackWidgetConfigViewModel;

/**
 * Binder: 配置单运单widget的项
 */
public class TrackItemBinder extends BaseBinder<Pair2<TrackWidgetConfigViewModel, String>, ItemTrackEditBinding> {


    @Override
    protected void onBind(FieldBinder bind, Pair2<TrackWidgetConfigViewModel, String> container, final ItemTrackEditBinding component) {
        final TrackWidgetConfigViewModel model = container.first;
        final String trackNo = container.second;
        TrackingDALModel track = model.findTrack(trackNo);
        // A number that no longer resolves to a track leaves the row without new values or a click
        // listener.
        if (track == null) {
            return;
        }
        component.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(track));
        component.setTrackHeader(TrackDisplayHelper.getTrackHeader(track));
        component.setStateIcon(TrackDisplayHelper.getPackageStateIcon(track));
        component.setStateText(TrackDisplayHelper.getPackageStateText(track));
        component.setEditable(false);

        component.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row passes its number to the view model's saveTrackCategory.
                model.saveTrackCategory(trackNo);
            }
        });

        // Applies the binding values at once instead of on the next frame, so a recycled row does
        // not briefly show an earlier row's data.
        component.executePendingBindings();
    }
}
