// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

/**
 * Marker type handed through inflation to the bindings. The project calls no getters on it.
 */
public interface DataBindingComponent {
}
