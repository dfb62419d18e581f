/*
 * Stores and reads one integer, the guide page show version, in shared preferences through the
 * inherited getInt and putInt helpers.
 */
package app.ui.startup;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

public class GuidePagePrefs extends PreferencesTools {

    public GuidePagePrefs( SharedPreferences pref){
        super(pref);
    }

    /**
     * Returns 0 when no version has been stored yet.
     */
    public int getShowVersion() {
        return getInt("SHARE_PREFERENCES_GUIDE_PAGE_SHOW_VERSION", 0);
    }

    public void setShowVersion(int version) {
        putInt("SHARE_PREFERENCES_GUIDE_PAGE_SHOW_VERSION", version);
    }
}
