package app.base.support;

import android.content.SharedPreferences;

/**
 * The app's third-party sign-in manager (the object the login screens and WXEntryActivity reach
 * through AppComponent.getSyncService() and ServiceHolder.getSettings()). One per graph, built on
 * the app's preferences.
 */
public class SyncService {
    private final SharedPreferences preferences;

    public SyncService(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
