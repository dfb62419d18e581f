/*
 * Shows the active advanced filter as a bar. The item's string is parsed as JSON into filter data,
 * and the subtitle names the filter type. The left button clears the shared filter JSON. The right
 * button sends navigation 20008 with the filter type, or 0 when none is known. The diff treats any
 * two items as the same row and reports changed content only when the JSON string changes.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;
import app.ui.databinding.TrackStatusViewBinding;

import app.resource.keys.AppTrackEFilterType;
import app.resource.keys.AppTrackPTrackMain;
import app.resource.ResourceFile;
import core.app.feature.track.model.filter.AdvancedFilterData;
import app.core.ui.track.detail.TrackDependencies;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

public class TrackStatusBinding extends BaseBinder<Pair2<TrackMainViewModel,String>, TrackStatusViewBinding> implements DiffComparator<Pair2<TrackMainViewModel,String>> {

    @Override
    protected void onBind(FieldBinder b, Pair2<TrackMainViewModel, String> item, TrackStatusViewBinding viewBinder) {
        final TrackMainViewModel mainViewModel = item.first;
        String siText = item.second;
        Gson gson = new Gson();
        // Gson returns null for null input, and the null checks in formatStatus and the right
        // click cover that case.
        final AdvancedFilterData detailData = gson.fromJson(siText,AdvancedFilterData.class);
        viewBinder.button.setTitle(AppTrackPTrackMain.snacksCancelBtn.getGlobalValue());
        viewBinder.button.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes to the shared track-main filter, not to this row or its view model.
                TrackDependencies.getInstance().getTrackMainFilter().setFilterJson(null);
            }
        });
        viewBinder.button.setSubtitle(formatStatus(detailData));
        viewBinder.button.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the data parsed at bind time, so the type sent matches the subtitle shown.
                mainViewModel.navigationEvent.sendNavigationWithObject(20008,(detailData==null||detailData.getFilterType() ==null)?0:detailData.getFilterType());
            }
        });
    }

    @Override
    public boolean areItemsTheSame(Pair2<TrackMainViewModel, String> item1, Pair2<TrackMainViewModel, String> item2) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(Pair2<TrackMainViewModel, String> item1, Pair2<TrackMainViewModel, String> item2) {
        return item1!=null&&item2!=null&&TextUtils.equals(item1.second,item2.second);
    }

    private String formatStatus(AdvancedFilterData detailData){
        // No data or no filter type gives a null subtitle.
        if(detailData==null||detailData.getFilterType() == null){
            return null;
        }
        ResourceFile appTable = TrackDependencies.getInstance().getResourceManager().getResourceFile(AppTrackEFilterType.class);;
        // The filter type becomes a string key; for example, type 3 gives key "3".
        String key = "" + detailData.getFilterType();
        String content = AppTrackEFilterType.text.getValue(key);
        // The {0} placeholder is filled only when the resource table has a param field for this
        // key and its value is non-null; for example, text "A{0}B" with param "x" becomes "AxB".
        if(content!=null&&appTable.hasField(key,AppTrackEFilterType.param.key)){
            String s = AppTrackEFilterType.param.getValue(key);
            if(s!=null)
                content = content.replace("{0}",s);
        }
        return AppTrackPTrackMain.snacksFieldFilter.getGlobalValue() + " : " + content;
    }
}
