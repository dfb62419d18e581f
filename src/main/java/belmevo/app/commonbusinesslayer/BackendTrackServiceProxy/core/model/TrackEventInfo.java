/*
 * Mirrors one tracking result as a plain object: both carriers with their type, state and tag, the
 * overall state and event counts, three event lists with their languages, and optional extra times
 * and handover data. No field has a serialized name, so each field name is its key in the stored
 * JSON, and renaming a field changes that format. There are no setters, so the values come only
 * from deserialization.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A tracking result as stored (JSON) in TrackingDALModel.trackResult. The primary, secondary and
 * tertiary events are those of the first, second and initial carrier, newest first; each list has
 * its source language for translation.
 */
public class TrackEventInfo {
    /**
     * TrackRecordUpdater copies these two codes into the stored model in place of the requested
     * carriers, so a carrier the server detected replaces a requested 0.
     */
    private int firstCarrier;
    private int secondCarrier;
    /**
     * 1 when the carrier was given by the user (see TrackingRules.isUserCarrier).
     */
    private int firstCarrierType;
    /**
     * Same meaning for the second carrier; TrackRecordUpdater passes each type through
     * TrackingRules.isUserCarrier to set the model's user-carrier flag.
     */
    private int secondCarrierType;
    private int firstCarrierState;
    private int secondCarrierState;
    private int firstCarrierTag;
    private int secondCarrierTag;
    private int state;
    private int subState;
    private int eventCount;
    private int subEventCount;
    /**
     * Not the value TrackRecordUpdater stores; the model's package state comes from the query
     * response, not from this field.
     */
    private int packageState;
    private int originCountry;
    private int destinationCountry;
    /**
     * The three lists start empty, so when the object is built through its no-argument constructor
     * and the JSON lacks a list, the getter returns an empty list rather than null.
     */
    private List<TrackEvent> primaryEvents = new ArrayList<>();
    private String primaryLanguage;
    private List<TrackEvent> secondaryEvents = new ArrayList<>();
    private String secondaryLanguage;
    private List<TrackEvent> tertiaryEvents = new ArrayList<>();
    private String tertiaryLanguage;
    private AdditionalInfo additionalInfo;
    private CarrierInfo carrierInfo;

    public int getFirstCarrier() {
        return firstCarrier;
    }

    public int getSecondCarrier() {
        return secondCarrier;
    }

    public int getFirstCarrierType() {
        return firstCarrierType;
    }

    public int getSecondCarrierType() {
        return secondCarrierType;
    }

    public int getFirstCarrierState() {
        return firstCarrierState;
    }

    public int getSecondCarrierState() {
        return secondCarrierState;
    }

    public int getFirstCarrierTag() {
        return firstCarrierTag;
    }

    public int getSecondCarrierTag() {
        return secondCarrierTag;
    }

    public int getState() {
        return state;
    }

    public int getSubState() {
        return subState;
    }

    public int getEventCount() {
        return eventCount;
    }

    public int getSubEventCount() {
        return subEventCount;
    }

    public int getPackageState() {
        return packageState;
    }

    public int getOriginCountry() {
        return originCountry;
    }

    public int getDestinationCountry() {
        return destinationCountry;
    }

    public List<TrackEvent> getPrimaryEvents() {
        return primaryEvents;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    public List<TrackEvent> getSecondaryEvents() {
        return secondaryEvents;
    }

    public String getSecondaryLanguage() {
        return secondaryLanguage;
    }

    public List<TrackEvent> getTertiaryEvents() {
        return tertiaryEvents;
    }

    public String getTertiaryLanguage() {
        return tertiaryLanguage;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public CarrierInfo getCarrierInfo() {
        return carrierInfo;
    }

    /**
     * One event. Its primary text, secondary text and status text are joined into the shown line,
     * which is also the key of its translation.
     */
    public static class TrackEvent {
        /**
         * The time is kept as text; unlike the epoch-millisecond fields of AdditionalInfo, this
         * class does not fix its format.
         */
        private String time;
        private String primaryText;
        private String secondaryText;
        private String statusText;
        private String description;

        public String getTime() {
            return time;
        }

        public String getPrimaryText() {
            return primaryText;
        }

        public String getSecondaryText() {
            return secondaryText;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Times in epoch milliseconds; 0 means unknown.
     */
    public static class AdditionalInfo {
        private long acceptedTime;
        private long attemptTime;
        private long deliveredTime;
        private long latestEventTime;

        public long getAcceptedTime() {
            return acceptedTime;
        }

        public long getAttemptTime() {
            return attemptTime;
        }

        public long getDeliveredTime() {
            return deliveredTime;
        }

        public long getLatestEventTime() {
            return latestEventTime;
        }
    }

    /**
     * The original number and carrier when the parcel was handed over from another carrier.
     */
    public static class CarrierInfo {
        /**
         * The carrier is a numeric code like firstCarrier, and the number is text.
         */
        private int orgCarrier;
        private String orgNumber;

        public int getOrgCarrier() {
            return orgCarrier;
        }

        public String getOrgNumber() {
            return orgNumber;
        }
    }
}
