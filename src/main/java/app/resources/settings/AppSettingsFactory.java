/*
 * Supplies AppSettings through the javax.inject Provider interface. Each call to get() asks the
 * preferences provider for SharedPreferences and wraps them in a new AppSettings, with nothing
 * cached between calls.
 */
package app.resources.settings;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppSettingsFactory implements Provider<AppSettings> {
    private final Provider<SharedPreferences> preferencesProvider;

    public AppSettingsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AppSettings get() {
        return newInstance(preferencesProvider.get());
    }

    public static AppSettingsFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new AppSettingsFactory(preferencesProvider);
    }

    /**
     * Can be called directly when SharedPreferences are already at hand, bypassing the provider.
     */
    public static AppSettings newInstance(SharedPreferences preferences) {
        return new AppSettings(preferences);
    }
}
