// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable holder of one value. Like the real class, {@link #set} notifies only when the new
 * value is a different object from the held one (reference comparison).
 */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
