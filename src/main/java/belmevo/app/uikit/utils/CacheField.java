package belmevo.app.uikit.utils;

import androidx.databinding.ObservableField;

/**
 * An observable value that is computed on first read and kept until {@link #invalidate()} drops
 * it. Invalidating notifies the observers, whose next {@link #get()} computes the value again.
 */
public abstract class CacheField<T> extends ObservableField<T> {
    private T value;
    private boolean computed;

    /**
     * Produces the current value; may return null.
     */
    protected abstract T compute();

    @Override
    public T get() {
        if (!computed) {
            value = compute();
            computed = true;
        }
        return value;
    }

    /**
     * Drops the cached value and tells the observers that it changed.
     */
    public void invalidate() {
        computed = false;
        value = null;
        notifyChange();
    }
}
