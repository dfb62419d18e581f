/*
 * Carries one number with its two carrier codes through a query, plus two mutable flags set when a
 * carrier differs from the stored one. Identity comes only from the number and the carriers, so
 * requests deduplicate in sets and maps while the flags travel along unchanged.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import java.util.Objects;

/**
 * A number to query with its carriers (0 = let the server detect). Equal when number and carriers
 * are equal. The changed flags tell whether a carrier differs from the stored model's.
 */
public class BackendTrackRequest {
    private final String trackNo;
    private final int firstCarrier;
    private final int secondCarrier;
    /**
     * The flags are not part of equals or hashCode, so two requests that differ only in these
     * flags are equal, and a set keeps whichever was added first.
     */
    private boolean firstCarrierChanged;
    private boolean secondCarrierChanged;

    public BackendTrackRequest(String trackNo, int firstCarrier, int secondCarrier) {
        this.trackNo = trackNo;
        this.firstCarrier = firstCarrier;
        this.secondCarrier = secondCarrier;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public int getFirstCarrier() {
        return firstCarrier;
    }

    public int getSecondCarrier() {
        return secondCarrier;
    }

    /**
     * Decimal form of the code; 0, the server-detect value, gives "0".
     */
    public String getFirstCarrierText() {
        return String.valueOf(firstCarrier);
    }

    public String getSecondCarrierText() {
        return String.valueOf(secondCarrier);
    }

    public boolean isFirstCarrierChanged() {
        return firstCarrierChanged;
    }

    public void setFirstCarrierChanged(boolean firstCarrierChanged) {
        this.firstCarrierChanged = firstCarrierChanged;
    }

    public boolean isSecondCarrierChanged() {
        return secondCarrierChanged;
    }

    public void setSecondCarrierChanged(boolean secondCarrierChanged) {
        this.secondCarrierChanged = secondCarrierChanged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackendTrackRequest)) return false;
        BackendTrackRequest that = (BackendTrackRequest) o;
        return firstCarrier == that.firstCarrier && secondCarrier == that.secondCarrier && Objects.equals(trackNo, that.trackNo);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal requests share a hash.
        return Objects.hash(trackNo, firstCarrier, secondCarrier);
    }

    @Override
    public String toString() {
        // Prints, for example, AB123(0,0) for a number whose two carriers are both left to
        // detection.
        return trackNo + "(" + firstCarrier + "," + secondCarrier + ")";
    }
}
