/*
 * Provider that produces DealRequestFactory objects, not DealServiceFactory objects, from a
 * DealConfiguration provider and a PreferencesTools provider. Each get call resolves both
 * providers and builds a fresh DealRequestFactory, so callers that need one shared instance must
 * keep it themselves. The static newInstance method does the same construction from already
 * resolved values.
 */
package app.deal.backend;

import javax.inject.Provider;

import common.app.fundamental.preferences.PreferencesTools;
import app.deal.DealConfiguration;

public final class DealServiceFactory implements Provider<DealRequestFactory> {

    private final Provider<DealConfiguration> dealConfigProvider;
    private final Provider<PreferencesTools> storeProvider;

    public DealServiceFactory(Provider<DealConfiguration> dealConfigProvider,
            Provider<PreferencesTools> storeProvider) {
        this.dealConfigProvider = dealConfigProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DealRequestFactory get() {
        return newInstance(dealConfigProvider.get(), storeProvider.get());
    }

    public static DealServiceFactory create(Provider<DealConfiguration> dealConfigProvider,
            Provider<PreferencesTools> storeProvider) {
        return new DealServiceFactory(dealConfigProvider, storeProvider);
    }

    public static DealRequestFactory newInstance(DealConfiguration dealConfig,
            PreferencesTools store) {
        return new DealRequestFactory(dealConfig, store);
    }
}
