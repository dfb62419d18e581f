package app.core.common.list;

import androidx.databinding.ObservableField;

import java.util.List;

/**
 * A list that loads its items page by page: the items loaded so far, the state of the current
 * load, and a request for the next page.
 */
public interface ListItem<T> {

    ObservableField<List<T>> getItems();

    ObservableField<LoadState> getLoadState();

    /** Starts loading the next page, if there is one and no load is running. */
    void loadMore();

    boolean hasMore();
}
