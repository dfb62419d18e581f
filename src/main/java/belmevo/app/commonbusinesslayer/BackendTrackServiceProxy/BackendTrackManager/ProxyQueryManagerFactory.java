/*
 * Supplies ProxyQueryManager through javax.inject. It keeps providers for the Volley controller,
 * the tracking store and the query configuration, and get() resolves all three on each call and
 * passes them to newInstance. newInstance can also be called directly when the objects are already
 * at hand.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public final class ProxyQueryManagerFactory implements Provider<ProxyQueryManager> {
    /**
     * Providers are held rather than resolved at construction, so nothing is fetched until get()
     * runs.
     */
    private final Provider<VolleyController> volleyControllerProvider;

    private final Provider<TrackingDALRealmManager> trackingManagerProvider;

    private final Provider<BackendTrackConfig> configurationProvider;

    public ProxyQueryManagerFactory(Provider<VolleyController> volleyControllerProvider, Provider<TrackingDALRealmManager> trackingManagerProvider, Provider<BackendTrackConfig> configurationProvider) {
        this.volleyControllerProvider = volleyControllerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ProxyQueryManager get() {
        // The argument order is controller, store, configuration, matching the ProxyQueryManager
        // constructor.
        return newInstance(volleyControllerProvider.get(), trackingManagerProvider.get(), configurationProvider.get());
    }

    /**
     * Equivalent to the constructor; it adds no caching, so every get() still builds a new
     * manager.
     */
    public static ProxyQueryManagerFactory create(Provider<VolleyController> volleyControllerProvider, Provider<TrackingDALRealmManager> trackingManagerProvider, Provider<BackendTrackConfig> configurationProvider) {
        return new ProxyQueryManagerFactory(volleyControllerProvider, trackingManagerProvider, configurationProvider);
    }

    public static ProxyQueryManager newInstance(VolleyController volleyController, TrackingDALRealmManager trackingManager, BackendTrackConfig configuration) {
        return new ProxyQueryManager(volleyController, trackingManager, configuration);
    }
}
