package belmevo.app.commonbusinesslayer;

import java.util.Date;

/**
 * Rules shared by the tracking query and the order sync.
 */
public class TrackingRules {
    /**
     * A carrier type of 1 means the carrier was chosen by the user rather than detected.
     */
    public static boolean isUserCarrier(int carrierType) {
        return carrierType == 1;
    }

    /**
     * Whether the server's tracking of a number is news for the stored result: it used the same
     * carriers, chosen the same way, as the stored result, and it is later than the last update
     * remembered (or none was remembered).
     *
     * @param latestUnreadEventHash   hash of the last remembered latest event, null when none
     * @param latestUnreadTrackTime   time of the last remembered update, null when none
     * @param resultFirstCarrier      carriers and user flags of the stored result
     * @param phase                   the server's tracking phase, above 0 when it has tracked
     * @param trackTime               time of the server's tracking
     * @param firstCarrier            carriers and user flags the server tracked with
     */
    public static boolean shouldMarkUnread(Integer latestUnreadEventHash, Date latestUnreadTrackTime,
                                           int resultFirstCarrier, int resultSecondCarrier,
                                           boolean resultFirstCarrierUser, boolean resultSecondCarrierUser,
                                           Integer phase, Date trackTime,
                                           int firstCarrier, int secondCarrier,
                                           boolean firstCarrierUser, boolean secondCarrierUser) {
        if (phase == null || phase <= 0 || trackTime == null) {
            return false;
        }
        if (resultFirstCarrier != firstCarrier || resultSecondCarrier != secondCarrier
                || resultFirstCarrierUser != firstCarrierUser || resultSecondCarrierUser != secondCarrierUser) {
            return false;
        }
        if (latestUnreadEventHash == null || latestUnreadTrackTime == null) {
            return true;
        }
        return trackTime.after(latestUnreadTrackTime);
    }
}
