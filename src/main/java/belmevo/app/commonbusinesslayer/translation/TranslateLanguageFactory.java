/*
 * Dependency-injection provider for TranslateLanguage. Each get() takes the current store and
 * settings from their providers and builds a new instance, so every call reruns the constructor's
 * language check and may write the setting. create and newInstance are static helpers for building
 * the factory or an instance directly.
 */
package belmevo.app.commonbusinesslayer.translation;

import javax.inject.Provider;

import common.app.fundamental.preferences.PreferencesTools;
import app.resource.ResourceManager;

public final class TranslateLanguageFactory implements Provider {
	private final Provider<ResourceManager> storeProvider;
	private final Provider<PreferencesTools> settingsProvider;

	public TranslateLanguageFactory(Provider<ResourceManager> storeProvider, Provider<PreferencesTools> settingsProvider) {
		this.storeProvider = storeProvider;
		this.settingsProvider = settingsProvider;
	}

	public static TranslateLanguageFactory create(Provider<ResourceManager> storeProvider, Provider<PreferencesTools> settingsProvider) {
		return new TranslateLanguageFactory(storeProvider, settingsProvider);
	}

	public static TranslateLanguage newInstance(ResourceManager store, PreferencesTools settings) {
		return new TranslateLanguage(store, settings);
	}

	@Override
	public TranslateLanguage get() {
		return newInstance(storeProvider.get(), settingsProvider.get());
	}
}
