/*
 * Realm-persisted model of one tracking entry keyed by its tracking number, plus the conversion of
 * nine of its fields into the JSON used for syncing. It can be built from a TrackRecord, copied
 * field by field from another instance, or created empty. Every public getter and setter goes
 * through a realmGet$ or realmSet$ accessor rather than touching the field directly, and those
 * accessors, implementing the Realm proxy interface, read and write this object's plain fields.
 */
package belmevo.app.trackingdal;

import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.belmevo_app_trackingdal_TrackingDALModelRealmProxyInterface;

import java.util.Date;

import app.tracking.util.log.Logger;
import belmevo.app.ordersyncdal.SyncPayload;
import belmevo.app.trackrecorddal.TrackRecord;

public class TrackingDALModel extends RealmObject implements belmevo_app_trackingdal_TrackingDALModelRealmProxyInterface {
	/**
	 * Primary key: stored models are unique by tracking number, and SyncPayload sends it under the
	 * "no" key.
	 */
	@io.realm.annotations.PrimaryKey
	private String trackNo;
	private String trackNoAlias;
	/**
	 * Boxed, so null is possible; it reaches SyncPayload unchanged as "isa", where Gson leaves a
	 * null out.
	 */
	private Boolean isArchived;
	private Integer tagType;
	private Date trackTime;
	/**
	 * Primitive, unlike most fields here, so it reads 0 when never set and always appears in the
	 * sync JSON as "w2".
	 */
	private int secondCarrier;
	private int firstCarrier;
	/**
	 * Primitive flags sent as "isw2u" and "isw1u"; false when never set.
	 */
	private boolean isSecondCarrierUser;
	private boolean isFirstCarrierUser;
	private String latestEvent;
	private Date latestUnreadTrackTime;
	/**
	 * Boxed and copied from the TrackRecord as given; nothing in this class computes the hash.
	 */
	private Integer latestUnreadEventHash;
	private Boolean isShowTranslateResult;
	private Integer packageState;
	/**
	 * Filled from TrackRecord.getMultiMatchCarrier by the TrackRecord constructor, not from a
	 * source field of the same name.
	 */
	private String specialEvent;
	/**
	 * Taken from TrackRecord.getLastUpdateTime, and distinct from latestTrackTime below.
	 */
	private Date latestUpdateTime;
	private Boolean hadRead;
	private String trackInfoID;
	private Integer trackStateType;
	private String trackResult;
	private Integer trackRet;
	/**
	 * Always null after building from a TrackRecord; only the copy constructor or
	 * setLatestTrackTime gives it a value.
	 */
	private Date latestTrackTime;

	/**
	 * Returns the boxed value as stored, so callers must handle null before unboxing.
	 */
	public Boolean getArchived() {
		return realmGet$isArchived();
	}

	/**
	 * Returns 0 for a model whose carrier was never set.
	 */
	public int getFirstCarrier() {
		return realmGet$firstCarrier();
	}

	public Boolean getHadRead() {
		return realmGet$hadRead();
	}

	public String getLatestEvent() {
		return realmGet$latestEvent();
	}

	public Date getLatestTrackTime() {
		return realmGet$latestTrackTime();
	}

	public Integer getLatestUnreadEventHash() {
		return realmGet$latestUnreadEventHash();
	}

	public Date getLatestUnreadTrackTime() {
		return realmGet$latestUnreadTrackTime();
	}

	public Date getLatestUpdateTime() {
		return realmGet$latestUpdateTime();
	}

	public Integer getPackageState() {
		return realmGet$packageState();
	}

	public int getSecondCarrier() {
		return realmGet$secondCarrier();
	}

	public Boolean getShowTranslateResult() {
		return realmGet$isShowTranslateResult();
	}

	public String getSpecialEvent() {
		return realmGet$specialEvent();
	}

	/**
	 * Builds a SyncPayload from this model's current accessor values and serializes it with a
	 * fresh Gson; any exception is logged and turned into a null return, so callers such as the
	 * OrderSyncDALModel constructor may store null.
	 */
	public String getSyncJson() {
		try {
			// Example: a model with trackNo "A1", firstCarrier 5 and a null tagType gives JSON
			// containing "no":"A1" and "w1":5 but no "tag" key.
			return new Gson().toJson(new SyncPayload(this));
		} catch (Exception e) {
			Logger.d("TrackingDALModel", "获取同步Json异常： %s", e);
		}
		return null;
	}

	public Integer getTagType() {
		return realmGet$tagType();
	}

	public String getTrackInfoID() {
		return realmGet$trackInfoID();
	}

	public String getTrackNo() {
		return realmGet$trackNo();
	}

	public String getTrackNoAlias() {
		return realmGet$trackNoAlias();
	}

	public String getTrackResult() {
		return realmGet$trackResult();
	}

	public Integer getTrackRet() {
		return realmGet$trackRet();
	}

	public Integer getTrackStateType() {
		return realmGet$trackStateType();
	}

	public Date getTrackTime() {
		return realmGet$trackTime();
	}

	/**
	 * Primitive result, so unlike getArchived there is no null case.
	 */
	public boolean isFirstCarrierUser() {
		return realmGet$isFirstCarrierUser();
	}

	public boolean isSecondCarrierUser() {
		return realmGet$isSecondCarrierUser();
	}

	/**
	 * Setters pass values straight to realmSet$ with no validation; null is accepted for every
	 * boxed or String field.
	 */
	public void setArchived(Boolean archived) {
		realmSet$isArchived(archived);
	}

	public void setFirstCarrier(int firstCarrier) {
		realmSet$firstCarrier(firstCarrier);
	}

	public void setFirstCarrierUser(boolean firstCarrierUser) {
		realmSet$isFirstCarrierUser(firstCarrierUser);
	}

	public void setHadRead(Boolean hadRead) {
		realmSet$hadRead(hadRead);
	}

	public void setLatestEvent(String latestEvent) {
		realmSet$latestEvent(latestEvent);
	}

	public void setLatestTrackTime(Date latestTrackTime) {
		realmSet$latestTrackTime(latestTrackTime);
	}

	public void setLatestUnreadEventHash(Integer latestUnreadEventHash) {
		realmSet$latestUnreadEventHash(latestUnreadEventHash);
	}

	public void setLatestUnreadTrackTime(Date latestUnreadTrackTime) {
		realmSet$latestUnreadTrackTime(latestUnreadTrackTime);
	}

	public void setLatestUpdateTime(Date latestUpdateTime) {
		realmSet$latestUpdateTime(latestUpdateTime);
	}

	public void setPackageState(Integer packageState) {
		realmSet$packageState(packageState);
	}

	public void setSecondCarrier(int secondCarrier) {
		realmSet$secondCarrier(secondCarrier);
	}

	public void setSecondCarrierUser(boolean secondCarrierUser) {
		realmSet$isSecondCarrierUser(secondCarrierUser);
	}

	public void setShowTranslateResult(Boolean showTranslateResult) {
		realmSet$isShowTranslateResult(showTranslateResult);
	}

	public void setSpecialEvent(String specialEvent) {
		realmSet$specialEvent(specialEvent);
	}

	public void setTagType(Integer tagType) {
		realmSet$tagType(tagType);
	}

	public void setTrackInfoID(String trackInfoID) {
		realmSet$trackInfoID(trackInfoID);
	}

	public void setTrackNo(String trackNo) {
		realmSet$trackNo(trackNo);
	}

	public void setTrackNoAlias(String trackNoAlias) {
		realmSet$trackNoAlias(trackNoAlias);
	}

	public void setTrackResult(String trackResult) {
		realmSet$trackResult(trackResult);
	}

	public void setTrackRet(Integer trackRet) {
		realmSet$trackRet(trackRet);
	}

	public void setTrackStateType(Integer trackStateType) {
		realmSet$trackStateType(trackStateType);
	}

	public void setTrackTime(Date trackTime) {
		realmSet$trackTime(trackTime);
	}

	/**
	 * Copies every field from a TrackRecord, mapping where names differ: the carrier ids feed the
	 * carrier ints, getHasRead feeds hadRead, getLastUpdateTime feeds latestUpdateTime and
	 * getMultiMatchCarrier feeds specialEvent.
	 */
	public TrackingDALModel(TrackRecord trackRecord) {
		realmSet$trackNo(trackRecord.getTrackNo());
		realmSet$isArchived(trackRecord.getIsArchived());
		realmSet$firstCarrier(trackRecord.getFirstCarrierId());
		realmSet$isFirstCarrierUser(trackRecord.isFirstCarrierUser());
		realmSet$hadRead(trackRecord.getHasRead());
		realmSet$latestUpdateTime(trackRecord.getLastUpdateTime());
		realmSet$latestEvent(trackRecord.getLatestEvent());
		realmSet$latestUnreadEventHash(trackRecord.getLatestUnreadEventHash());
		realmSet$latestUnreadTrackTime(trackRecord.getLatestUnreadTrackTime());
		realmSet$specialEvent(trackRecord.getMultiMatchCarrier());
		realmSet$packageState(trackRecord.getPackageState());
		realmSet$secondCarrier(trackRecord.getSecondCarrierId());
		realmSet$isSecondCarrierUser(trackRecord.isSecondCarrierUser());
		realmSet$isShowTranslateResult(trackRecord.getShowTranslateResult());
		realmSet$tagType(trackRecord.getTagType());
		realmSet$trackInfoID(trackRecord.getTrackInfoId());
		realmSet$trackNoAlias(trackRecord.getTrackNoAlias());
		realmSet$trackResult(trackRecord.getTrackResult());
		realmSet$trackRet(trackRecord.getTrackRet());
		realmSet$trackStateType(trackRecord.getTrackStateType());
		realmSet$trackTime(trackRecord.getTrackTime());
		// Set explicitly to null, so a model built from a record starts with no latest track time
		// whatever the record holds.
		realmSet$latestTrackTime(null);
	}

	/**
	 * Copies all 22 fields through the source's getters, including latestTrackTime, so the result
	 * matches the source value for value; reading through getters means a subclass overriding the
	 * accessors supplies the values copied.
	 */
	public TrackingDALModel(TrackingDALModel orderDALModel) {
		super();
		this.realmSet$trackNo(orderDALModel.getTrackNo());
		this.realmSet$isArchived(orderDALModel.getArchived());
		this.realmSet$firstCarrier(orderDALModel.getFirstCarrier());
		this.realmSet$isFirstCarrierUser(orderDALModel.isFirstCarrierUser());
		this.realmSet$hadRead(orderDALModel.getHadRead());
		this.realmSet$latestUpdateTime(orderDALModel.getLatestUpdateTime());
		this.realmSet$latestEvent(orderDALModel.getLatestEvent());
		this.realmSet$latestUnreadEventHash(orderDALModel.getLatestUnreadEventHash());
		this.realmSet$latestUnreadTrackTime(orderDALModel.getLatestUnreadTrackTime());
		this.realmSet$specialEvent(orderDALModel.getSpecialEvent());
		this.realmSet$packageState(orderDALModel.getPackageState());
		this.realmSet$secondCarrier(orderDALModel.getSecondCarrier());
		this.realmSet$isSecondCarrierUser(orderDALModel.isSecondCarrierUser());
		this.realmSet$isShowTranslateResult(orderDALModel.getShowTranslateResult());
		this.realmSet$tagType(orderDALModel.getTagType());
		this.realmSet$trackInfoID(orderDALModel.getTrackInfoID());
		this.realmSet$trackNoAlias(orderDALModel.getTrackNoAlias());
		this.realmSet$trackResult(orderDALModel.getTrackResult());
		this.realmSet$trackRet(orderDALModel.getTrackRet());
		this.realmSet$trackStateType(orderDALModel.getTrackStateType());
		this.realmSet$trackTime(orderDALModel.getTrackTime());
		this.realmSet$latestTrackTime(orderDALModel.getLatestTrackTime());
	}

	/**
	 * Leaves every field at its Java default; Realm needs a public no-argument constructor to
	 * create instances itself.
	 */
	public TrackingDALModel() {
	}

    /**
     * The realmGet$ and realmSet$ methods below implement the Realm proxy interface on this plain
     * object by reading and writing the fields directly; every public getter and setter routes
     * through them, so a subclass overriding them changes where each value comes from.
     */
    @Override
    public int realmGet$firstCarrier() {
        return firstCarrier;
    }

    @Override
    public Boolean realmGet$hadRead() {
        return hadRead;
    }

    @Override
    public Boolean realmGet$isArchived() {
        return isArchived;
    }

    @Override
    public boolean realmGet$isFirstCarrierUser() {
        return isFirstCarrierUser;
    }

    @Override
    public boolean realmGet$isSecondCarrierUser() {
        return isSecondCarrierUser;
    }

    @Override
    public Boolean realmGet$isShowTranslateResult() {
        return isShowTranslateResult;
    }

    @Override
    public String realmGet$latestEvent() {
        return latestEvent;
    }

    @Override
    public Date realmGet$latestTrackTime() {
        return latestTrackTime;
    }

    @Override
    public Integer realmGet$latestUnreadEventHash() {
        return latestUnreadEventHash;
    }

    @Override
    public Date realmGet$latestUnreadTrackTime() {
        return latestUnreadTrackTime;
    }

    @Override
    public Date realmGet$latestUpdateTime() {
        return latestUpdateTime;
    }

    @Override
    public Integer realmGet$packageState() {
        return packageState;
    }

    @Override
    public int realmGet$secondCarrier() {
        return secondCarrier;
    }

    @Override
    public String realmGet$specialEvent() {
        return specialEvent;
    }

    @Override
    public Integer realmGet$tagType() {
        return tagType;
    }

    @Override
    public String realmGet$trackInfoID() {
        return trackInfoID;
    }

    @Override
    public String realmGet$trackNo() {
        return trackNo;
    }

    @Override
    public String realmGet$trackNoAlias() {
        return trackNoAlias;
    }

    @Override
    public String realmGet$trackResult() {
        return trackResult;
    }

    @Override
    public Integer realmGet$trackRet() {
        return trackRet;
    }

    @Override
    public Integer realmGet$trackStateType() {
        return trackStateType;
    }

    @Override
    public Date realmGet$trackTime() {
        return trackTime;
    }

    @Override
    public void realmSet$firstCarrier(int firstCarrier) {
        this.firstCarrier = firstCarrier;
    }

    @Override
    public void realmSet$hadRead(Boolean hadRead) {
        this.hadRead = hadRead;
    }

    /**
     * isArchived is sent as "isa" and, being boxed, may be stored as null.
     */
    @Override
    public void realmSet$isArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    @Override
    public void realmSet$isFirstCarrierUser(boolean isFirstCarrierUser) {
        this.isFirstCarrierUser = isFirstCarrierUser;
    }

    @Override
    public void realmSet$isSecondCarrierUser(boolean isSecondCarrierUser) {
        this.isSecondCarrierUser = isSecondCarrierUser;
    }

    @Override
    public void realmSet$isShowTranslateResult(Boolean isShowTranslateResult) {
        this.isShowTranslateResult = isShowTranslateResult;
    }

    @Override
    public void realmSet$latestEvent(String latestEvent) {
        this.latestEvent = latestEvent;
    }

    @Override
    public void realmSet$latestTrackTime(Date latestTrackTime) {
        this.latestTrackTime = latestTrackTime;
    }

    @Override
    public void realmSet$latestUnreadEventHash(Integer latestUnreadEventHash) {
        this.latestUnreadEventHash = latestUnreadEventHash;
    }

    @Override
    public void realmSet$latestUnreadTrackTime(Date latestUnreadTrackTime) {
        this.latestUnreadTrackTime = latestUnreadTrackTime;
    }

    @Override
    public void realmSet$latestUpdateTime(Date latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    @Override
    public void realmSet$packageState(Integer packageState) {
        this.packageState = packageState;
    }

    /**
     * secondCarrier is sent as "w2"; since it is an int, the sync JSON carries 0 when it was never
     * set.
     */
    @Override
    public void realmSet$secondCarrier(int secondCarrier) {
        this.secondCarrier = secondCarrier;
    }

    @Override
    public void realmSet$specialEvent(String specialEvent) {
        this.specialEvent = specialEvent;
    }

    /**
     * tagType becomes the "tag" key of the sync JSON, omitted while null.
     */
    @Override
    public void realmSet$tagType(Integer tagType) {
        this.tagType = tagType;
    }

    @Override
    public void realmSet$trackInfoID(String trackInfoID) {
        this.trackInfoID = trackInfoID;
    }

    /**
     * Writes the primary key field; both the TrackRecord and copy constructors call this before
     * all their other setters.
     */
    @Override
    public void realmSet$trackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    /**
     * The value written here is what getSyncJson later sends under "rm"; null leaves that key out.
     */
    @Override
    public void realmSet$trackNoAlias(String trackNoAlias) {
        this.trackNoAlias = trackNoAlias;
    }

    @Override
    public void realmSet$trackResult(String trackResult) {
        this.trackResult = trackResult;
    }

    @Override
    public void realmSet$trackRet(Integer trackRet) {
        this.trackRet = trackRet;
    }

    /**
     * trackStateType feeds SyncPayload's "ts" key, so writing null here removes that key from the
     * next getSyncJson result.
     */
    @Override
    public void realmSet$trackStateType(Integer trackStateType) {
        this.trackStateType = trackStateType;
    }

    @Override
    public void realmSet$trackTime(Date trackTime) {
        this.trackTime = trackTime;
    }
}
