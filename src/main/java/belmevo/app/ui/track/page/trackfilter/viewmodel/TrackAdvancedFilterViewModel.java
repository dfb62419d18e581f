/*
 * Holds the three advanced filter selections as observable integers, where null means no filter
 * for that field. The constructor restores them from the filter JSON that AdvancedFilterBinding
 * writes on apply. handleActivityResult updates one field when a picker returns. The selector
 * bindings read and clear these fields, and the request codes 20001, 20002 and 20003 tie each
 * picker launch to its case here.
 */
package belmevo.app.ui.track.page.trackfilter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.core.ui.track.detail.TrackDependencies;
import core.app.feature.track.model.filter.AdvancedFilterData;
import app.resources.settings.AppSettings;

import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackAdvancedFilterViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public YQObservableInt tagFilter=new YQObservableInt();
    @InstanceUtils.InstanceStateField
    public YQObservableInt resultFilter=new YQObservableInt();
    @InstanceUtils.InstanceStateField
    public YQObservableInt carrierFilter=new YQObservableInt();
    private AppSettings userSettings;
    public TrackAdvancedFilterViewModel(){
        userSettings= TrackDependencies.getInstance().getAppSettings();
        String json = userSettings.getFilterJson();
        // A null or empty string, which apply stores when nothing is selected, leaves all three
        // fields untouched.
        if (!TextUtils.isEmpty(json)){
            // Gson returns null for the JSON literal null, which is why the result is checked
            // before use.
            AdvancedFilterData filterData=new Gson().fromJson(json,AdvancedFilterData.class);
            if (filterData!=null){
                tagFilter.set(filterData.getTagId());
                resultFilter.set(filterData.getResultId());
                carrierFilter.set(filterData.getCarrierId());
            }
        }
    }
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent result) {
        super.handleActivityResult(requestCode, resultCode, result);
        // Any result other than RESULT_OK leaves every field as it was, and request codes with no
        // matching case are ignored.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 20003:
                    // -1 is both the default for a missing extra and the value mapped to null,
                    // meaning no carrier filter. Any other id, including 0, is stored as is.
                    int carrierId=result.getIntExtra("KEY_CARRIER_ID",-1);
                    carrierFilter.set(carrierId==-1?null:carrierId);
                    break;
                case 20001:
                    int tagId=result.getIntExtra("tagKey",-1);
                    tagFilter.set(tagId==-1?null:tagId);
                    break;
                case 20002:
                    // The status picker returns its value inside a nested bundle, and this reads
                    // it only when ACTION_TYPE is 1. Any other action type leaves resultFilter
                    // unchanged.
                    if (result.getIntExtra("ACTION_TYPE", -1) == 1) {
                        Bundle b = result.getBundleExtra("EXTRA");
                        int resultId= b.getInt("RESULT", -1);
                        resultFilter.set(resultId==-1?null:resultId);
                    }
                    break;
            }
        }
    }
}
