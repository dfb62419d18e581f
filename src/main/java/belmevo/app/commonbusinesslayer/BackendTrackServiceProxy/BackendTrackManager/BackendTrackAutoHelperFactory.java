/*
 * Supplies BackendTrackAutoHelper through javax.inject. It keeps a ProxyQueryManager provider and
 * a TrackingDALRealmManager provider, takes one object from each on every get(), and builds the
 * helper from them in newInstance().
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import javax.inject.Provider;

import belmevo.app.trackingdal.TrackingDALRealmManager;

public final class BackendTrackAutoHelperFactory implements Provider<BackendTrackAutoHelper> {
    private final Provider<ProxyQueryManager> backendTrackManagerProvider;

    private final Provider<TrackingDALRealmManager> realmManagerProvider;

    public BackendTrackAutoHelperFactory(Provider<ProxyQueryManager> backendTrackManagerProvider, Provider<TrackingDALRealmManager> realmManagerProvider) {
        this.backendTrackManagerProvider = backendTrackManagerProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    /**
     * Each call resolves both providers again and constructs a new helper.
     */
    @Override
    public BackendTrackAutoHelper get() {
        return newInstance(backendTrackManagerProvider.get(), realmManagerProvider.get());
    }

    public static BackendTrackAutoHelperFactory create(Provider<ProxyQueryManager> backendTrackManagerProvider, Provider<TrackingDALRealmManager> realmManagerProvider) {
        return new BackendTrackAutoHelperFactory(backendTrackManagerProvider, realmManagerProvider);
    }

    /**
     * Builds the helper from already resolved objects without providers; get() uses it too.
     */
    public static BackendTrackAutoHelper newInstance(ProxyQueryManager backendTrackManager, TrackingDALRealmManager realmManager) {
        return new BackendTrackAutoHelper(backendTrackManager, realmManager);
    }
}
