/*
 * Keeps a RecyclerView adapter in step with an ObservableList by calling the matching adapter
 * notify method for each list callback, with the same positions and counts. It must be registered
 * on the list that this adapter shows.
 */
package belmevo.app.uikit.widget.recycler;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards every change of an ObservableList to the RecyclerView adapter that shows it.
 */
public class AdapterListChangedCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterListChangedCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(T sender) {
        // A whole-list change carries no positions, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        // A moved range is reported as a full data set change, because one notifyItemMoved call
        // moves a single item while itemCount can be more than one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
