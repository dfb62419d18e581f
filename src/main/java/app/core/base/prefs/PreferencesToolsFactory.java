/*
 * Provider that wraps the SharedPreferences from its own provider in a new PreferencesTools on
 * every get(). The static create and newInstance serve wiring and direct construction.
 */
package app.core.base.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import common.app.fundamental.preferences.PreferencesTools;

public final class PreferencesToolsFactory implements Provider<PreferencesTools> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesToolsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesTools get() {
        // The preferences are fetched when get() is called rather than in the constructor, so the
        // provider chain is resolved only when a PreferencesTools is needed.
        return newInstance(preferencesProvider.get());
    }

    public static PreferencesToolsFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesToolsFactory(preferencesProvider);
    }

    public static PreferencesTools newInstance(SharedPreferences preferences) {
        return new PreferencesTools(preferences);
    }
}
