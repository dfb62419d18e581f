/*
 * Holds one record of the old track record table as a plain mutable object, the element type of
 * the list TrackRecordDAO.getAllRecords returns. The only constructor takes all 23 values by
 * position, and each getter or setter reads or writes one field directly, with no checks, copies
 * or conversions. Whatever the constructor or a setter receives, including null for the boxed
 * fields, is exactly what the getters return.
 */
package belmevo.app.trackrecorddal;

import java.util.Date;

/**
 * Greendao实体 - 物流记录 (table of {@link TrackRecordDALModelDao}). trackNoModifiedState is the
 * sync state of the number as in TrackInfoSyncModel's order type (1 added, 2 changed, 4 deleted).
 * multiMatchCarrier holds the special event (candidate carriers) of a result.
 */
@Deprecated
public class TrackRecord {
    private String trackNo;
    /**
     * The carrier ids and the two carrier-user flags are primitives and so are never null, unlike
     * the boxed Integer, Boolean and Date fields, which hold null whenever the constructor or a
     * setter was given null.
     */
    private int firstCarrierId;
    private int secondCarrierId;
    private String trackNoAlias;
    /**
     * Reading packageState, trackRet, trackStateType, tagType, trackNoModifiedState or
     * latestUnreadEventHash into an int unboxes it, which throws NullPointerException for a null
     * value.
     */
    private Integer packageState;
    private Integer trackRet;
    private String latestEvent;
    private String multiMatchCarrier;
    private String trackResult;
    private Integer trackStateType;
    /**
     * hasRead, showTranslateResult and isArchived have three states (true, false or null), so a
     * test such as if (getHasRead()) throws when the value is null.
     */
    private Boolean hasRead;
    /**
     * The four Date fields keep the object they were given, and their getters return that same
     * object, so changing a returned Date changes this record.
     */
    private Date lastUpdateTime;
    private Date trackTime;
    /**
     * Any Integer is accepted here; nothing in this class restricts it to the values listed above.
     */
    private Integer trackNoModifiedState;
    private Date serverLastModifiedTime;
    private Boolean showTranslateResult;
    private Boolean isArchived;
    private Integer latestUnreadEventHash;
    private Date latestUnreadTrackTime;
    private boolean isFirstCarrierUser;
    private boolean isSecondCarrierUser;
    private Integer tagType;
    private String trackInfoId;

    /**
     * Arguments are matched only by position, and several neighbours share a type (the two int
     * carrier ids, the runs of Integer and Boolean values, the two trailing booleans), so swapping
     * them still compiles and silently stores values in the wrong fields. With no no-argument
     * constructor, a record can only be built with all 23 values at once.
     */
    public TrackRecord(String trackNo, int firstCarrierId, int secondCarrierId, String trackNoAlias, Integer packageState, Integer trackRet, String latestEvent, String multiMatchCarrier, String trackResult, Integer trackStateType, Boolean hasRead, Date lastUpdateTime, Date trackTime, Integer trackNoModifiedState, Date serverLastModifiedTime, Boolean showTranslateResult, Boolean isArchived, Integer latestUnreadEventHash, Date latestUnreadTrackTime, boolean isFirstCarrierUser, boolean isSecondCarrierUser, Integer tagType, String trackInfoId) {
        // Each line copies one argument into the field of the same name, in declaration order; no
        // value is validated or defaulted.
        this.trackNo = trackNo;
        this.firstCarrierId = firstCarrierId;
        this.secondCarrierId = secondCarrierId;
        this.trackNoAlias = trackNoAlias;
        this.packageState = packageState;
        this.trackRet = trackRet;
        this.latestEvent = latestEvent;
        this.multiMatchCarrier = multiMatchCarrier;
        this.trackResult = trackResult;
        this.trackStateType = trackStateType;
        this.hasRead = hasRead;
        this.lastUpdateTime = lastUpdateTime;
        this.trackTime = trackTime;
        this.trackNoModifiedState = trackNoModifiedState;
        this.serverLastModifiedTime = serverLastModifiedTime;
        this.showTranslateResult = showTranslateResult;
        this.isArchived = isArchived;
        this.latestUnreadEventHash = latestUnreadEventHash;
        this.latestUnreadTrackTime = latestUnreadTrackTime;
        this.isFirstCarrierUser = isFirstCarrierUser;
        this.isSecondCarrierUser = isSecondCarrierUser;
        this.tagType = tagType;
        this.trackInfoId = trackInfoId;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public int getFirstCarrierId() {
        return firstCarrierId;
    }

    public void setFirstCarrierId(int firstCarrierId) {
        this.firstCarrierId = firstCarrierId;
    }

    public int getSecondCarrierId() {
        return secondCarrierId;
    }

    public void setSecondCarrierId(int secondCarrierId) {
        this.secondCarrierId = secondCarrierId;
    }

    public String getTrackNoAlias() {
        return trackNoAlias;
    }

    public void setTrackNoAlias(String trackNoAlias) {
        this.trackNoAlias = trackNoAlias;
    }

    public Integer getPackageState() {
        return packageState;
    }

    public void setPackageState(Integer packageState) {
        this.packageState = packageState;
    }

    public Integer getTrackRet() {
        return trackRet;
    }

    public void setTrackRet(Integer trackRet) {
        this.trackRet = trackRet;
    }

    public String getLatestEvent() {
        return latestEvent;
    }

    public void setLatestEvent(String latestEvent) {
        this.latestEvent = latestEvent;
    }

    public String getMultiMatchCarrier() {
        return multiMatchCarrier;
    }

    public void setMultiMatchCarrier(String multiMatchCarrier) {
        this.multiMatchCarrier = multiMatchCarrier;
    }

    public String getTrackResult() {
        return trackResult;
    }

    public void setTrackResult(String trackResult) {
        this.trackResult = trackResult;
    }

    public Integer getTrackStateType() {
        return trackStateType;
    }

    public void setTrackStateType(Integer trackStateType) {
        this.trackStateType = trackStateType;
    }

    public Boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(Boolean hasRead) {
        this.hasRead = hasRead;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Date getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(Date trackTime) {
        this.trackTime = trackTime;
    }

    public Integer getTrackNoModifiedState() {
        return trackNoModifiedState;
    }

    public void setTrackNoModifiedState(Integer trackNoModifiedState) {
        this.trackNoModifiedState = trackNoModifiedState;
    }

    public Date getServerLastModifiedTime() {
        return serverLastModifiedTime;
    }

    public void setServerLastModifiedTime(Date serverLastModifiedTime) {
        this.serverLastModifiedTime = serverLastModifiedTime;
    }

    public Boolean getShowTranslateResult() {
        return showTranslateResult;
    }

    public void setShowTranslateResult(Boolean showTranslateResult) {
        this.showTranslateResult = showTranslateResult;
    }

    /**
     * Named getIsArchived and setIsArchived after the isArchived field; it returns the boxed
     * value, so callers must handle null.
     */
    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public Integer getLatestUnreadEventHash() {
        return latestUnreadEventHash;
    }

    public void setLatestUnreadEventHash(Integer latestUnreadEventHash) {
        this.latestUnreadEventHash = latestUnreadEventHash;
    }

    public Date getLatestUnreadTrackTime() {
        return latestUnreadTrackTime;
    }

    public void setLatestUnreadTrackTime(Date latestUnreadTrackTime) {
        this.latestUnreadTrackTime = latestUnreadTrackTime;
    }

    /**
     * The primitive carrier-user flags use an is getter and a setter without the is prefix, unlike
     * getIsArchived above.
     */
    public boolean isFirstCarrierUser() {
        return isFirstCarrierUser;
    }

    public void setFirstCarrierUser(boolean isFirstCarrierUser) {
        this.isFirstCarrierUser = isFirstCarrierUser;
    }

    public boolean isSecondCarrierUser() {
        return isSecondCarrierUser;
    }

    public void setSecondCarrierUser(boolean isSecondCarrierUser) {
        this.isSecondCarrierUser = isSecondCarrierUser;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    /**
     * trackInfoId is stored as any String, including null or empty; nothing in this class ties it
     * to trackNo.
     */
    public String getTrackInfoId() {
        return trackInfoId;
    }

    public void setTrackInfoId(String trackInfoId) {
        this.trackInfoId = trackInfoId;
    }
}
