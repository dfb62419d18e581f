package belmevo.app.businesslayer.fcm;

import android.content.Context;

import h.a.a;

/**
 * Each get builds a new helper, which checks the channel again. Repeat calls are harmless because
 * creation is skipped once the channel exists.
 */
@SuppressWarnings("WeakerAccess")
public final class NotificationChannelHelperFactory implements a<NotificationChannelHelper> {
    private final a<Context> contextProvider;

    public NotificationChannelHelperFactory(a<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelHelper get() {
        return newInstance(contextProvider.get());
    }

    public static NotificationChannelHelperFactory create(a<Context> contextProvider) {
        return new NotificationChannelHelperFactory(contextProvider);
    }

    public static NotificationChannelHelper newInstance(Context context) {
        return new NotificationChannelHelper(context);
    }
}
