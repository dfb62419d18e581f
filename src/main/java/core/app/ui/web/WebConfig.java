package core.app.ui.web;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * Settings of the deal pages (site, language, country), kept in the app's preferences. The graph
 * builds one and hands it to DealDependencies and the Flutter container. It also keeps the deal
 * search history (DealSearchHistoryModuleViewModel reads and clears it).
 */
public class WebConfig extends PreferencesTools {
    private static final String SEARCH_HISTORY = "deal_search_history";

    public WebConfig(SharedPreferences preferences) {
        super(preferences);
    }

    /** The stored search texts, one per line, latest first; empty when none. */
    public ArrayList<String> getSearchHistory() {
        String history = getString(SEARCH_HISTORY, null);
        if (TextUtils.isEmpty(history)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(history.split("\n")));
    }

    public void clearSearchHistory() {
        remove(SEARCH_HISTORY);
    }
}
