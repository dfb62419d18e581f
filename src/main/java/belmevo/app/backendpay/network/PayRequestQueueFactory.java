/*
 * Dependency-injection provider that builds a new PayRequestFactory from the PayConfiguration
 * provider on every get call, with no caching.
 */
package belmevo.app.backendpay.network;

import belmevo.app.backendpay.PayConfiguration;
import javax.inject.Provider;

public final class PayRequestQueueFactory implements Provider<PayRequestFactory> {
    private final Provider<PayConfiguration> backendConfigurationProvider;

    public PayRequestQueueFactory(Provider<PayConfiguration> backendConfigurationProvider) {
        this.backendConfigurationProvider = backendConfigurationProvider;
    }

    public static PayRequestQueueFactory create(Provider<PayConfiguration> backendConfigurationProvider) {
        return new PayRequestQueueFactory(backendConfigurationProvider);
    }

    public static PayRequestFactory newInstance(PayConfiguration backendConfiguration) {
        return new PayRequestFactory(backendConfiguration);
    }

    /**
     * The configuration is fetched from its provider each time, and a new factory is returned.
     */
    @Override
    public PayRequestFactory get() {
        return newInstance(backendConfigurationProvider.get());
    }
}
