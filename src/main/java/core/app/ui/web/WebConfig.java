package core.app.ui.web;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * Settings of the deal pages (site, language, country), kept in the app's preferences. The graph
 * builds one and hands it to DealDependencies and the Flutter container.
 */
public class WebConfig extends PreferencesTools {
    public WebConfig(SharedPreferences preferences) {
        super(preferences);
    }
}
