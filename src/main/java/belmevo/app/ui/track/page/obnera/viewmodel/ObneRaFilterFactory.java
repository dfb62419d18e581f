package belmevo.app.ui.track.page.obnera.viewmodel;

import javax.inject.Provider;

import app.resources.settings.AppSettings;

/**
 * Provider that builds a new ObneRaFilter on each get(). AppPreferences is fetched from its own
 * provider each time.
 */
public final class ObneRaFilterFactory implements Provider<ObneRaFilter> {
	private final Provider<AppSettings> preferencesProvider;

	public ObneRaFilterFactory(Provider<AppSettings> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

	public static ObneRaFilterFactory create(Provider<AppSettings> preferencesProvider) {
		return new ObneRaFilterFactory(preferencesProvider);
	}

	/**
	 * Direct construction, also used by get().
	 */
	public static ObneRaFilter newInstance(AppSettings preferences) {
		return new ObneRaFilter(preferences);
	}

	@Override
	public ObneRaFilter get() {
		return newInstance(preferencesProvider.get());
	}
}
