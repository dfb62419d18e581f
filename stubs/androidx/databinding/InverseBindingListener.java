// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

/**
 * Told when a bound view attribute changed on the view side (two-way binding).
 */
public interface InverseBindingListener {
    void onChange();
}
