/*
 * Supplies NetworkStatus through javax.inject.Provider: get() reads the context provider on each
 * call and passes the result to newInstance, so every call builds a new NetworkStatus. create
 * merely wraps the provider.
 */
package app.core.ui.launch.startup;

import android.content.Context;

import javax.inject.Provider;

public final class NetworkStatusFactory implements Provider<NetworkStatus> {
    private final Provider<Context> contextProvider;

    public NetworkStatusFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStatus get() {
        return newInstance(contextProvider.get());
    }

    public static NetworkStatusFactory create(Provider<Context> contextProvider) {
        return new NetworkStatusFactory(contextProvider);
    }

    public static NetworkStatus newInstance(Context context) {
        return new NetworkStatus(context);
    }
}
