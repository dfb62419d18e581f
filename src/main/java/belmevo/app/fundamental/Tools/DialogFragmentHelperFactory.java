package belmevo.app.fundamental.Tools;

public final class DialogFragmentHelperFactory implements h.a.a {
    private final h.a.a<ActivityTracker> activityTrackerProvider;

    public DialogFragmentHelperFactory(h.a.a<ActivityTracker> activityTrackerProvider) {
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public DialogFragmentHelper get() {
        return newHelper(activityTrackerProvider.get());
    }

    public static DialogFragmentHelperFactory create(h.a.a<ActivityTracker> activityTrackerProvider) {
        return new DialogFragmentHelperFactory(activityTrackerProvider);
    }

    public static DialogFragmentHelper newHelper(ActivityTracker activityTracker) {
        return new DialogFragmentHelper(activityTracker);
    }
}
