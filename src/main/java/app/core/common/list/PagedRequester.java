package app.core.common.list;

/**
 * Requests one page (numbered from 1) of a list and answers the callback.
 */
public interface PagedRequester<T> {

    RequestHandle postRequest(int pageNum, ResultCallback<T> callback);
}
