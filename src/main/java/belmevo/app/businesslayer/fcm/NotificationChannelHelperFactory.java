/*
 * Supplies NotificationChannelHelper instances to a javax.inject consumer. Every get takes a
 * Context from the provider and constructs a new helper, and because construction itself creates
 * the channel when it is missing, obtaining a helper is what sets the channel up.
 */
package belmevo.app.businesslayer.fcm;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NotificationChannelHelperFactory implements Provider<NotificationChannelHelper> {
    private final Provider<Context> contextProvider;

    public NotificationChannelHelperFactory(Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelHelper get() {
        return newInstance(contextProvider.get());
    }

    public static NotificationChannelHelperFactory create(Provider<Context> contextProvider) {
        return new NotificationChannelHelperFactory(contextProvider);
    }

    public static NotificationChannelHelper newInstance(Context context) {
        return new NotificationChannelHelper(context);
    }
}
