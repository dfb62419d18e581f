/*
 * Supplies MsgService instances for dependency injection. Each get() call pulls a fresh Context
 * and NetworkClient from the two providers and constructs a new service, so consecutive calls
 * never return the same instance. create and provideService offer the same steps as static entry
 * points.
 */
package app.message.store;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class MsgServiceFactory implements Provider {
    private final Provider<Context> contextProvider;

    private final Provider<NetworkClient> networkProvider;

    public MsgServiceFactory(Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public MsgService get() {
        return provideService(contextProvider.get(), networkProvider.get());
    }

    public static MsgServiceFactory create(Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
        return new MsgServiceFactory(contextProvider, networkProvider);
    }

    public static MsgService provideService(Context context, NetworkClient networkClient) {
        return new MsgService(context, networkClient);
    }
}
