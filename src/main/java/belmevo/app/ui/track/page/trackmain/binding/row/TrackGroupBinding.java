/*
 * Binds one grid row keyed by a track number. It builds an item view model from the main view
 * model, binds it into both the item layout and the card layout of the row, and shows exactly one
 * of them according to the item's selected field. A disposer unbinds both child bindings when the
 * row is unbound. Diff identity and content both compare only the track number, so a row whose
 * number is unchanged is never rebound by the diff.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import android.text.TextUtils;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;
import app.ui.databinding.TrackGroupViewBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainItemViewModel;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class TrackGroupBinding extends BaseBinder<Pair2<String,TrackMainViewModel>, TrackGroupViewBinding> implements DiffComparator<Pair2<String, TrackMainViewModel>>, YQGridLayoutManager.SpanSizeProvider {
    /**
     * Both child binders are shared by every row this instance binds; each bind call returns its
     * own FieldBinder for that row.
     */
    private TrackItemBinding itemBinding = new TrackItemBinding();
    private TrackCardBinding cardBinding = new TrackCardBinding();
    @Override
    protected void onBind(FieldBinder uiBinder, Pair2<String, TrackMainViewModel> item, TrackGroupViewBinding viewBinder) {
        String trackNo = item.first;
        // A new item view model is created on every bind, even for the same track number.
        TrackMainItemViewModel itemModel = item.second.createItemViewModel(trackNo);
        FieldBinder b = itemBinding.bind(itemModel,viewBinder.container.itemContainer);
        FieldBinder card = cardBinding.bind(itemModel,viewBinder.container.cardContainer);
        // Without this disposer the child bindings would keep writing into views after the row is
        // recycled for another track.
        uiBinder.addDisposer(new Runnable() {
            @Override
            public void run() {
                b.unbind();
                card.unbind();
            }
        });

        uiBinder.bindOneField(itemModel.selected, new FieldBinder.Mapper1<Boolean>() {
            @Override
            public FieldBinder[] call(Boolean aBoolean) {
                // A null value keeps the current visibility; true shows the card and hides the
                // item, and false does the reverse.
                if(aBoolean!=null){
                    viewBinder.container.cardContainer.getRoot().setVisibility(aBoolean?View.VISIBLE:View.GONE);
                    viewBinder.container.itemContainer.getRoot().setVisibility(aBoolean?View.GONE:View.VISIBLE);
                }
                return new FieldBinder[0];
            }
        });
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean areItemsTheSame(Pair2<String, TrackMainViewModel> item1, Pair2<String, TrackMainViewModel> item2) {
        return TextUtils.equals(item1.first,item2.first);
    }

    @Override
    public boolean areContentsTheSame(Pair2<String, TrackMainViewModel> item1, Pair2<String, TrackMainViewModel> item2) {
        // Same check as identity, so a new view model with an equal track number counts as
        // unchanged content.
        return TextUtils.equals(item1.first,item2.first);
    }
}
