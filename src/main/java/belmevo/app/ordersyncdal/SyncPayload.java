/*
 * Flat snapshot of nine fields of a TrackingDALModel, serialized by Gson under the short keys
 * given in each SerializedName annotation.
 */
package belmevo.app.ordersyncdal;

import com.google.gson.annotations.SerializedName;

import belmevo.app.trackingdal.TrackingDALModel;

public class SyncPayload {
	@SerializedName("no")
	private final String trackNo;
	@SerializedName("rm")
	private final String trackNoAlias;
	@SerializedName("w1")
	private final int firstCarrier;
	@SerializedName("w2")
	private final int secondCarrier;
	/**
	 * Boxed fields can be null; Gson omits null fields by default, so for example a null
	 * trackStateType produces no "ts" key, while the int and boolean fields always appear, as 0 or
	 * false when unset.
	 */
	@SerializedName("ts")
	private final Integer trackStateType;
	@SerializedName("isa")
	private final Boolean archived;
	@SerializedName("isw1u")
	private final boolean firstCarrierUser;
	@SerializedName("isw2u")
	private final boolean secondCarrierUser;
	@SerializedName("tag")
	private final Integer tagType;

	public SyncPayload(TrackingDALModel trackingDALModel) {
		this.trackNo = trackingDALModel.getTrackNo();
		this.trackNoAlias = trackingDALModel.getTrackNoAlias();
		this.firstCarrier = trackingDALModel.getFirstCarrier();
		this.secondCarrier = trackingDALModel.getSecondCarrier();
		this.trackStateType = trackingDALModel.getTrackStateType();
		this.archived = trackingDALModel.getArchived();
		this.firstCarrierUser = trackingDALModel.isFirstCarrierUser();
		this.secondCarrierUser = trackingDALModel.isSecondCarrierUser();
		this.tagType = trackingDALModel.getTagType();
	}
}
