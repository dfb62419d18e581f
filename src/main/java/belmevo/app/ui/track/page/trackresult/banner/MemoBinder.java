/*
 * Binds the memo row: tag icon and category name from the tracking model, a fixed remark label,
 * and a tap that starts renaming through the item view model with a fixed source label. Nothing is
 * bound when the tracking model is null.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.keys.ResBuyerProductCategory;
import app.resource.keys.ResGWord;
import core.app.track.ui.databinding.TrackMemoBinding;
import app.track.display.TrackDisplayHelper;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class MemoBinder extends BaseBinder<TrackResultItemViewModel, TrackMemoBinding> {
    @Override
    protected void onBind(FieldBinder field, final TrackResultItemViewModel model, TrackMemoBinding binding) {
        TrackingDALModel trackingModel = model.trackModel.get();
        if (trackingModel == null) {
            return;
        }

        Integer tagType = trackingModel.getTagType();
        binding.setTagIcon(TrackDisplayHelper.getTagIcon(trackingModel));
        // A null tag type shows an empty name; otherwise the number as a string keys the category
        // name table, so 3 looks up "3".
        binding.setTagName(tagType == null ? "" : ResBuyerProductCategory.name.getValue(String.valueOf(tagType)));
        binding.setRemarkLabel(ResGWord.otherEditRemark.getGlobalValue());
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.rename("结果页-备注区域");
            }
        });
    }
}
