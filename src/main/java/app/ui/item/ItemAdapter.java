/*
 * Binds a paged list item to a layout that holds a RecyclerView plus loading, empty and error
 * overlays. onFirstBind sets the fixed texts and hides the error and loading overlays. onBind
 * sends both retry clicks and scrolling to the end to item.loadMore, and registers a disposer that
 * removes the scroll listener. It then maps the list and load state to overlay flags, and an
 * overlay appears only while the list is empty.
 */
package app.ui.item;

import android.view.View;

import java.util.List;

import app.core.common.list.ListItem;
import app.core.common.list.LoadState;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWord;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.core.ui.databinding.ItemBinding;
import belmevo.app.uikit.widget.recycler.LoadMoreScrollListener;

public class ItemAdapter<T extends ListItem> extends BaseBinder<T, ItemBinding> {

    /**
     * When false, the empty overlay is never shown, even for an empty loaded list.
     */
    protected final boolean showWhenEmpty;

    public ItemAdapter(boolean showWhenEmpty) {
        this.showWhenEmpty = showWhenEmpty;
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final T item, final ItemBinding binding) {
        binding.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.loadMore();
            }
        });
        // A new listener is added on every bind. The disposer registered below removes it when
        // fieldBinder runs its disposers.
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener() {
            @Override
            protected void onLoadMore() {
                item.loadMore();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        fieldBinder.addDisposer(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.removeOnScrollListener(scrollListener);
            }
        });
        // The mapper only sets overlay flags and returns an empty FieldBinder array, so there are
        // no child binders.
        fieldBinder.bind2(item.getItems(), item.getLoadState(), new FieldBinder.Mapper2<List<T>, LoadState>() {
            @Override
            public FieldBinder[] map(List<T> list, LoadState loadState) {
                boolean isEmpty = list == null || list.size() == 0;
                // With no load state, an empty list is shown as loading and the other overlays are
                // hidden.
                if (loadState == null) {
                    binding.setShowLoading(isEmpty);
                    binding.setShowEmpty(Boolean.FALSE);
                    binding.setShowError(Boolean.FALSE);
                    return new FieldBinder[0];
                }
                // Code 0 can show the empty overlay, 1 the loading overlay and 2 the error
                // overlay. For example, code 2 with an empty list shows only the error overlay,
                // while with items present all three are hidden.
                int stateVal = loadState.getCode();
                binding.setShowEmpty(showWhenEmpty && stateVal == 0 && isEmpty);
                binding.setShowError(stateVal == 2 && isEmpty);
                binding.setShowLoading(stateVal == 1 && isEmpty);
                return new FieldBinder[0];
            }
        });
    }

    @Override
    public void onFirstBind(ItemBinding binding) {
        super.onFirstBind(binding);
        binding.setErrorText(GErrorOther.networkOther.getGlobalValue());
        binding.setRetryText(GDialog.buttonRefresh.getGlobalValue());
        binding.setShowError(Boolean.FALSE);
        binding.setShowLoading(Boolean.FALSE);
        binding.setEmptyText(ResGWord.otherNoData.getGlobalValue());
    }
}
