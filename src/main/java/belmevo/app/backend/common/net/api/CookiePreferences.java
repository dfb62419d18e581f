/*
 * Stores a cookie string under one fixed SharedPreferences key through PreferencesTools.
 * getCookies returns null when nothing has been saved, and setCookies overwrites the previous
 * value.
 */
package belmevo.app.backend.common.net.api;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

public class CookiePreferences extends PreferencesTools {
    public CookiePreferences(SharedPreferences preferences) {
        super(preferences);
    }

    public String getCookies() {
        return getString("SHARE_PREFERENCES_COOKIES", null);
    }

    public void setCookies(String cookies) {
        putString("SHARE_PREFERENCES_COOKIES", cookies);
    }
}
