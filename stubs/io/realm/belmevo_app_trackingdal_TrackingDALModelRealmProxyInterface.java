// In-memory stand-in for Realm (the native library can't load here): the accessor interface Realm's
// annotation processor generates for belmevo.app.trackingdal.TrackingDALModel; the model implements it by hand.
package io.realm;

import java.util.Date;

public interface belmevo_app_trackingdal_TrackingDALModelRealmProxyInterface {
    String realmGet$trackNo();
    String realmGet$trackNoAlias();
    Boolean realmGet$isArchived();
    Integer realmGet$tagType();
    Date realmGet$trackTime();
    int realmGet$secondCarrier();
    int realmGet$firstCarrier();
    boolean realmGet$isSecondCarrierUser();
    boolean realmGet$isFirstCarrierUser();
    String realmGet$latestEvent();
    Date realmGet$latestUnreadTrackTime();
    Integer realmGet$latestUnreadEventHash();
    Boolean realmGet$isShowTranslateResult();
    Integer realmGet$packageState();
    String realmGet$specialEvent();
    Date realmGet$latestUpdateTime();
    Boolean realmGet$hadRead();
    String realmGet$trackInfoID();
    Integer realmGet$trackStateType();
    String realmGet$trackResult();
    Integer realmGet$trackRet();
    Date realmGet$latestTrackTime();

    void realmSet$trackNo(String value);
    void realmSet$trackNoAlias(String value);
    void realmSet$isArchived(Boolean value);
    void realmSet$tagType(Integer value);
    void realmSet$trackTime(Date value);
    void realmSet$secondCarrier(int value);
    void realmSet$firstCarrier(int value);
    void realmSet$isSecondCarrierUser(boolean value);
    void realmSet$isFirstCarrierUser(boolean value);
    void realmSet$latestEvent(String value);
    void realmSet$latestUnreadTrackTime(Date value);
    void realmSet$latestUnreadEventHash(Integer value);
    void realmSet$isShowTranslateResult(Boolean value);
    void realmSet$packageState(Integer value);
    void realmSet$specialEvent(String value);
    void realmSet$latestUpdateTime(Date value);
    void realmSet$hadRead(Boolean value);
    void realmSet$trackInfoID(String value);
    void realmSet$trackStateType(Integer value);
    void realmSet$trackResult(String value);
    void realmSet$trackRet(Integer value);
    void realmSet$latestTrackTime(Date value);
}
