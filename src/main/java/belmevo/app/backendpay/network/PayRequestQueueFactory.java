package belmevo.app.backendpay.network;

import belmevo.app.backendpay.PayConfiguration;

/**
 * Builds PayRequestFactory objects from the configuration supplier.
 */
public final class PayRequestQueueFactory implements h.a.a {
    private final h.a.a<PayConfiguration> backendConfigurationProvider;

    public PayRequestQueueFactory(h.a.a<PayConfiguration> backendConfigurationProvider) {
        this.backendConfigurationProvider = backendConfigurationProvider;
    }

    public static PayRequestQueueFactory create(h.a.a<PayConfiguration> backendConfigurationProvider) {
        return new PayRequestQueueFactory(backendConfigurationProvider);
    }

    public static PayRequestFactory newInstance(PayConfiguration backendConfiguration) {
        return new PayRequestFactory(backendConfiguration);
    }

    @Override
    public PayRequestFactory get() {
        return newInstance(backendConfigurationProvider.get());
    }
}
