/*
 * Builds PayManager instances for the injector from six providers of its dependencies. get() pulls
 * one value from each provider, in constructor order, and hands them to newInstance, which just
 * calls the PayManager constructor; create is a static alternative to the constructor.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;

import javax.inject.Provider;

import app.account.request.UserStateManager;
import app.sync.tracking.TrackSyncManager;
import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * Builds a PayManager from the six providers on every get().
 */
public final class PayManagerFactory implements Provider<PayManager> {
    /**
     * These are held as providers rather than values, so each dependency is resolved when get()
     * runs, not when the factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<PayNetworkStack> payNetworkStackProvider;
    private final Provider<PayRequestFactory> payRequestFactoryProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<UserStateManager> userStateManagerProvider;
    private final Provider<TrackSyncManager> trackSyncManagerProvider;

    public PayManagerFactory(Provider<Context> contextProvider, Provider<PayNetworkStack> payNetworkStackProvider,
                             Provider<PayRequestFactory> payRequestFactoryProvider, Provider<NetworkClient> networkClientProvider,
                             Provider<UserStateManager> userStateManagerProvider, Provider<TrackSyncManager> trackSyncManagerProvider) {
        this.contextProvider = contextProvider;
        this.payNetworkStackProvider = payNetworkStackProvider;
        this.payRequestFactoryProvider = payRequestFactoryProvider;
        this.networkClientProvider = networkClientProvider;
        this.userStateManagerProvider = userStateManagerProvider;
        this.trackSyncManagerProvider = trackSyncManagerProvider;
    }

    /**
     * Behaves the same as the constructor; the six providers are stored unchecked.
     */
    public static PayManagerFactory create(Provider<Context> contextProvider, Provider<PayNetworkStack> payNetworkStackProvider,
                                           Provider<PayRequestFactory> payRequestFactoryProvider, Provider<NetworkClient> networkClientProvider,
                                           Provider<UserStateManager> userStateManagerProvider, Provider<TrackSyncManager> trackSyncManagerProvider) {
        return new PayManagerFactory(contextProvider, payNetworkStackProvider, payRequestFactoryProvider, networkClientProvider,
                userStateManagerProvider, trackSyncManagerProvider);
    }

    /**
     * Builds a PayManager from values already at hand, with no providers involved.
     */
    public static PayManager newInstance(Context context, PayNetworkStack payNetworkStack, PayRequestFactory payRequestFactory,
                                         NetworkClient networkClient, UserStateManager userStateManager, TrackSyncManager trackSyncManager) {
        return new PayManager(context, payNetworkStack, payRequestFactory, networkClient, userStateManager, trackSyncManager);
    }

    @Override
    public PayManager get() {
        // Each call makes a new PayManager with its own web provider and empty status map, so
        // order statuses are shared only by callers holding the same instance.
        return newInstance(contextProvider.get(), payNetworkStackProvider.get(), payRequestFactoryProvider.get(),
                networkClientProvider.get(), userStateManagerProvider.get(), trackSyncManagerProvider.get());
    }
}
