/*
 * Wires the reset and apply buttons of the advanced filter panel to the shared view model. Reset
 * clears the tag, result and carrier fields in memory and shows a warning toast. Apply either
 * stores all three as one JSON string in the app settings or clears that string when none is set,
 * and then sends a navigation event. The view model constructor parses the same string back, so
 * the setters on AdvancedFilterData used here must stay in step with the getters it reads.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

import com.google.gson.Gson;

import app.core.ui.track.detail.TrackDependencies;
import core.app.feature.track.databinding.AdvancedFilterViewBinding;
import core.app.feature.track.model.filter.AdvancedFilterData;
import app.resources.settings.AppSettings;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;

public class AdvancedFilterBinding extends BaseBinder<TrackAdvancedFilterViewModel, AdvancedFilterViewBinding> {
    @Override
    protected void onBind(FieldBinder b, final TrackAdvancedFilterViewModel vm, final AdvancedFilterViewBinding bd) {
        bd.setOnResetClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector bindings render these fields through bindOneField, so setting them
                // to null here is what empties the three selector rows.
                vm.tagFilter.set(null);
                vm.resultFilter.set(null);
                vm.carrierFilter.set(null);
                vm.toastEvent.showWarning();
            }
        });
        bd.setOnApplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings userSettings=TrackDependencies.getInstance().getAppSettings();
                // When all three are null, the stored JSON is set to null instead of saving an
                // object that carries only its type. The view model constructor's isEmpty check
                // then skips parsing.
                if (vm.tagFilter.get()==null&&vm.resultFilter.get()==null&&vm.carrierFilter.get()==null){
                    userSettings.setFilterJson(null);
                }else {
                    AdvancedFilterData filterData=new AdvancedFilterData();
                    filterData.setFilterType(4);
                    filterData.setTagId(vm.tagFilter.get());
                    filterData.setResultId(vm.resultFilter.get());
                    filterData.setCarrierId(vm.carrierFilter.get());
                    // Gson's default settings leave null fields out of the output, so a partial
                    // selection is written with only the fields that are set.
                    userSettings.setFilterJson(new Gson().toJson(filterData));
                }
                // This runs after the settings write on both branches, so the stored filter is
                // already updated when the event goes out.
                vm.navigationEvent.sendNavigation(5);
            }
        });
    }
    @Override
    protected void onFirstBind(AdvancedFilterViewBinding firstBd) {
        super.onFirstBind(firstBd);
        // The labels come from global string keys and do not depend on view model state, so they
        // are set only once on first bind.
        firstBd.setApplyText(AppTrackPAdvancedFilter.actionApply.getGlobalValue());
        firstBd.setResetText(AppTrackPAdvancedFilter.actionReset.getGlobalValue());
    }
}
