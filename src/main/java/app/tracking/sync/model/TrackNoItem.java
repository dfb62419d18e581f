/*
 * Gson model pairing a track number with its server update time, both kept as raw strings.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

public class TrackNoItem {
    @SerializedName("no")
    private String trackNo;
    @SerializedName("ut")
    private String updateTime;

    public String getTrackNo() {
        return trackNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
