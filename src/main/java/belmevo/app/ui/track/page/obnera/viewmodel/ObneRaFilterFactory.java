package belmevo.app.ui.track.page.obnera.viewmodel;

import javax.inject.Provider;

import app.core.module.track.prefs.AppPreferences;

/**
 * Provider that builds a new ObneRaFilter on each get(). AppPreferences is fetched from its own
 * provider each time.
 */
public final class ObneRaFilterFactory implements Provider<ObneRaFilter> {
	private final Provider<AppPreferences> preferencesProvider;

	public ObneRaFilterFactory(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

	public static ObneRaFilterFactory create(Provider<AppPreferences> preferencesProvider) {
		return new ObneRaFilterFactory(preferencesProvider);
	}

	/**
	 * Direct construction, also used by get().
	 */
	public static ObneRaFilter newInstance(AppPreferences preferences) {
		return new ObneRaFilter(preferences);
	}

	@Override
	public ObneRaFilter get() {
		return newInstance(preferencesProvider.get());
	}
}
