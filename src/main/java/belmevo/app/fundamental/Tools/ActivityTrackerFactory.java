package belmevo.app.fundamental.Tools;

import android.content.Context;

public final class ActivityTrackerFactory implements h.a.a {
    private final h.a.a<Context> contextProvider;

    public ActivityTrackerFactory(h.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityTracker get() {
        return newTracker(contextProvider.get());
    }

    public static ActivityTrackerFactory create(h.a.a<Context> contextProvider) {
        return new ActivityTrackerFactory(contextProvider);
    }

    public static ActivityTracker newTracker(Context context) {
        return new ActivityTracker(context);
    }
}
