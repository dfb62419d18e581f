/*
 * Immutable value pairing a tracking number with two carrier strings; all three are set once in
 * the constructor and only read back through getters.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

/**
 * One number sent to the tracking server; carriers as text, "0" lets the server detect them.
 */
public class TrackInfo {
    private final String trackNo;
    private final String firstCarrier;
    private final String secondCarrier;

    public TrackInfo(String trackNo, String firstCarrier, String secondCarrier) {
        this.trackNo = trackNo;
        this.firstCarrier = firstCarrier;
        this.secondCarrier = secondCarrier;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public String getFirstCarrier() {
        return firstCarrier;
    }

    public String getSecondCarrier() {
        return secondCarrier;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, e.g. AB12345(null,0).
        return trackNo + "(" + firstCarrier + "," + secondCarrier + ")";
    }
}
