/*
 * Gson wrapper for a TrackInfos array of TrackNoItem entries; getTrackInfos returns null when the
 * key is absent.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackNoListResponse {
    @SerializedName(value = "TrackInfos")
    private List<TrackNoItem> trackInfos;

    public List<TrackNoItem> getTrackInfos() {
        return trackInfos;
    }
}
