package app.base.support;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SyncServiceFactory implements Provider<SyncService> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SyncServiceFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SyncService get() {
        return newInstance(preferencesProvider.get());
    }

    public static SyncServiceFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new SyncServiceFactory(preferencesProvider);
    }

    public static SyncService newInstance(SharedPreferences preferences) {
        return new SyncService(preferences);
    }
}
