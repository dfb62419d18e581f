/*
 * Supplies ActivityTracker instances for injection: get() takes a Context from the injected
 * provider and passes it to newTracker. Each get() call builds a new tracker, and that tracker
 * registers its own lifecycle callbacks.
 */
package belmevo.app.fundamental.Tools;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityTrackerFactory implements Provider {
    private final Provider<Context> contextProvider;

    public ActivityTrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityTracker get() {
        return newTracker(contextProvider.get());
    }

    public static ActivityTrackerFactory create(Provider<Context> contextProvider) {
        return new ActivityTrackerFactory(contextProvider);
    }

    public static ActivityTracker newTracker(Context context) {
        return new ActivityTracker(context);
    }
}
