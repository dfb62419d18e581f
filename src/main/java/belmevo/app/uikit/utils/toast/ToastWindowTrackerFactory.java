/*
 * Provider that builds a new ToastWindowTracker from the provided Context on every get call, with
 * no caching, so each call registers another set of lifecycle callbacks.
 */
package belmevo.app.uikit.utils.toast;

import android.content.Context;

import javax.inject.Provider;

public final class ToastWindowTrackerFactory implements Provider<ToastWindowTracker> {
    private final Provider<Context> contextProvider;

    public ToastWindowTrackerFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ToastWindowTrackerFactory create(final Provider<Context> contextProvider) {
        return new ToastWindowTrackerFactory(contextProvider);
    }

    public static ToastWindowTracker provideTracker(final Context context) {
        return new ToastWindowTracker(context);
    }

    @Override
    public ToastWindowTracker get() {
        // The Context is taken from contextProvider at call time, not at construction.
        return provideTracker(contextProvider.get());
    }
}
