/*
 * Gson model of one track as the server sends it, read from short JSON keys and never set in code.
 * TrackSyncWorker uses it when merging server state into stored tracks. Carriers, phase, trackTime
 * and the two flags feed the unread decision. Remark, state type, archived, carrier-user flags,
 * tag and tid are copied onto the stored model.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TrackInfo {
    @SerializedName(value = "no")
    private String trackNo;
    @SerializedName(value = "rm")
    private String remark;
    @SerializedName(value = "w1")
    private int firstCarrier;
    @SerializedName(value = "w2")
    private int secondCarrier;
    @SerializedName(value = "ts")
    private int trackStateType;
    @SerializedName(value = "ut")
    private String updateTime;
    /**
     * TrackSyncWorker copies this into the stored latest event only when the stored track result
     * is empty.
     */
    @SerializedName(value = "z0")
    private String trackResult;
    @SerializedName(value = "tt")
    private String trackTime;
    @SerializedName(value = "e")
    private int packageState;
    /**
     * Boxed, so a missing isa reads as null instead of false.
     */
    @SerializedName(value = "isa")
    private Boolean archived;
    @SerializedName("isfe")
    private boolean feFlag;
    @SerializedName("isse")
    private boolean seFlag;
    /**
     * A missing ph reads as 0, and TrackSyncWorker then skips the unread decision entirely.
     */
    @SerializedName(value = "ph")
    private int phase;
    @SerializedName("isw1u")
    private boolean firstCarrierUser;
    @SerializedName("isw2u")
    private boolean secondCarrierUser;
    @SerializedName(value = "tag")
    private Integer tagType;
    @SerializedName("tid")
    private String trackInfoId;


    public int getFirstCarrier() {
        return firstCarrier;
    }

    public Boolean getArchived() {
        return archived;
    }

    public String getTrackResult() {
        return trackResult;
    }

    public int getPhase() {
        return phase;
    }

    public int getPackageState() {
        return packageState;
    }

    public String getRemark() {
        return remark;
    }

    public int getSecondCarrier() {
        return secondCarrier;
    }

    public Integer getTagType() {
        return tagType;
    }

    public String getTrackInfoId() { return trackInfoId; }

    public String getTrackNo() {
        return trackNo;
    }

    public int getTrackStateType() {
        return trackStateType;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isFeFlag() {
        return feFlag;
    }

    /**
     * The primitive field is autoboxed, so this never returns null, unlike getArchived.
     */
    public Boolean getFirstCarrierUser() {
        return firstCarrierUser;
    }

    public boolean isSeFlag() {
        return seFlag;
    }

    public Boolean getSecondCarrierUser() {
        return secondCarrierUser;
    }

    /**
     * Shows only the track number, using the same label as TrackInfoSyncModel.
     */
    @Override
    public String toString() {
        return "[TrackNoSyncOrderModel trackNo:" + trackNo + "]";
    }
}
