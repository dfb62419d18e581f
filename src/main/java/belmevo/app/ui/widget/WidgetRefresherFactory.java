/*
 * Builds ActivityPauseWidgetRefresher instances for dependency injection from a provided Context.
 * Each get or newInstance call creates a new refresher, and each refresher registers itself for
 * lifecycle callbacks, so every call adds one more set of pause broadcasts.
 */
package belmevo.app.ui.widget;

import android.content.Context;

import javax.inject.Provider;

public final class WidgetRefresherFactory implements Provider<ActivityPauseWidgetRefresher> {
	private final Provider<Context> contextProvider;

	public WidgetRefresherFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public ActivityPauseWidgetRefresher get() {
		return newInstance(contextProvider.get());
	}

	public static WidgetRefresherFactory create(Provider<Context> contextProvider) {
		return new WidgetRefresherFactory(contextProvider);
	}

	/**
	 * Proxies {@link ActivityPauseWidgetRefresher#ActivityPauseWidgetRefresher(Context)} constructor.
	 */
	public static ActivityPauseWidgetRefresher newInstance(Context context) {
		return new ActivityPauseWidgetRefresher(context);
	}
}
