/*
 * Builds TrackNoCollector instances for dependency injection. create wraps two providers, and get
 * asks each provider for its store and hands both to newInstance, which calls the constructor.
 */
package app.tracking;

import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * 查询号收集器工厂
 */
public final class TrackNoCollectorFactory implements javax.inject.Provider<TrackNoCollector> {
    /**
     * Provider fields are read on every get call, not once at construction.
     */
    private final javax.inject.Provider<TrackingDALRealmManager> trackingDalProvider;
    private final javax.inject.Provider<OrderSyncDAO> orderSyncDalProvider;

    public TrackNoCollectorFactory(javax.inject.Provider<TrackingDALRealmManager> trackingDalProvider, javax.inject.Provider<OrderSyncDAO> orderSyncDalProvider) {
        this.trackingDalProvider = trackingDalProvider;
        this.orderSyncDalProvider = orderSyncDalProvider;
    }

    public static TrackNoCollectorFactory create(javax.inject.Provider<TrackingDALRealmManager> trackingDalProvider, javax.inject.Provider<OrderSyncDAO> orderSyncDalProvider) {
        return new TrackNoCollectorFactory(trackingDalProvider, orderSyncDalProvider);
    }

    /**
     * Lets callers that already hold both stores build a collector without going through
     * providers.
     */
    public static TrackNoCollector newInstance(TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal) {
        return new TrackNoCollector(trackingDal, orderSyncDal);
    }

    @Override
    public TrackNoCollector get() {
        // Returns a new collector on each call; whether the stores themselves are shared depends
        // on what the providers return.
        return newInstance(trackingDalProvider.get(), orderSyncDalProvider.get());
    }
}
