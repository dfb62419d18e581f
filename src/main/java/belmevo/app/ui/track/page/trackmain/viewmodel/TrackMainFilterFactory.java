/*
 * Provider that builds a new TrackMainFilter on each get, reading AppSettings from the wrapped
 * provider at that moment; create and newInstance are static shortcuts for the same construction.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import javax.inject.Provider;

import app.resources.settings.AppSettings;

public final class TrackMainFilterFactory implements Provider<TrackMainFilter> {
	private final Provider<AppSettings> preferencesProvider;

	public TrackMainFilterFactory(Provider<AppSettings> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

	public static TrackMainFilterFactory create(Provider<AppSettings> preferencesProvider) {
		return new TrackMainFilterFactory(preferencesProvider);
	}

	public static TrackMainFilter newInstance(AppSettings preferences) {
		return new TrackMainFilter(preferences);
	}

	@Override
	public TrackMainFilter get() {
		return newInstance(preferencesProvider.get());
	}
}
