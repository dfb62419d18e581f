/*
 * Provides WebConfig instances. Each get call reads the SharedPreferences from the wrapped
 * provider and builds a new WebConfig from it, so nothing is cached here. newInstance does the
 * same from preferences the caller passes in.
 */
package core.app.ui.web;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class WebConfigFactory implements Provider<WebConfig> {
    private final Provider<SharedPreferences> preferencesProvider;

    public WebConfigFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public WebConfig get() {
        return newInstance(preferencesProvider.get());
    }

    public static WebConfigFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new WebConfigFactory(preferencesProvider);
    }

    public static WebConfig newInstance(SharedPreferences preferences) {
        return new WebConfig(preferences);
    }
}
