/*
 * Provider that builds DealBackend objects from a Context provider and a NetworkClient provider.
 * Each call to get resolves both providers again and creates a new DealBackend, so nothing is
 * cached here. The static create and newInstance methods offer the same construction without
 * holding providers.
 */
package app.deal.backend;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class DealBackendFactory implements Provider<DealBackend> {

    private final Provider<Context> contextProvider;
    private final Provider<NetworkClient> networkProvider;

    public DealBackendFactory(Provider<Context> contextProvider,
            Provider<NetworkClient> networkProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public DealBackend get() {
        // Both providers are asked on every call, so the backend sees whatever Context and
        // NetworkClient they currently return.
        return newInstance(contextProvider.get(), networkProvider.get());
    }

    public static DealBackendFactory create(Provider<Context> contextProvider,
            Provider<NetworkClient> networkProvider) {
        return new DealBackendFactory(contextProvider, networkProvider);
    }

    public static DealBackend newInstance(Context context, NetworkClient networkClient) {
        return new DealBackend(context, networkClient);
    }
}
