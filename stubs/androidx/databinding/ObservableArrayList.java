// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An ArrayList that tells its list callbacks about inserts, removals and replacements made through
 * add, addAll, set, remove, clear and removeRange. As with the real class, other bulk operations
 * inherited from ArrayList (removeAll, retainAll, removeIf, sort, ...) send no notification.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private static final long serialVersionUID = 1L;

    private transient List<OnListChangedCallback> listCallbacks;

    public ObservableArrayList() {
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        // A null callback is silently ignored here, unlike androidx, whose callback registry
        // throws IllegalArgumentException for null.
        if (callback == null) {
            return;
        }
        synchronized (this) {
            if (listCallbacks == null) {
                listCallbacks = new ArrayList<>();
            }
            if (!listCallbacks.contains(callback)) {
                listCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        synchronized (this) {
            if (listCallbacks != null) {
                listCallbacks.remove(callback);
            }
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        dispatchInserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        dispatchInserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean changed = super.addAll(collection);
        if (changed) {
            dispatchInserted(start, size() - start);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        int before = size();
        boolean changed = super.addAll(index, collection);
        if (changed) {
            dispatchInserted(index, size() - before);
        }
        return changed;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            dispatchRemoved(0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        dispatchRemoved(index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T previous = super.set(index, object);
        dispatchChanged(index, 1);
        return previous;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        if (toIndex > fromIndex) {
            dispatchRemoved(fromIndex, toIndex - fromIndex);
        }
    }

    private OnListChangedCallback[] snapshot() {
        synchronized (this) {
            if (listCallbacks == null || listCallbacks.isEmpty()) {
                return null;
            }
            return listCallbacks.toArray(new OnListChangedCallback[0]);
        }
    }

    private void dispatchInserted(int start, int count) {
        // Callbacks come from a copy taken before dispatch, so one removed by an earlier callback
        // during this dispatch is still called. This differs from androidx, which skips removed
        // callbacks not yet reached.
        OnListChangedCallback[] callbacks = snapshot();
        if (callbacks != null) {
            for (OnListChangedCallback callback : callbacks) {
                callback.onItemRangeInserted(this, start, count);
            }
        }
    }

    private void dispatchRemoved(int start, int count) {
        OnListChangedCallback[] callbacks = snapshot();
        if (callbacks != null) {
            for (OnListChangedCallback callback : callbacks) {
                callback.onItemRangeRemoved(this, start, count);
            }
        }
    }

    private void dispatchChanged(int start, int count) {
        OnListChangedCallback[] callbacks = snapshot();
        if (callbacks != null) {
            for (OnListChangedCallback callback : callbacks) {
                callback.onItemRangeChanged(this, start, count);
            }
        }
    }
}
