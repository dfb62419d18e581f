/*
 * Only one page request runs at a time: a non-null handle marks the running request, nextPage
 * counts up from 1, and hasMore stops further loads once a page says nothing follows. On each
 * success the current items are copied, the new page is appended and the result is set as a new
 * list, while loadState reports loading, success or the error.
 */
package app.core.common.list;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ListItem} that loads its pages through a {@link PagedRequester}: the first page when its
 * tab is first selected, the next one on each loadMore(). Items that came back null are left out.
 */
public class ListLoader<T> implements ListItem<T>, PageLoader {
    private final PagedRequester<T> requester;
    private final ObservableField<List<T>> items = new ObservableField<>();
    private final ObservableField<LoadState> loadState = new ObservableField<>();
    /**
     * The page number advances only on success, so after an error the next loadMore asks for the
     * same page again.
     */
    private int nextPage = 1;
    private boolean hasMore = true;
    private RequestHandle handle;

    public ListLoader(PagedRequester<T> requester) {
        this.requester = requester;
    }

    @Override
    public ObservableField<List<T>> getItems() {
        return items;
    }

    @Override
    public ObservableField<LoadState> getLoadState() {
        return loadState;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void onTabSelected() {
        // items stays null until the first success, so reselecting a tab loads only if nothing has
        // arrived yet and no request is running. An empty first page still sets an empty list,
        // which stops this automatic load.
        if (items.get() == null && handle == null) {
            loadMore();
        }
    }

    @Override
    public void loadMore() {
        if (handle != null || !hasMore) {
            return;
        }
        loadState.set(LoadState.LOADING);
        handle = requester.postRequest(nextPage, new ResultCallback<T>() {
            @Override
            public void onSuccess(List<T> data, boolean more) {
                handle = null;
                // Building a new list instead of adding to the old one gives the field a new
                // reference, so set() notifies observers. For example, 20 items plus a page of 20
                // with one null gives a new list of 39.
                List<T> all = items.get() == null ? new ArrayList<T>() : new ArrayList<>(items.get());
                for (T item : data) {
                    if (item != null) {
                        all.add(item);
                    }
                }
                nextPage++;
                hasMore = more;
                items.set(all);
                loadState.set(LoadState.SUCCESS);
            }

            @Override
            public void onError(Exception error) {
                handle = null;
                loadState.set(LoadState.fromError(error));
            }
        });
    }

    /** Cancels the running request, if any. */
    public void release() {
        if (handle != null) {
            handle.cancel();
            // Clearing the handle lets a later loadMore start again. loadState stays LOADING,
            // because the cancelled request answers no callback.
            handle = null;
        }
    }
}
