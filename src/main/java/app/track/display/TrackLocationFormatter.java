/*
 * Builds a one-line location from the latest event's city, state and country texts, and swaps in a
 * localized name when the supplied map holds one for that exact string.
 */
package app.track.display;

import android.text.TextUtils;

import java.util.Map;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;

public class TrackLocationFormatter {
    public static String formatLocation(TrackEventInfo.TrackEvent latestEvent, Map<String, String> findLocationMap) {
        final String localCity = latestEvent.getPrimaryText();
        final String localState = latestEvent.getSecondaryText();
        final String localCountry = latestEvent.getStatusText();
        // Each part is prefixed with ", " and the first separator is removed, so city "Paris",
        // empty state and country "FR" give ", Paris, FR" and then "Paris, FR".
        String location = (TextUtils.isEmpty(localCity) ? "" : (", " + localCity)) + (TextUtils.isEmpty(localState) ? "" : (", " + localState)) + (", " + localCountry);
        String result = location.replaceFirst(", ", "");

        // 有本地化的名字时优先使用
        String localizedLocation = "";
        if (findLocationMap != null) {
            // A missing entry gives null, which TextUtils.isEmpty treats as empty, so the built
            // string is kept.
            localizedLocation = findLocationMap.get(result);
        }
        return !TextUtils.isEmpty(localizedLocation) ? localizedLocation : result;
    }
}
