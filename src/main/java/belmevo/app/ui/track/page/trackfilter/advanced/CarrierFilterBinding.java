/*
 * Binds the carrier selector row. A tap on the row sends navigation request 20003, which the
 * carrier case in the view model's handleActivityResult matches to store the picked id. Changes to
 * carrierFilter are rendered by CarrierFilterValueCallback.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

import core.app.feature.track.databinding.FilterSelectBinding;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;

public class CarrierFilterBinding extends BaseBinder<TrackAdvancedFilterViewModel, FilterSelectBinding> {
    @Override
    protected void onBind(FieldBinder b, final TrackAdvancedFilterViewModel vm, final FilterSelectBinding bd) {
        bd.setOnOpenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 20003 must stay equal to the carrier case in handleActivityResult and to the
                // code sent by CarrierOptionClickListener.
                vm.navigationEvent.sendNavigation(20003);
            }
        });
        b.bindOneField(vm.carrierFilter,new CarrierFilterValueCallback(this,bd,vm));
    }
    @Override
    protected void onFirstBind(FilterSelectBinding firstBd) {
        super.onFirstBind(firstBd);
        // The title and the hint use the same label, so an empty selector shows the field name as
        // its placeholder.
        firstBd.setTitleText(AppTrackPAdvancedFilter.fieldCarrier.getGlobalValue());
        firstBd.setHintText(AppTrackPAdvancedFilter.fieldCarrier.getGlobalValue());
    }
}
