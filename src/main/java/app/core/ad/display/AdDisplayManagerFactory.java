/*
 * Provider that creates a new AdDisplayManager on every get(), wrapping the SyncService its
 * provider gives at that moment. The static create and newInstance let the graph wire it or build
 * one directly.
 */
package app.core.ad.display;

import javax.inject.Provider;

import app.base.support.SyncService;

public final class AdDisplayManagerFactory implements Provider<AdDisplayManager> {
    private final Provider<SyncService> adHelperProvider;

    public AdDisplayManagerFactory(Provider<SyncService> adHelperProvider) {
        this.adHelperProvider = adHelperProvider;
    }

    @Override
    public AdDisplayManager get() {
        return newInstance(adHelperProvider.get());
    }

    public static AdDisplayManagerFactory create(Provider<SyncService> adHelperProvider) {
        return new AdDisplayManagerFactory(adHelperProvider);
    }

    public static AdDisplayManager newInstance(SyncService adHelper) {
        return new AdDisplayManager(adHelper);
    }
}
