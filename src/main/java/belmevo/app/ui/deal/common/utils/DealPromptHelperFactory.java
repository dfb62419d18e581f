/*
 * Supplies DealPromptHelper instances for dependency injection. Each get() call takes a
 * TreeCounter and an EntranceRouteManager from the stored providers and builds a new helper, so
 * each call runs the helper's constructor, and its counter update, again.
 */
package belmevo.app.ui.deal.common.utils;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.fundamental.Tools.tree.TreeCounter;

public final class DealPromptHelperFactory implements Provider<DealPromptHelper> {

    private final Provider<TreeCounter> promptServiceProvider;
    private final Provider<EntranceRouteManager> settingsProvider;

    public DealPromptHelperFactory(
            Provider<TreeCounter> promptServiceProvider,
            Provider<EntranceRouteManager> settingsProvider) {
        this.promptServiceProvider = promptServiceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry point that wraps the two providers; no helper is built until get() is called.
     */
    public static DealPromptHelperFactory create(
            Provider<TreeCounter> promptServiceProvider,
            Provider<EntranceRouteManager> settingsProvider) {
        return new DealPromptHelperFactory(promptServiceProvider, settingsProvider);
    }

    /**
     * Lets callers build a helper from dependencies they already hold, without a factory instance.
     */
    public static DealPromptHelper newPromptHelper(
            TreeCounter promptService, EntranceRouteManager settings) {
        return new DealPromptHelper(promptService, settings);
    }

    @Override
    public DealPromptHelper get() {
        return newPromptHelper(promptServiceProvider.get(), settingsProvider.get());
    }
}
