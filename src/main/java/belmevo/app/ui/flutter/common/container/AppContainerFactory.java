/*
 * Builds AppContainer instances from twelve injected providers. create wraps the providers in a
 * factory. get pulls one value from each provider and passes the values to createContainer, which
 * calls the AppContainer constructor in the same argument order. createContainer can also be
 * called directly with ready-made objects. Nothing is cached, so each get call yields a new
 * container built from whatever each provider returns at that moment.
 */
package belmevo.app.ui.flutter.common.container;

import app.account.request.UserStateManager;
import app.deal.backend.DealBackend;
import app.deal.backend.DealRequestFactory;
import core.app.ui.web.WebConfig;
import app.resource.ResourceManager;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.commonbusinesslayer.config.EntranceConfigParser;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.ship.ShipControl;
import belmevo.app.fundamental.Tools.ActivityTracker;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.ui.flutter.common.event.NativeEventSender;

/**
 * Implements the raw Provider type, so the AppContainer return type of get is visible only to
 * callers that refer to this class directly.
 */
public final class AppContainerFactory implements Provider {
    /**
     * These fields keep the providers rather than their values, so no service is resolved until
     * get runs.
     */
    private final Provider<ResourceManager> networkServiceProvider;
    private final Provider<ActivityTracker> toolsProvider;
    private final Provider<TreeCounter> preferencesProvider;
    private final Provider<EntranceRouteManager> dataStoreProvider;
    private final Provider<EntranceConfigFetcher> settingsProvider;
    private final Provider<EntranceConfigParser> logConfigProvider;
    private final Provider<UserStateManager> httpConfigProvider;
    private final Provider<NativeEventSender> nativeEventSenderProvider;
    private final Provider<WebConfig> networkMonitorProvider;
    private final Provider<DealRequestFactory> cacheProviderProvider;
    /**
     * Supplies the DealBackend; the EntranceConfigParser comes from logConfigProvider.
     */
    private final Provider<DealBackend> logProvider;
    private final Provider<ShipControl> pageSettingsProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * services.
     */
    public AppContainerFactory(
            Provider<ResourceManager> networkServiceProvider,
            Provider<ActivityTracker> toolsProvider,
            Provider<TreeCounter> preferencesProvider,
            Provider<EntranceRouteManager> dataStoreProvider,
            Provider<EntranceConfigFetcher> settingsProvider,
            Provider<EntranceConfigParser> logConfigProvider,
            Provider<UserStateManager> httpConfigProvider,
            Provider<NativeEventSender> nativeEventSenderProvider,
            Provider<WebConfig> networkMonitorProvider,
            Provider<DealRequestFactory> cacheProviderProvider,
            Provider<DealBackend> logProvider,
            Provider<ShipControl> pageSettingsProvider
    ) {
        this.networkServiceProvider = networkServiceProvider;
        this.toolsProvider = toolsProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.settingsProvider = settingsProvider;
        this.logConfigProvider = logConfigProvider;
        this.httpConfigProvider = httpConfigProvider;
        this.nativeEventSenderProvider = nativeEventSenderProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.cacheProviderProvider = cacheProviderProvider;
        this.logProvider = logProvider;
        this.pageSettingsProvider = pageSettingsProvider;
    }

    /**
     * Static form of the constructor, taking the providers in the same order.
     */
    public static AppContainerFactory create(
            Provider<ResourceManager> networkServiceProvider,
            Provider<ActivityTracker> toolsProvider,
            Provider<TreeCounter> preferencesProvider,
            Provider<EntranceRouteManager> dataStoreProvider,
            Provider<EntranceConfigFetcher> settingsProvider,
            Provider<EntranceConfigParser> logConfigProvider,
            Provider<UserStateManager> httpConfigProvider,
            Provider<NativeEventSender> nativeEventSenderProvider,
            Provider<WebConfig> networkMonitorProvider,
            Provider<DealRequestFactory> cacheProviderProvider,
            Provider<DealBackend> logProvider,
            Provider<ShipControl> pageSettingsProvider

    ) {
        return new AppContainerFactory(
                networkServiceProvider,
                toolsProvider,
                preferencesProvider,
                dataStoreProvider,
                settingsProvider,
                logConfigProvider,
                httpConfigProvider,
                nativeEventSenderProvider,
                networkMonitorProvider,
                cacheProviderProvider,
                logProvider,
                pageSettingsProvider
        );
    }

    /**
     * Passes its twelve arguments unchanged and in the same order to the AppContainer constructor,
     * so the two parameter lists must stay aligned when either one changes.
     */
    public static AppContainer createContainer(
            ResourceManager networkService,
            ActivityTracker tools,
            TreeCounter preferences,
            EntranceRouteManager dataStore,
            EntranceConfigFetcher settings,
            EntranceConfigParser logConfig,
            UserStateManager httpConfig,
            NativeEventSender nativeEventSender,
            WebConfig networkMonitor,
            DealRequestFactory cacheProvider,
            DealBackend logProvider,
            ShipControl pageSettings

    ) {
        // The EntranceConfigParser goes into the logConfig position and the DealBackend into the
        // logProvider position, matching the constructor's parameter types.
        return new AppContainer(
                networkService,
                tools,
                preferences,
                dataStore,
                settings,
                logConfig,
                httpConfig,
                nativeEventSender,
                networkMonitor,
                cacheProvider,
                logProvider,
                pageSettings
        );
    }

    @Override
    public AppContainer get() {
        // Calls each provider's get once per call, in parameter order. An exception from any
        // provider ends the call without a container.
        return createContainer(
                networkServiceProvider.get(),
                toolsProvider.get(),
                preferencesProvider.get(),
                dataStoreProvider.get(),
                settingsProvider.get(),
                logConfigProvider.get(),
                httpConfigProvider.get(),
                nativeEventSenderProvider.get(),
                networkMonitorProvider.get(),
                cacheProviderProvider.get(),
                logProvider.get(),
                pageSettingsProvider.get()
        );
    }
}
