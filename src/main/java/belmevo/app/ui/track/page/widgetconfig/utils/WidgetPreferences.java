/*
 * Stores the tracking number chosen for each widget in a private SharedPreferences file named
 * "belmevo.app.widget", with one key per widget id.
 */
package belmevo.app.ui.track.page.widgetconfig.utils;

import android.content.Context;

import belmevo.app.fundamental.device.DeviceInfo;
import common.app.fundamental.preferences.PreferencesTools;

public class WidgetPreferences extends PreferencesTools {
    protected WidgetPreferences() {
        super(DeviceInfo.getContext().getSharedPreferences("belmevo.app.widget", Context.MODE_PRIVATE));
    }

    public String getTrackNo(int appWidgetId) {
        // The key is "ONE_TRACK_" plus the id, so id 42 gives "ONE_TRACK_42". The result is null
        // when nothing has been saved for that id.
        return getString(String.format("%s_%s", "ONE_TRACK", appWidgetId), null);
    }

    public void saveTrackNo(int appWidgetId, String trackNo) {
        putString(String.format("%s_%s", "ONE_TRACK", appWidgetId), trackNo);
    }

    public void removeTrackNo(int appWidgetId) {
        remove(String.format("%s_%s", "ONE_TRACK", appWidgetId));
    }
}
