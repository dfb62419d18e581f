/*
 * Gson wrapper for the TrackInfos array; getTrackInfos returns null when the key is absent.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackInfoListResponse {
    @SerializedName(value = "TrackInfos")
    private List<TrackInfo> trackInfos;

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
