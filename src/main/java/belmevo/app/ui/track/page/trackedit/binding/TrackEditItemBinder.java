/*
 * Binds one row of the multi-select track edit list from a pair holding the shared
 * TrackEditViewModel and that row's track number. It looks up the stored tracking record and fills
 * the row's number, state icon, state text and header. A click toggles the number in the view
 * model's selection. The checked mark is driven by a field subscription on the selection set, so
 * any change made by this row, another row, select-all or clear is reflected here.
 */
package belmevo.app.ui.track.page.trackedit.binding;

import android.view.View;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.LinkedHashSet;

import app.track.display.TrackDisplayHelper;
import app.ui.databinding.ItemTrackEditBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

/**
 * 项目binder
 */
public class TrackEditItemBinder extends BaseBinder<Pair2<TrackEditViewModel, String>, ItemTrackEditBinding> {
    @Override
    protected void onBind(FieldBinder bindStack, final Pair2<TrackEditViewModel, String> vm, final ItemTrackEditBinding viewBinding) {
        final TrackEditViewModel viewModel = vm.first;
        final String trackNo = vm.second;
        // The lookup goes to the tracking store on every bind, so a record deleted since the list
        // was built leaves the row unbound rather than failing.
        TrackingDALModel trackingDALModel = viewModel.findTrack(trackNo);
        //若找不到model，则直接返回
        if (trackingDALModel == null) {
            return;
        }

        viewBinding.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackingDALModel));
        viewBinding.setStateIcon(TrackDisplayHelper.getPackageStateIcon(trackingDALModel));
        viewBinding.setStateText(TrackDisplayHelper.getPackageStateText(trackingDALModel));
        viewBinding.setTrackHeader(TrackDisplayHelper.getTrackHeader(trackingDALModel));
        // Rows in this list are always shown in edit mode, which is why the check state below
        // matters for every row.
        viewBinding.setEditable(true);
        viewBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.toggleSelection(trackNo);
            }
        });

        // The mapper is handed the selection set by bindStack, so the row is re-evaluated whenever
        // the view model sets a new set instead of being read once at bind time.
        bindStack.bindOneField(viewModel.selectedTrackNos, new FieldBinder.Mapper1<LinkedHashSet<String>>() {
            @Override
            public FieldBinder[] call(LinkedHashSet<String> arg) {
                // A null or empty set counts as unchecked, so rows render correctly before
                // anything has been selected.
                viewBinding.setChecked(!CollectionUtils.isEmpty(arg) && arg.contains(trackNo));
                // No nested field binders are needed, so an empty array is returned.
                return new FieldBinder[0];
            }
        });
    }
}
