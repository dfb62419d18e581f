/*
 * Provider that builds DialogFragmentHelper objects: get() fetches an ActivityTracker from the
 * injected provider and hands it to newHelper. Each call therefore yields a new helper, and
 * whether helpers share a tracker depends on that provider.
 */
package belmevo.app.fundamental.Tools;

import javax.inject.Provider;

public final class DialogFragmentHelperFactory implements Provider {
    private final Provider<ActivityTracker> activityTrackerProvider;

    public DialogFragmentHelperFactory(Provider<ActivityTracker> activityTrackerProvider) {
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public DialogFragmentHelper get() {
        return newHelper(activityTrackerProvider.get());
    }

    public static DialogFragmentHelperFactory create(Provider<ActivityTracker> activityTrackerProvider) {
        return new DialogFragmentHelperFactory(activityTrackerProvider);
    }

    public static DialogFragmentHelper newHelper(ActivityTracker activityTracker) {
        return new DialogFragmentHelper(activityTracker);
    }
}
