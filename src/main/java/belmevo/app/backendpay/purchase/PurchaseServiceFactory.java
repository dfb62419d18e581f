/*
 * Wires PurchaseService into a javax.inject provider graph. The constructor or create() keeps the
 * three dependency providers, and each get() takes one object from each and hands them to
 * newInstance. Whether those objects are shared between calls depends on the providers passed in,
 * not on this class.
 */
package belmevo.app.backendpay.purchase;

import javax.inject.Provider;

import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;

/**
 * Builds a new PurchaseService from the three providers on every get().
 */
public final class PurchaseServiceFactory implements Provider<PurchaseService> {
    /**
     * The providers are kept unresolved, so no dependency is fetched until get() runs.
     */
    private final Provider<PayNetworkStack> payNetworkStackProvider;
    private final Provider<PayRequestFactory> payRequestFactoryProvider;
    private final Provider<PayManager> payManagerProvider;

    public PurchaseServiceFactory(Provider<PayNetworkStack> payNetworkStackProvider, Provider<PayRequestFactory> payRequestFactoryProvider,
                                  Provider<PayManager> payManagerProvider) {
        this.payNetworkStackProvider = payNetworkStackProvider;
        this.payRequestFactoryProvider = payRequestFactoryProvider;
        this.payManagerProvider = payManagerProvider;
    }

    /**
     * Equivalent to calling the constructor; it adds no caching.
     */
    public static PurchaseServiceFactory create(Provider<PayNetworkStack> payNetworkStackProvider, Provider<PayRequestFactory> payRequestFactoryProvider,
                                                Provider<PayManager> payManagerProvider) {
        return new PurchaseServiceFactory(payNetworkStackProvider, payRequestFactoryProvider, payManagerProvider);
    }

    /**
     * Builds the service straight from ready objects without any provider; get() delegates here,
     * so both paths construct it the same way.
     */
    public static PurchaseService newInstance(PayNetworkStack payNetworkStack, PayRequestFactory payRequestFactory, PayManager payManager) {
        return new PurchaseService(payNetworkStack, payRequestFactory, payManager);
    }

    @Override
    public PurchaseService get() {
        return newInstance(payNetworkStackProvider.get(), payRequestFactoryProvider.get(), payManagerProvider.get());
    }
}
