// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable int. {@link #set} notifies only when the value changes.
 */
public class ObservableInt extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
