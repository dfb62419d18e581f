/*
 * Provider that builds a RealmMigrator from three injected providers. Because the migrator does
 * its work in its constructor, each get or newMigrator call triggers the marker-file check and
 * possibly the full copy.
 */
package belmevo.app.trackingdal;

import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackrecorddal.TrackRecordDAO;

public final class RealmMigratorFactory implements javax.inject.Provider<RealmMigrator> {
    /**
     * Stored unresolved; nothing is fetched from these providers until get is called.
     */
    private final javax.inject.Provider<TrackRecordDAO> trackRecordDAOProvider;
    private final javax.inject.Provider<TrackingDALRealmManager> trackingDALProvider;
    private final javax.inject.Provider<OrderSyncDAO> orderSyncDAOProvider;

    public RealmMigratorFactory(javax.inject.Provider<TrackRecordDAO> trackRecordDAOProvider, javax.inject.Provider<TrackingDALRealmManager> trackingDALProvider, javax.inject.Provider<OrderSyncDAO> orderSyncDAOProvider) {
        this.trackRecordDAOProvider = trackRecordDAOProvider;
        this.trackingDALProvider = trackingDALProvider;
        this.orderSyncDAOProvider = orderSyncDAOProvider;
    }

    public static RealmMigratorFactory create(javax.inject.Provider<TrackRecordDAO> trackRecordDAOProvider, javax.inject.Provider<TrackingDALRealmManager> trackingDALProvider, javax.inject.Provider<OrderSyncDAO> orderSyncDAOProvider) {
        return new RealmMigratorFactory(trackRecordDAOProvider, trackingDALProvider, orderSyncDAOProvider);
    }

    public static RealmMigrator newMigrator(TrackRecordDAO trackRecordDAO, TrackingDALRealmManager trackingDAO, OrderSyncDAO orderSyncDAO) {
        return new RealmMigrator(trackRecordDAO, trackingDAO, orderSyncDAO);
    }

    @Override
    public RealmMigrator get() {
        // Arguments are evaluated left to right, so the TrackRecordDAO provider is asked first;
        // every provider is called again on each get, with no caching here.
        return newMigrator(trackRecordDAOProvider.get(), trackingDALProvider.get(), orderSyncDAOProvider.get());
    }
}
