/*
 * Holds one application-wide set of services built elsewhere and hands them out through getters.
 * getInstance returns the container that the Application supplies through ComponentProvider.
 * PluginBridge reads the NativeEventSender from it, so the sender attached to the Flutter
 * messenger is the same one other code obtains here.
 */
package belmevo.app.ui.flutter.common.container;

import app.account.request.UserStateManager;
import app.base.platform.context.ApplicationHolder;
import app.deal.backend.DealBackend;
import app.deal.backend.DealRequestFactory;
import core.app.ui.web.WebConfig;
import app.resource.ResourceManager;

import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.commonbusinesslayer.config.EntranceConfigParser;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.ship.ShipControl;
import belmevo.app.fundamental.Tools.ActivityTracker;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.ui.flutter.common.event.NativeEventSender;

public class AppContainer {

    /**
     * Built during class initialisation. The Application from ApplicationHolder must implement
     * ComponentProvider and be available before AppContainer is first used; otherwise the cast or
     * the call fails and the class cannot be initialised. getComponent runs only once here, so a
     * container that AppContainerFactory builds later is not the one getInstance returns.
     */
    private final static AppContainer INSTANCE =
            ((ComponentProvider) ApplicationHolder.getApplication()).getComponent();

    private final ResourceManager networkService;
    private final ActivityTracker tools;
    private final TreeCounter preferences;
    private final EntranceRouteManager dataStore;
    private final EntranceConfigFetcher settings;
    private final UserStateManager httpConfig;
    private final NativeEventSender nativeEventSender;
    private final WebConfig networkMonitor;
    private final DealRequestFactory cacheProvider;
    private final DealBackend logConfig;
    private final ShipControl pageSettings;


    public AppContainer(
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
        this.networkService = networkService;
        this.tools = tools;
        this.preferences = preferences;
        this.dataStore = dataStore;
        this.settings = settings;
        this.httpConfig = httpConfig;
        this.nativeEventSender = nativeEventSender;
        this.networkMonitor = networkMonitor;
        this.cacheProvider = cacheProvider;
        this.logConfig = logProvider;
        this.pageSettings = pageSettings;
    }

    /**
     * Returns the same object on every call; the field never changes after class initialisation.
     */
    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public ActivityTracker getTools() {
        return tools;
    }

    /**
     * Returns the DealBackend that was passed to the constructor as logProvider.
     */
    public DealBackend getLogConfig() {
        return logConfig;
    }

    public DealRequestFactory getCacheProvider() {
        return cacheProvider;
    }

    public EntranceRouteManager getDataStore() {
        return dataStore;
    }

    public EntranceConfigFetcher getSettings() {
        return settings;
    }

    /**
     * This is the sender PluginBridge.register attaches to the event channel, so events sent
     * through it reach Flutter once a listener is active.
     */
    public NativeEventSender getNativeEventSender() {
        return nativeEventSender;
    }

    public ResourceManager getNetworkService() {
        return networkService;
    }

    public ShipControl getPageSettings() {
        return pageSettings;
    }

    public WebConfig getNetworkMonitor() {
        return networkMonitor;
    }

    public TreeCounter getPreferences() {
        return preferences;
    }

    public UserStateManager getHttpConfig() {
        return httpConfig;
    }
}
