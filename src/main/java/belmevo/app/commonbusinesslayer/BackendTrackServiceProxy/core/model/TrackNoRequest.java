package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import com.google.gson.JsonElement;

/**
 * The tracking server's answer for one number. trackResult, latestEvent and specialEvent are
 * absent when they do not apply; specialEvent {"d": [carrier ids]} asks the user to pick a carrier.
 */
public class TrackNoRequest {
    private String trackNo;
    private Integer trackRet;
    private Integer packageState;
    private String trackTime;
    private TrackEventInfo.TrackEvent latestEvent;
    private TrackEventInfo trackResult;
    private JsonElement specialEvent;

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public Integer getTrackRet() {
        return trackRet;
    }

    public Integer getPackageState() {
        return packageState;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public TrackEventInfo.TrackEvent getLatestEvent() {
        return latestEvent;
    }

    public TrackEventInfo getTrackResult() {
        return trackResult;
    }

    public JsonElement getSpecialEvent() {
        return specialEvent;
    }

    @Override
    public String toString() {
        return "[" + trackNo + " ret:" + trackRet + "]";
    }
}
