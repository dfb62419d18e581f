/*
 * Stores and reads string values under fixed keys in a SharedPreferences store through
 * PreferencesTools, covering the unavailable-auth-type value and a token.
 */
package app.tracking;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

public class AuthPreferences extends PreferencesTools {

    public AuthPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Passes "{}" as the default value for the read.
     */
    public String getUnavailableAuthType() {
        return getString("SHARE_PREFERENCES_UNAVAILABLE_AUTH_TYPE", "{}");
    }

    public void setTencentJsonToken(String token) {
        putString("SHARE_PREFERENCES_TENCENT_JSON_TOKEN", token);
    }

    public void setUnavailableAuthType(String value) {
        putString("SHARE_PREFERENCES_UNAVAILABLE_AUTH_TYPE", value);
    }
}
