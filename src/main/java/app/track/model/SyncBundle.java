/*
 * Pairs a version number with TrackingData in an object whose references cannot be reassigned
 * after construction.
 */
package app.track.model;

public class SyncBundle {
    private final int version;
    private final TrackingData data;

    public SyncBundle(int version, TrackingData data) {
        this.version = version;
        this.data = data;

    }

    public TrackingData getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }
}
