/*
 * Fills the full track card used in search results and gives each card two grid spans. onBind
 * copies display values from TrackDisplayHelper into the nested TrackInfoBinding. It then shows
 * either the latest event's location and description or a plain status text. Finally it wires a
 * click that sends navigation code 20001 with the tracking number.
 */
package belmevo.app.ui.track.module.data.search;

import android.view.View;

import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;
import belmevo.app.ui.track.module.databinding.ItemTrackSearchResultTrackNoBinding;
import belmevo.app.ui.track.module.databinding.TrackInfoBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.module.data.TrackSearchDataItem;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class TrackNoItemBinder extends BaseBinder<TrackSearchDataItem, ItemTrackSearchResultTrackNoBinding> implements YQGridLayoutManager.SpanSizeProvider
{
    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackSearchDataItem item, ItemTrackSearchResultTrackNoBinding viewModel) {
        TrackInfoBinding model = viewModel.trackInfo;
        final TrackingDALModel trackModel = item.trackModel;
        model.setPackageStateText(TrackDisplayHelper.getPackageStateText(trackModel));
        model.setPackageStateIcon(TrackDisplayHelper.getPackageStateIcon(trackModel));
        model.setFinished(TrackDisplayHelper.isFinished(trackModel));
        model.setTagTypeText(TrackDisplayHelper.getTagTypeText(trackModel));
        model.setTagIcon(TrackDisplayHelper.getTagIcon(trackModel));
        model.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackModel));
        model.setTrackHeader(TrackDisplayHelper.getTrackHeader(trackModel));
        // Search results are read-only, so this shared card is bound outside edit mode on every
        // bind.
        model.setEditMode(false);

        TrackEventInfo.TrackEvent event = TrackDisplayHelper.parseLatestEvent(trackModel);
        // Only one of the two text groups is filled. With a parsed event the status text is
        // blanked, and without one the location and description are blanked, so a recycled card
        // never keeps text from a previous entry.
        if (event != null) {
            model.setEventLocation(TrackLocationFormatter.formatLocation(event, item.extraInfo));
            model.setEventDescription(event.getDescription());
            model.setStatusText("");
        } else {
            model.setEventLocation("");
            model.setEventDescription("");
            model.setStatusText(TrackDisplayHelper.getStatusText(trackModel));
        }
        model.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 导航至单号详情
                item.viewModel.navigationEvent.sendNavigationWithObject(20001, trackModel.getTrackNo());
            }
        });
        // Runs the pending data binding updates now instead of on the next frame, so a recycled
        // card does not briefly show the previous entry's values.
        model.executePendingBindings();
    }

    @Override
    public int getSpanSize() {
        // Every track card claims two spans of the grid, whatever entry it holds.
        return 2;
    }
}
