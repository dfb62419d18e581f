/*
 * Gson model splitting track results into SuccessTrackInfos and FailedTrackInfos lists of
 * TrackInfo; a list is null when its key is absent.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuccessFailedTrackResponse {
    @SerializedName("SuccessTrackInfos")
    private List<TrackInfo> successTrackInfos;
    @SerializedName("FailedTrackInfos")
    private List<TrackInfo> failedTrackInfos;

    public List<TrackInfo> getFailedTrackInfos() {
        return failedTrackInfos;
    }

    public List<TrackInfo> getSuccessTrackInfos() {
        return successTrackInfos;
    }

}
