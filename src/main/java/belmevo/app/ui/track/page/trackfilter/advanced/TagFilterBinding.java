/*
 * Binds the category selector row. A tap sends navigation request 20001, which the tag case in the
 * view model's handleActivityResult matches to store the picked id. Changes to tagFilter are
 * rendered by TagFilterValueCallback.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

import core.app.feature.track.databinding.FilterSelectBinding;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;

public class TagFilterBinding extends BaseBinder<TrackAdvancedFilterViewModel, FilterSelectBinding> {
    @Override
    protected void onBind(FieldBinder b, final TrackAdvancedFilterViewModel vm, final FilterSelectBinding bd) {
        bd.setOnOpenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 20001 must stay equal to the tag case in handleActivityResult and to the code
                // sent by TagOptionClickListener.
                vm.navigationEvent.sendNavigation(20001);
            }
        });
        b.bindOneField(vm.tagFilter,new TagFilterValueCallback(this,bd,vm));
    }
    @Override
    protected void onFirstBind(FilterSelectBinding firstBd) {
        super.onFirstBind(firstBd);
        // The title and the hint use the same label, so an empty selector shows the field name as
        // its placeholder.
        firstBd.setTitleText(AppTrackPAdvancedFilter.fieldCategories.getGlobalValue());
        firstBd.setHintText(AppTrackPAdvancedFilter.fieldCategories.getGlobalValue());
    }
}
