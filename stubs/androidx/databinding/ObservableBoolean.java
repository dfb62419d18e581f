// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable boolean. {@link #set} notifies only when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
