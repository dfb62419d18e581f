/*
 * Dependency-injection provider for PayNetworkStack. The create method stores providers for the
 * Android context and the NetworkClient; each get call reads both and passes them to newInstance,
 * which builds a fresh stack. Nothing is cached, so every request for a stack builds a new SSL
 * setup as well.
 */
package belmevo.app.backendpay.network;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import javax.inject.Provider;

public final class PayNetworkStackFactory implements Provider<PayNetworkStack> {
    private final Provider<Context> contextProvider;

    private final Provider<NetworkClient> networkClientProvider;

    public PayNetworkStackFactory(Provider<Context> contextProvider, Provider<NetworkClient> networkClientProvider) {
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
    }

    public static PayNetworkStackFactory create(Provider<Context> contextProvider, Provider<NetworkClient> networkClientProvider) {
        return new PayNetworkStackFactory(contextProvider, networkClientProvider);
    }

    /**
     * Builds directly from ready values, for callers that already hold a context and a client.
     */
    public static PayNetworkStack newInstance(Context context, NetworkClient networkClient) {
        return new PayNetworkStack(context, networkClient);
    }

    /**
     * Providers are read on each call rather than at construction, so their current values are
     * used.
     */
    @Override
    public PayNetworkStack get() {
        return newInstance(contextProvider.get(), networkClientProvider.get());
    }
}
