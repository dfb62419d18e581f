package app.core.common.list;

import java.util.List;

/**
 * Answer to one page request of a {@link PagedRequester}.
 */
public interface ResultCallback<T> {

    /** The page's items and whether another page may follow. */
    void onSuccess(List<T> data, boolean hasMore);

    void onError(Exception error);
}
