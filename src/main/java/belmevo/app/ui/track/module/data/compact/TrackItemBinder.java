package belmevo.app.ui.track.module.data.compact;

import android.view.View;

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
        return true;
    }

    @Override
    public boolean areContentsTheSame(TrackSearchDataItem oldItem, TrackSearchDataItem newItem) {
        return oldItem.trackModel.getTrackNo().equals(newItem.trackModel.getTrackNo());
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackSearchDataItem item, TrackCompactItemBinding viewModel) {
        final TrackingDALModel trackModel = item.trackModel;
        viewModel.setPackageStateText(TrackDisplayHelper.getPackageStateText(trackModel));
        viewModel.setPackageStateIcon(TrackDisplayHelper.getPackageStateIcon(trackModel));
        viewModel.setFinished(TrackDisplayHelper.isFinished(trackModel));
        viewModel.setTagTypeText(TrackDisplayHelper.getTagTypeText(trackModel));
        viewModel.setTagIcon(TrackDisplayHelper.getTagIcon(trackModel));
        viewModel.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackModel));
        viewModel.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 导航至单号详情
                item.viewModel.navigationEvent.sendNavigationWithObject(20001, trackModel.getTrackNo());
            }
        });
    }
}
