/*
 * Supplies NativeEventSender objects for injection. get builds a new sender on every call, while
 * getInstance returns one shared provider that the holder class creates on first use.
 */
package belmevo.app.ui.flutter.common.event;

import javax.inject.Provider;

public final class NativeEventSenderProvider implements Provider {

    public static NativeEventSenderProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static NativeEventSender createSender() {
        return new NativeEventSender();
    }

    @Override
    public NativeEventSender get() {
        return createSender();
    }

    private static final class SingletonHolder {
        private static final NativeEventSenderProvider INSTANCE = new NativeEventSenderProvider();
    }
}
