// In-memory stand-in for Realm (the native library can't load here): the accessor interface Realm's
// annotation processor generates for belmevo.app.ordersyncdal.OrderSyncDALModel; the model implements it by hand.
package io.realm;

import java.util.Date;

public interface belmevo_app_ordersyncdal_OrderSyncDALModelRealmProxyInterface {
    String realmGet$TrackNo();
    Date realmGet$serverLastModifiedTime();
    String realmGet$syncJson();

    void realmSet$TrackNo(String value);
    void realmSet$serverLastModifiedTime(Date value);
    void realmSet$syncJson(String value);
}
