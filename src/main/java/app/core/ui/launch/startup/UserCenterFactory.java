/*
 * Supplies UserCenter through javax.inject.Provider. get() reads the context and ActivityTracker
 * providers, in that order, on every call and passes both to newInstance, which runs the
 * UserCenter constructor, so each call yields a new UserCenter. create only stores the providers
 * in a new factory.
 */
package app.core.ui.launch.startup;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.fundamental.Tools.ActivityTracker;

public final class UserCenterFactory implements Provider<UserCenter> {
    private final Provider<Context> contextProvider;

    private final Provider<ActivityTracker> activityTrackerProvider;

    public UserCenterFactory(Provider<Context> contextProvider, Provider<ActivityTracker> activityTrackerProvider) {
        this.contextProvider = contextProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public UserCenter get() {
        return newInstance(contextProvider.get(), activityTrackerProvider.get());
    }

    public static UserCenterFactory create(Provider<Context> contextProvider, Provider<ActivityTracker> activityTrackerProvider) {
        return new UserCenterFactory(contextProvider, activityTrackerProvider);
    }

    public static UserCenter newInstance(Context context, ActivityTracker activityTracker) {
        return new UserCenter(context, activityTracker);
    }
}
