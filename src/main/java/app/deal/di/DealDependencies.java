/*
 * Holds the deal feature's shared collaborators (request factory, backend, resources, error
 * messages, user state, web config, list loader and route manager) in one process-wide instance.
 * The instance is built during class initialization by asking the held injection component for it.
 * Callers fetch it through getInstance and then a getter; DealTextFormatter, for one, reads the
 * web config and current user this way, so any such read needs the component to be ready.
 */
package app.deal.di;

import app.account.request.UserStateManager;
import app.core.common.di.ComponentHolder;
import app.deal.backend.DealBackend;
import app.deal.backend.DealRequestFactory;
import app.deal.litb.LitbConfigStore;
import app.deal.litb.LitbListLoader;
import app.resource.ErrorMessages;
import app.resource.ResourceManager;
import core.app.ui.web.WebConfig;

import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.fundamental.Tools.tree.TreeCounter;

public class DealDependencies {
    /**
     * This is built when the class is first loaded. The component held by ComponentHolder must
     * already exist and must implement DealDependenciesComponent by then. Otherwise the cast or
     * call fails during class initialization, and the class cannot be used afterwards.
     */
    private static final DealDependencies instance =
            ((DealDependenciesComponent) ComponentHolder.getComponent()).createDependencies();

    private final DealRequestFactory dealService;
    private final DealBackend dealManager;
    private final ResourceManager settingsStore;
    private final ErrorMessages networkClient;
    private final UserStateManager logger;
    private final WebConfig webConfig;
    private final LitbListLoader tracker;
    private final EntranceRouteManager commonSettings;

    /**
     * Stores references without null checks, so a null argument comes back from its getter as
     * null.
     */
    public DealDependencies(DealRequestFactory dealService, DealBackend dealManager, ResourceManager settingsStore, ErrorMessages networkClient, UserStateManager logger, WebConfig webConfig, LitbConfigStore merchantConfigStore, LitbListLoader tracker, TreeCounter treeCounter, EntranceRouteManager commonSettings) {
        this.dealService = dealService;
        this.dealManager = dealManager;
        this.settingsStore = settingsStore;
        this.networkClient = networkClient;
        this.logger = logger;
        this.webConfig = webConfig;
        this.tracker = tracker;
        this.commonSettings = commonSettings;
    }

    /**
     * Returns the same object on every call; the first reference to the class triggers its
     * construction.
     */
    public static DealDependencies getInstance() { return instance; }

    public EntranceRouteManager getCommonSettings() { return commonSettings; }

    public DealBackend getDealManager() { return dealManager; }

    public DealRequestFactory getDealService() { return dealService; }

    public ErrorMessages getNetworkClient() { return networkClient; }

    public LitbListLoader getTracker() { return tracker; }

    public UserStateManager getLogger() { return logger; }

    public ResourceManager getSettingsStore() { return settingsStore; }

    public WebConfig getWebConfig() { return webConfig; }
}
