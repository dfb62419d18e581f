package belmevo.app.uikit.utils.toast;

import android.content.Context;

import h.a.a;

public final class ToastWindowTrackerFactory implements a<ToastWindowTracker> {
    private final a<Context> contextProvider;

    public ToastWindowTrackerFactory(final a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ToastWindowTrackerFactory create(final a<Context> contextProvider) {
        return new ToastWindowTrackerFactory(contextProvider);
    }

    public static ToastWindowTracker provideTracker(final Context context) {
        return new ToastWindowTracker(context);
    }

    @Override
    public ToastWindowTracker get() {
        // Each get() builds a new tracker, and each tracker registers its own lifecycle callbacks
        // with the application.
        return provideTracker(contextProvider.get());
    }
}
