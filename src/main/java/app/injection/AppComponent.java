/*
 * Holds a fixed set of application-wide objects and exposes one shared instance through
 * getInstance. Each object is passed to the constructor and returned unchanged by a matching
 * getter. The shared instance is fetched once, when the class is first initialized, by casting the
 * application object to ComponentProvider and asking it for its component. AppComponentFactory
 * builds instances by resolving each dependency from a javax.inject Provider and calling the
 * constructor. Field and getter names often differ from the held type, for example getSync returns
 * a RegionManager and getEventBus a PreferencesTools, so go by the declared types.
 */
package app.injection;

import android.content.Context;

import androidx.annotation.NonNull;

import app.base.support.SyncService;
import app.base.support.Billing;
import app.account.request.AccountPreferences;
import app.account.request.AccountRequests;
import app.account.request.UserConfiguration;
import app.account.request.UserBackend;
import app.account.request.UserManager;
import app.account.request.UserStateManager;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.message.store.MessageManager;
import app.base.platform.context.ApplicationHolder;
import app.resource.ErrorMessages;
import app.resource.ResourceManager;
import app.resource.TrackerSearch;
import app.sync.tracking.TrackSyncManager;
import app.ui.startup.RegionManager;
import app.ui.startup.VersionUpdatePresenter;
import app.usercenter.settings.UserCenterSettings;

import common.app.fundamental.preferences.PreferencesTools;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguage;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.trackrecorddal.TrackRecordDAO;

/**
 * Every field is final and assigned once in the constructor, so each getter returns the same
 * reference for the whole life of a component.
 */
public class AppComponent {
    /**
     * Written only by the static block below and never reassigned, so it keeps what
     * getAppComponent returned at class initialization; components built later by the factory do
     * not replace it.
     */
    private static AppComponent instance;

    static {
        // Runs the first time this class is initialized. The application object must implement
        // ComponentProvider, or the cast throws ClassCastException and the class fails to
        // initialize. A null application passes the cast but throws NullPointerException on the
        // call. If getAppComponent constructs an AppComponent on this same thread, the JVM lets that
        // nested use proceed, and instance stays null until getAppComponent returns.
        instance = ((ComponentProvider) ApplicationHolder.getApplication()).getAppComponent();
    }


    @NonNull
    private final RegionManager sync;

    /**
     * Receives the sixth constructor argument, whose parameter is named UserStateManager after its
     * type; getNetwork returns it.
     */
    @NonNull
    private final UserStateManager network;

    @NonNull
    private final UserBackend storage;

    @NonNull
    private final UserManager rules;

    @NonNull
    private final AccountRequests session;

    @NonNull
    private final UserConfiguration account;

    @NonNull
    private final BuyerRequestBuilder dataCache;

    @NonNull
    private final BuyerRequestHelper localCache;

    @NonNull
    private final PreferencesTools eventBus;

    @NonNull
    private final AccountPreferences logger;


    @NonNull
    private final TranslateLanguage commonCache;

    @NonNull
    private final VersionUpdatePresenter tracker;


    @NonNull
    private final VersionChecker versionControl;


    @NonNull
    private final ErrorMessages settings;

    @NonNull
    private final SyncService syncService;

    @NonNull
    private final ResourceManager config;

    @NonNull
    private final TrackerSearch updater;

    @NonNull
    private final DialogFragmentHelper taskRunner;

    @NonNull
    private final MessageManager notifier;

    @NonNull
    private final Billing billing;

    /**
     * The four payment fields come from differently named parameters: payManager from
     * paymentServer, payRecords (a PurchaseService) from paymentAPI, payOrders from paymentFactory
     * and payConfig (a PayNetworkStack) from paymentRules.
     */
    @NonNull
    private final PayManager payManager;

    @NonNull
    private final PurchaseService payRecords;

    @NonNull
    private final PayRequestFactory payOrders;



    @NonNull
    private final PayNetworkStack payConfig;

    @NonNull
    private final TrackingDALRealmManager trackingStore;
    @NonNull
    private final TrackSyncManager dataStore;

    //tree
    @NonNull
    private final TreeCounter resolver;


    /**
     * Takes 31 arguments in a fixed positional order that AppComponentFactory.createComponent
     * mirrors. The body below only copies references and calls into no dependency, so it cannot
     * fail once the class is initialized.
     */
    public AppComponent(@NonNull Context context, @NonNull ErrorMessages settings,
                        @NonNull ResourceManager config,
                        @NonNull VersionChecker versionControl,
                        @NonNull UserBackend storage,
                        @NonNull UserStateManager UserStateManager,
                        @NonNull RegionManager sync,
                        @NonNull AccountRequests session, @NonNull UserConfiguration account,
                        @NonNull BuyerRequestBuilder dataCache,
                        @NonNull BuyerRequestHelper localCache,
                        @NonNull PreferencesTools eventBus,
                        @NonNull AccountPreferences logger,
                        @NonNull TranslateManager translateManager,
                        @NonNull VersionUpdatePresenter tracker,
                        @NonNull SyncService syncService,
                        @NonNull TranslateLanguage commonCache,
                        @NonNull TrackerSearch updater,
                        @NonNull DialogFragmentHelper taskRunner,
                        @NonNull MessageManager notifier,
                        @NonNull Billing billing,
                        @NonNull PayManager paymentServer,
                        @NonNull PurchaseService paymentAPI,
                        @NonNull TrackRecordDAO lookup,
                        @NonNull PayRequestFactory paymentFactory,
                        @NonNull PayNetworkStack paymentRules,
                        @NonNull TrackingDALRealmManager trackingStore,
                        @NonNull UserManager rules,
                        @NonNull TrackSyncManager dataStore,
                        @NonNull UserCenterSettings userCenterSettings,
                        @NonNull TreeCounter resolver
    ) {
        this.config = config;
        this.versionControl = versionControl;
        this.storage = storage;
        // The parameter named UserStateManager shadows the type name inside this constructor; its
        // value is stored in network.
        this.network = UserStateManager;
        this.sync = sync;
        this.session = session;
        this.account = account;
        this.dataCache = dataCache;
        this.localCache = localCache;
        this.eventBus = eventBus;
        this.logger = logger;

        this.tracker = tracker;
        this.syncService = syncService;


        this.commonCache = commonCache;
        this.updater = updater;

        this.taskRunner = taskRunner;
        this.notifier = notifier;
        this.billing = billing;
        this.payManager = paymentServer;
        this.payRecords = paymentAPI;
        this.payOrders = paymentFactory;
        this.payConfig = paymentRules;
        this.trackingStore = trackingStore;
        this.rules = rules;
        this.dataStore = dataStore;
        this.settings = settings;
        this.resolver = resolver;
    }

    /**
     * Returns the reference captured at class initialization. If this is the first use of the
     * class, the static block runs now; if that block throws, this call ends with
     * ExceptionInInitializerError and any later use of the class with NoClassDefFoundError.
     */
    public static AppComponent getInstance() {
        return instance;
    }


    @NonNull
    public TrackerSearch getUpdater() {
        return updater;
    }


    @NonNull
    public Billing getBilling() {
        return billing;
    }


    public SyncService getSyncService() {
        return syncService;
    }

    public PreferencesTools getEventBus() {
        return eventBus;
    }


    public BuyerRequestHelper getLocalCache() {
        return localCache;
    }

    public BuyerRequestBuilder getDataCache() {
        return dataCache;
    }

    /**
     * Returns the ErrorMessages instance, which the constructor receives as its second argument.
     */
    public ErrorMessages getSettings() {
        return settings;
    }


    public DialogFragmentHelper getTaskRunner() {
        return taskRunner;
    }

    public MessageManager getNotifier() {
        return notifier;
    }

    public TrackSyncManager getDataStore() {
        return dataStore;
    }

    /**
     * Returns the PayManager; in a component built by AppComponentFactory.get it comes from that
     * factory's payManager provider.
     */
    public PayManager getPayManager() {
        return payManager;
    }

    public PayNetworkStack getPayConfig() {
        return payConfig;
    }

    public PayRequestFactory getPayOrders() {
        return payOrders;
    }

    /**
     * Returns the PurchaseService; in a factory-built component it comes from the factory provider
     * named payConfig, not from the field of that name here.
     */
    public PurchaseService getPayRecords() {
        return payRecords;
    }

    public ResourceManager getConfig() {
        return config;
    }


    public TrackingDALRealmManager getTrackingStore() {
        return trackingStore;
    }

    public TranslateLanguage getCommonCache() {
        return commonCache;
    }

    /**
     * Returns the TreeCounter received as the constructor's last argument; through the factory it
     * originates from the provider named helper.
     */
    public TreeCounter getResolver() {
        return resolver;
    }

    public AccountPreferences getLogger() {
        return logger;
    }

    public UserConfiguration getAccount() {
        return account;
    }


    public RegionManager getSync() {
        return sync;
    }

    /**
     * Returns the UserStateManager held in the field network.
     */
    public UserStateManager getNetwork() {
        return network;
    }

    public UserBackend getStorage() {
        return storage;
    }

    public UserManager getRules() {
        return rules;
    }

    public AccountRequests getSession() {
        return session;
    }


    public VersionChecker getVersionControl() {
        return versionControl;
    }

    public VersionUpdatePresenter getTracker() {
        return tracker;
    }
}
