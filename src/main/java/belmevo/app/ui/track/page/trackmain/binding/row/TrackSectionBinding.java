/*
 * Binds a section header row whose title is set once, on first bind, to the no-data text; later
 * binds change nothing. The diff treats any two section items as the same row and reports changed
 * content only when their string parts differ.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import android.text.TextUtils;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;
import app.resource.keys.ResGWord;
import app.ui.databinding.TrackSectionViewBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;

public class TrackSectionBinding extends BaseBinder<Pair2<TrackMainViewModel,String>, TrackSectionViewBinding> implements DiffComparator<Pair2<TrackMainViewModel,String>> {

    @Override
    protected void onFirstBind(TrackSectionViewBinding viewBinder) {
        super.onFirstBind(viewBinder);
        // Set here rather than in onBind, so it runs only when the view is first bound.
        viewBinder.setTitle(ResGWord.otherNoData.getGlobalValue());
    }

    @Override
    protected void onBind(FieldBinder b, Pair2<TrackMainViewModel, String> item, TrackSectionViewBinding viewBinder) {

    }

    @Override
    public boolean areItemsTheSame(Pair2<TrackMainViewModel, String> item1, Pair2<TrackMainViewModel, String> item2) {
        // Always true, so the diff matches a section with any other section item.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Pair2<TrackMainViewModel, String> item1, Pair2<TrackMainViewModel, String> item2) {

        // A null on either side counts as changed content.
        return item1!=null&&item2!=null&&TextUtils.equals(item1.second,item2.second);
    }
}
