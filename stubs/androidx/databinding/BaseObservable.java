// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of property callbacks and tells them about changes.
 *
 * <p>Callbacks are called in the order they were added. A callback added while a notification
 * is running is not called by that notification; one removed while it runs is skipped if it has
 * not been reached yet. Adding the same callback twice keeps one registration.
 */
public class BaseObservable implements Observable {

    private transient List<OnPropertyChangedCallback> callbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /** Tells every callback that all properties may have changed (property id 0). */
    public void notifyChange() {
        dispatch(0);
    }

    /** Tells every callback that the property with the given BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        dispatch(fieldId);
    }

    private void dispatch(int propertyId) {
        OnPropertyChangedCallback[] snapshot;
        synchronized (this) {
            if (callbacks == null || callbacks.isEmpty()) {
                return;
            }
            snapshot = callbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : snapshot) {
            boolean stillRegistered;
            synchronized (this) {
                stillRegistered = callbacks != null && callbacks.contains(callback);
            }
            if (stillRegistered) {
                callback.onPropertyChanged(this, propertyId);
            }
        }
    }
}
