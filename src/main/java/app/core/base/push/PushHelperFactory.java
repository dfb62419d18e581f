/*
 * Provider that builds a new PushHelper on every get() from the PreferencesTools its provider
 * returns at that moment. The static create and newInstance let the graph wire it or construct one
 * directly.
 */
package app.core.base.push;

import javax.inject.Provider;

import common.app.fundamental.preferences.PreferencesTools;

public final class PushHelperFactory implements Provider<PushHelper> {
    private final Provider<PreferencesTools> preferencesToolsProvider;

    public PushHelperFactory(Provider<PreferencesTools> preferencesToolsProvider) {
        this.preferencesToolsProvider = preferencesToolsProvider;
    }

    @Override
    public PushHelper get() {
        return newInstance(preferencesToolsProvider.get());
    }

    public static PushHelperFactory create(Provider<PreferencesTools> preferencesToolsProvider) {
        return new PushHelperFactory(preferencesToolsProvider);
    }

    public static PushHelper newInstance(PreferencesTools preferencesTools) {
        return new PushHelper(preferencesTools);
    }
}
