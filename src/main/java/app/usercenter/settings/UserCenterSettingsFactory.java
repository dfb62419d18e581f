/*
 * Builds UserCenterSettings for dependency injection. Each call to get() pulls a SharedPreferences
 * from the wrapped provider and passes it to newUserCenterSettings, so every call returns a new
 * settings object over whatever preferences the provider hands out. The static create and
 * newUserCenterSettings build the factory or the settings directly, without an instance.
 */
package app.usercenter.settings;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class UserCenterSettingsFactory implements Provider {
    private final Provider<SharedPreferences> preferencesProvider;

    public UserCenterSettingsFactory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }


    @Override
    public UserCenterSettings get() {
        return newUserCenterSettings(this.preferencesProvider.get());
    }

    public static UserCenterSettingsFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new UserCenterSettingsFactory(preferencesProvider);
    }

    public static UserCenterSettings newUserCenterSettings(SharedPreferences preferencesProvider) {
        return new UserCenterSettings(preferencesProvider);
    }
}
