/*
 * Builds DealDependencies from ten injection providers. create wraps the providers in a factory,
 * and each get call asks every provider for a value in constructor order and passes them to
 * newInstance, which calls the DealDependencies constructor. Nothing is cached here, so each get
 * yields a new DealDependencies, and whether the provided values are shared depends on the
 * providers themselves.
 */
package app.deal.di;

import app.account.request.UserStateManager;
import app.deal.backend.DealBackend;
import app.deal.backend.DealRequestFactory;
import app.deal.litb.LitbConfigStore;
import app.deal.litb.LitbListLoader;
import app.resource.ErrorMessages;
import app.resource.ResourceManager;
import core.app.ui.web.WebConfig;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.fundamental.Tools.tree.TreeCounter;

/**
 * Implements Provider without a type argument, so get's DealDependencies return type is a
 * covariant override of Object; callers through the raw interface see Object.
 */
public final class DealDependenciesFactory implements Provider {
    private final Provider<DealRequestFactory> dealServiceProvider;
    private final Provider<DealBackend> dealManagerProvider;
    private final Provider<ResourceManager> settingsStoreProvider;
    private final Provider<ErrorMessages> networkClientProvider;
    private final Provider<UserStateManager> logProvider;
    private final Provider<WebConfig> webConfigProvider;
    private final Provider<LitbConfigStore> analyticsProvider;
    private final Provider<LitbListLoader> trackerProvider;
    private final Provider<TreeCounter> fundamentalToolsProvider;
    private final Provider<EntranceRouteManager> commonSettingsProvider;

    /**
     * Keeps the providers without calling them, so no dependency is created until get runs.
     */
    public DealDependenciesFactory(
            Provider<DealRequestFactory> dealServiceProvider,
            Provider<DealBackend> dealManagerProvider,
            Provider<ResourceManager> settingsStoreProvider,
            Provider<ErrorMessages> networkClientProvider,
            Provider<UserStateManager> logProvider,
            Provider<WebConfig> webConfigProvider,
            Provider<LitbConfigStore> analyticsProvider,
            Provider<LitbListLoader> trackerProvider,
            Provider<TreeCounter> fundamentalToolsProvider,
            Provider<EntranceRouteManager> commonSettingsProvider) {
        this.dealServiceProvider = dealServiceProvider;
        this.dealManagerProvider = dealManagerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.logProvider = logProvider;
        this.webConfigProvider = webConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.fundamentalToolsProvider = fundamentalToolsProvider;
        this.commonSettingsProvider = commonSettingsProvider;
    }

    @Override
    public DealDependencies get() {
        // Calls each provider once per get, in parameter order; an exception from any provider
        // propagates and no instance is built.
        return newInstance(dealServiceProvider.get(), dealManagerProvider.get(), settingsStoreProvider.get(), networkClientProvider.get(), logProvider.get(), webConfigProvider.get(), analyticsProvider.get(), trackerProvider.get(), fundamentalToolsProvider.get(), commonSettingsProvider.get());
    }

    /**
     * Same as the constructor; each argument is stored as given.
     */
    public static DealDependenciesFactory create(
            Provider<DealRequestFactory> dealServiceProvider,
            Provider<DealBackend> dealManagerProvider,
            Provider<ResourceManager> settingsStoreProvider,
            Provider<ErrorMessages> networkClientProvider,
            Provider<UserStateManager> logProvider,
            Provider<WebConfig> webConfigProvider,
            Provider<LitbConfigStore> analyticsProvider,
            Provider<LitbListLoader> trackerProvider,
            Provider<TreeCounter> fundamentalToolsProvider,
            Provider<EntranceRouteManager> commonSettingsProvider) {
        return new DealDependenciesFactory(dealServiceProvider, dealManagerProvider, settingsStoreProvider, networkClientProvider, logProvider, webConfigProvider, analyticsProvider, trackerProvider, fundamentalToolsProvider, commonSettingsProvider);
    }

    /**
     * Builds directly from values, bypassing the providers; get also goes through here, so both
     * paths share one construction step.
     */
    public static DealDependencies newInstance(DealRequestFactory dealService, DealBackend dealManager,
                                               ResourceManager settingsStore, ErrorMessages networkClient, UserStateManager logger, WebConfig webConfig, LitbConfigStore merchantConfigStore, LitbListLoader tracker, TreeCounter treeCounter, EntranceRouteManager commonSettings) {
        return new DealDependencies(dealService, dealManager, settingsStore, networkClient, logger, webConfig, merchantConfigStore, tracker, treeCounter, commonSettings);
    }
}
