package app.core.base.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Supplies the two platform objects the whole graph starts from: the application context and the
 * app's default SharedPreferences.
 */
public class FundamentalModule {
    private final Application application;

    public FundamentalModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    public SharedPreferences providePrefs() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
