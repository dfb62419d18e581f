package app.resources.settings;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * App-wide home-screen settings kept in the app's preferences: how often the app was launched and
 * whether the donation prompt may still be offered.
 */
public class AppSettings extends PreferencesTools {
    private static final String SHARE_PREFERENCES_LAUNCH_COUNT = "SHARE_PREFERENCES_LAUNCH_COUNT";
    private static final String SHARE_PREFERENCES_DONATION_CHECK_ENABLED = "SHARE_PREFERENCES_DONATION_CHECK_ENABLED";
    private static final String SHARE_PREFERENCES_FILTER_JSON = "SHARE_PREFERENCES_FILTER_JSON";
    private static final String SHARE_PREFERENCES_SHOW_TAP_TARGET = "SHARE_PREFERENCES_SHOW_TAP_TARGET";
    private static final String SHARE_PREFERENCES_SHOW_RATE_BANNER = "SHARE_PREFERENCES_SHOW_RATE_BANNER";
    private static final String SHARE_PREFERENCES_SHOW_ARCHIVE_TIP = "SHARE_PREFERENCES_SHOW_ARCHIVE_TIP";
    private static final String SHARE_PREFERENCES_HIDE_ARCHIVED = "SHARE_PREFERENCES_HIDE_ARCHIVED";
    private static final String SHARE_PREFERENCES_RECORD_INPUT_MODE = "SHARE_PREFERENCES_RECORD_INPUT_MODE";
    private static final String SHARE_PREFERENCES_SHOW_INPUT_TIP = "SHARE_PREFERENCES_SHOW_INPUT_TIP";
    private static final String SHARE_PREFERENCES_POPUP_SHOWING = "SHARE_PREFERENCES_POPUP_SHOWING";
    private static final String SHARE_PREFERENCES_PENDING_CARRIER_ID = "SHARE_PREFERENCES_PENDING_CARRIER_ID";
    private static final String SHARE_PREFERENCES_LATEST_CARRIERS = "SHARE_PREFERENCES_LATEST_CARRIERS";

    public AppSettings(SharedPreferences preferences) {
        super(preferences);
    }

    public int getLaunchCount() {
        return getInt(SHARE_PREFERENCES_LAUNCH_COUNT, 0);
    }

    /**
     * Called once per application start.
     */
    public void countLaunch() {
        putInt(SHARE_PREFERENCES_LAUNCH_COUNT, getLaunchCount() + 1);
    }

    /**
     * Enabled until the user dismisses the donation prompt.
     */
    public boolean isDonationCheckEnabled() {
        return getBoolean(SHARE_PREFERENCES_DONATION_CHECK_ENABLED, true);
    }

    public void setDonationCheckEnabled(boolean enabled) {
        putBoolean(SHARE_PREFERENCES_DONATION_CHECK_ENABLED, enabled);
    }

    /**
     * The parcel list's filter as JSON (core.app.feature.track.model.filter.AdvancedFilterData);
     * null when no filter is set.
     */
    public String getFilterJson() {
        return getString(SHARE_PREFERENCES_FILTER_JSON, null);
    }

    public void setFilterJson(String json) {
        putString(SHARE_PREFERENCES_FILTER_JSON, json);
    }

    /**
     * Whether the parcel list still has to point out its add button; true until it did once.
     */
    public boolean shouldShowTapTarget() {
        return getBoolean(SHARE_PREFERENCES_SHOW_TAP_TARGET, true);
    }

    public void setShouldShowTapTarget(boolean show) {
        putBoolean(SHARE_PREFERENCES_SHOW_TAP_TARGET, show);
    }

    /**
     * Whether the parcel list offers its rate-us banner; true until the banner was tapped.
     */
    public boolean shouldShowBanner() {
        return getBoolean(SHARE_PREFERENCES_SHOW_RATE_BANNER, true);
    }

    public void setShouldShowBanner(boolean show) {
        putBoolean(SHARE_PREFERENCES_SHOW_RATE_BANNER, show);
    }

    /**
     * Whether the first archiving still explains the archive first; true until it did once.
     */
    public boolean shouldShowArchiveTip() {
        return getBoolean(SHARE_PREFERENCES_SHOW_ARCHIVE_TIP, true);
    }

    public void setShowArchiveTip(boolean show) {
        putBoolean(SHARE_PREFERENCES_SHOW_ARCHIVE_TIP, show);
    }

    /**
     * Whether archived parcels are hidden; archiving from the multi-select screen turns it off so
     * the newly archived ones stay visible.
     */
    public void setHideArchived(boolean hide) {
        putBoolean(SHARE_PREFERENCES_HIDE_ARCHIVED, hide);
    }

    /**
     * Whether the result page's translate guide is still pending: true until the page showed it
     * (or a tap on translate consumed it) once.
     */
    public boolean isPopupShowing() {
        return getBoolean(SHARE_PREFERENCES_POPUP_SHOWING, true);
    }

    public void setPopupShowing(boolean showing) {
        putBoolean(SHARE_PREFERENCES_POPUP_SHOWING, showing);
    }

    /**
     * The carrier last picked by hand on the result page.
     */
    public void setPendingCarrierId(int carrierId) {
        putInt(SHARE_PREFERENCES_PENDING_CARRIER_ID, carrierId);
    }

    /**
     * Whether the input screen was last left in record mode (several numbers, one per line).
     */
    public boolean isRecordInputMode() {
        return getBoolean(SHARE_PREFERENCES_RECORD_INPUT_MODE, false);
    }

    public void setRecordInputMode(boolean recordInputMode) {
        putBoolean(SHARE_PREFERENCES_RECORD_INPUT_MODE, recordInputMode);
    }

    /**
     * Whether the input screen shows its hint on entering numbers; true until switched off.
     */
    public boolean isShowTip() {
        return getBoolean(SHARE_PREFERENCES_SHOW_INPUT_TIP, true);
    }

    /**
     * Carrier ids picked in the carrier list, latest first, each once (the picker's history tab).
     */
    public List<String> getLatestCarriers() {
        String saved = getString(SHARE_PREFERENCES_LATEST_CARRIERS, "");
        List<String> carriers = new ArrayList<>();
        for (String id : saved.split(",")) {
            if (!id.isEmpty()) {
                carriers.add(id);
            }
        }
        return carriers;
    }

    public void addLatestCarrier(int carrierId) {
        List<String> carriers = getLatestCarriers();
        carriers.remove(String.valueOf(carrierId));
        carriers.add(0, String.valueOf(carrierId));
        putString(SHARE_PREFERENCES_LATEST_CARRIERS, TextUtils.join(",", carriers));
    }
}
