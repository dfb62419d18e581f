/*
 * Gathers the tracking numbers known to the app from two stores, order-sync records and tracking
 * records. getTrackNos reads every record from each store, converts each record to its tracking
 * number, puts each list into its own HashSet and passes both sets to SetUtils.union. The two
 * stores are given once through the constructor and read again on every call.
 */
package app.tracking;

import java.util.HashSet;
import java.util.Set;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SetUtils;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public class TrackNoCollector {

    private final TrackingDALRealmManager trackingDal;
    private final OrderSyncDAO orderSyncDal;

    public TrackNoCollector(TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal) {
        this.trackingDal = trackingDal;
        this.orderSyncDal = orderSyncDal;
    }

    /**
     * Duplicates inside one store collapse in its HashSet; for example order-sync numbers A, A, B
     * become {A, B}.
     */
    public Set<String> getTrackNos() {
        HashSet<String> trackNos = new HashSet<>(CollectionUtils2.map(orderSyncDal.findAll(), new CollectionUtils2.Converter<OrderSyncDALModel, String>() {
            @Override
            public String convert(OrderSyncDALModel input) {
                // A null record becomes a null entry rather than being skipped, so a set can hold
                // null; a record whose getTrackNo is null does the same.
                return input == null ? null : input.getTrackNo();
            }
        }));
        // Order-sync numbers come first; the two sets are merged by SetUtils.union.
        return SetUtils.union(trackNos, new HashSet<>(CollectionUtils2.map(trackingDal.findAll(), new CollectionUtils2.Converter<TrackingDALModel, String>() {
            @Override
            public String convert(TrackingDALModel input) {
                return input == null ? null : input.getTrackNo();
            }
        })));
    }
}
