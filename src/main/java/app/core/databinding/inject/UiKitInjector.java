package app.core.databinding.inject;

import belmevo.app.uikit.utils.toast.ToastWindowTracker;

/**
 * Gives uikit classes that are not created by injection (such as ToastCompat) the objects of the
 * app's component. The application assigns {@link #component} when it builds its component, before
 * any of them is used.
 */
public final class UiKitInjector {
    public static Component component;

    /**
     * What uikit needs from the app's component.
     */
    public interface Component {
        /**
         * The app-wide tracker, registered for activity callbacks once at startup.
         */
        ToastWindowTracker toastWindowTracker();
    }

    private UiKitInjector() {}
}
