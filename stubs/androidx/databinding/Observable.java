// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

/**
 * Something whose properties can be watched through {@link OnPropertyChangedCallback}s.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /**
     * Receives property changes. A propertyId of 0 means "everything may have changed".
     */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
