package belmevo.app.backendpay.network;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * Builds PayNetworkStack from the two suppliers given at construction.
 */
public final class PayNetworkStackFactory implements h.a.a {
    private final h.a.a<Context> contextProvider;

    private final h.a.a<NetworkClient> networkClientProvider;

    public PayNetworkStackFactory(h.a.a<Context> contextProvider, h.a.a<NetworkClient> networkClientProvider) {
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
    }

    public static PayNetworkStackFactory create(h.a.a<Context> contextProvider, h.a.a<NetworkClient> networkClientProvider) {
        return new PayNetworkStackFactory(contextProvider, networkClientProvider);
    }

    public static PayNetworkStack newInstance(Context context, NetworkClient networkClient) {
        return new PayNetworkStack(context, networkClient);
    }

    @Override
    public PayNetworkStack get() {
        return newInstance(contextProvider.get(), networkClientProvider.get());
    }
}
