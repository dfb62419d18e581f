/*
 * Realm-persisted record pairing a tracking number with its server modification time and a JSON
 * sync snapshot. It can be copied from another instance, or built from a TrackRecord, in which
 * case the JSON comes from a TrackingDALModel made from that same record.
 */
package belmevo.app.ordersyncdal;

import io.realm.RealmObject;
import io.realm.belmevo_app_ordersyncdal_OrderSyncDALModelRealmProxyInterface;

import java.util.Date;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackrecorddal.TrackRecord;

public class OrderSyncDALModel extends RealmObject implements belmevo_app_ordersyncdal_OrderSyncDALModelRealmProxyInterface {
	/**
	 * Primary key, so stored records are unique by tracking number.
	 */
	@io.realm.annotations.PrimaryKey
	private String TrackNo;
	private Date serverLastModifiedTime;
	/**
	 * May be null: the TrackRecord constructor stores whatever getSyncJson returns, which is null
	 * when serialization throws, and RealmMigrator leaves it unset for records with modified-state
	 * code 2.
	 */
	private String syncJson;

	public Date getServerLastModifiedTime() {
		return realmGet$serverLastModifiedTime();
	}

	public String getSyncJson() {
		return realmGet$syncJson();
	}

	public String getTrackNo() {
		return realmGet$TrackNo();
	}

	public void setServerLastModifiedTime(Date serverLastModifiedTime) {
		realmSet$serverLastModifiedTime(serverLastModifiedTime);
	}

	public void setSyncJson(String syncJson) {
		realmSet$syncJson(syncJson);
	}

	public void setTrackNo(String trackNo) {
		realmSet$TrackNo(trackNo);
	}

	public OrderSyncDALModel(OrderSyncDALModel syncDALModel) {
		super();
		realmSet$TrackNo(syncDALModel.getTrackNo());
		realmSet$serverLastModifiedTime(syncDALModel.getServerLastModifiedTime());
		realmSet$syncJson(syncDALModel.getSyncJson());
	}

	/**
	 * Builds a full TrackingDALModel only to serialize it; that model is not stored by this
	 * constructor.
	 */
	public OrderSyncDALModel(TrackRecord trackRecord) {
		realmSet$TrackNo(trackRecord.getTrackNo());
		realmSet$serverLastModifiedTime(trackRecord.getServerLastModifiedTime());
		realmSet$syncJson(new TrackingDALModel(trackRecord).getSyncJson());
	}

	public OrderSyncDALModel() {
	}

    @Override
    public String realmGet$TrackNo() {
        return TrackNo;
    }

    @Override
    public Date realmGet$serverLastModifiedTime() {
        return serverLastModifiedTime;
    }

    @Override
    public String realmGet$syncJson() {
        return syncJson;
    }

    @Override
    public void realmSet$TrackNo(String TrackNo) {
        this.TrackNo = TrackNo;
    }

    @Override
    public void realmSet$serverLastModifiedTime(Date serverLastModifiedTime) {
        this.serverLastModifiedTime = serverLastModifiedTime;
    }

    @Override
    public void realmSet$syncJson(String syncJson) {
        this.syncJson = syncJson;
    }
}
