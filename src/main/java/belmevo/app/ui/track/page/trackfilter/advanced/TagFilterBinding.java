package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

import core.app.feature.track.databinding.TagSelectBinding;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;

public class TagFilterBinding extends BaseBinder<TrackAdvancedFilterViewModel, TagSelectBinding> {
    @Override
    protected void onBind(FieldBinder b, final TrackAdvancedFilterViewModel vm, final TagSelectBinding bd) {
        bd.setOnOpenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.navigationEvent.sendNavigation(20001);
            }
        });
        b.bindOneField(vm.tagFilter,new TagFilterValueCallback(this,bd,vm));
    }
    @Override
    protected void onFirstBind(TagSelectBinding firstBd) {
        super.onFirstBind(firstBd);
        firstBd.setTitleText(AppTrackPAdvancedFilter.fieldCategories.getGlobalValue());
        firstBd.setHintText(AppTrackPAdvancedFilter.fieldCategories.getGlobalValue());
    }
}
