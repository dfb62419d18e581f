/*
 * Binds one tracking entry into a compact list row and tells a diffing adapter when two entries
 * are the same row and when that row must be rebound. areItemsTheSame keys rows by the raw
 * tracking number. areContentsTheSame compares only the derived values onBind displays. onBind
 * copies values from TrackDisplayHelper into the generated binding and wires a click that sends
 * navigation code 20001 with the tracking number.
 */
package belmevo.app.ui.track.module.data.compact;

import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import app.track.display.TrackDisplayHelper;
import belmevo.app.ui.track.module.databinding.TrackCompactItemBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.module.data.TrackSearchDataItem;

public class TrackItemBinder extends BaseBinder<TrackSearchDataItem, TrackCompactItemBinding> implements DiffComparator<TrackSearchDataItem> {

    @Override
    public boolean areItemsTheSame(TrackSearchDataItem oldItem, TrackSearchDataItem newItem) {
        // Row identity uses the raw number, not the displayed alias, so renaming an entry keeps
        // the same row and only triggers a content rebind.
        return oldItem.trackModel.getTrackNo().equals(newItem.trackModel.getTrackNo());
    }

    @Override
    public boolean areContentsTheSame(TrackSearchDataItem oldItem, TrackSearchDataItem newItem) {
        // What onBind shows: the alias or number, the package state, the finished look and the tag.
        TrackingDALModel o = oldItem.trackModel, n = newItem.trackModel;
        return TextUtils.equals(TrackDisplayHelper.getDisplayTrackNo(o), TrackDisplayHelper.getDisplayTrackNo(n))
                && Objects.equals(o.getPackageState(), n.getPackageState())
                && TrackDisplayHelper.isFinished(o) == TrackDisplayHelper.isFinished(n)
                && Objects.equals(o.getTagType(), n.getTagType());
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackSearchDataItem item, TrackCompactItemBinding viewModel) {
        // Final so the click listener below sends the number of the entry bound in this call.
        final TrackingDALModel trackModel = item.trackModel;
        viewModel.setPackageStateText(TrackDisplayHelper.getPackageStateText(trackModel));
        viewModel.setPackageStateIcon(TrackDisplayHelper.getPackageStateIcon(trackModel));
        viewModel.setFinished(TrackDisplayHelper.isFinished(trackModel));
        viewModel.setTagTypeText(TrackDisplayHelper.getTagTypeText(trackModel));
        viewModel.setTagIcon(TrackDisplayHelper.getTagIcon(trackModel));
        viewModel.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackModel));
        // A new listener is set on every bind, and the event goes out through the item's own view
        // model, so the list itself needs no navigation logic.
        viewModel.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 导航至单号详情
                item.viewModel.navigationEvent.sendNavigationWithObject(20001, trackModel.getTrackNo());
            }
        });
    }
}
