/*
 * Builds AppComponent instances from javax.inject Provider objects, one per AppComponent
 * constructor argument. The create method and the constructor only store the 31 providers, and
 * nothing is resolved until get. get calls each provider in argument order and hands the results
 * to createComponent, which calls the AppComponent constructor. Each call to get therefore
 * constructs a new AppComponent, and whether its dependencies are shared depends on what the
 * providers return. Several provider fields are named differently from the AppComponent fields
 * they feed, so a dependency is followed by matching positions rather than names.
 */
package app.injection;

import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Provider;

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
 * Apart from the provider references, which are assigned once and never replaced, instances hold
 * no state.
 */
public final class AppComponentFactory implements Provider<AppComponent> {
    /**
     * Resolved on every get call and passed as the first argument to createComponent and then to
     * the AppComponent constructor.
     */
    private final javax.inject.Provider<Context> context;

    private final javax.inject.Provider<ErrorMessages> settings;

    private final javax.inject.Provider<ResourceManager> config;
    private final javax.inject.Provider<VersionChecker> versionControl;
    private final javax.inject.Provider<UserBackend> storage;
    private final javax.inject.Provider<UserStateManager> network;
    private final javax.inject.Provider<RegionManager> sync;
    private final javax.inject.Provider<AccountRequests> session;
    private final javax.inject.Provider<UserConfiguration> account;
    private final javax.inject.Provider<BuyerRequestBuilder> dataCache;
    private final javax.inject.Provider<BuyerRequestHelper> localCache;
    private final javax.inject.Provider<PreferencesTools> eventBus;
    private final javax.inject.Provider<AccountPreferences> logger;

    /**
     * Supplies the TranslateManager, which get passes in createComponent's translateManager slot.
     */
    private final javax.inject.Provider<TranslateManager> businessConfig;

    private final javax.inject.Provider<VersionUpdatePresenter> tracker;

    private final javax.inject.Provider<SyncService> syncService;
    private final javax.inject.Provider<TranslateLanguage> commonCache;
    private final javax.inject.Provider<TrackerSearch> updater;
    private final javax.inject.Provider<DialogFragmentHelper> taskRunner;
    private final javax.inject.Provider<MessageManager> notifier;


    private final javax.inject.Provider<Billing> billing;
    private final javax.inject.Provider<PayManager> payManager;
    /**
     * Supplies the PurchaseService; get passes it as createComponent's paymentAPI, so it ends up
     * in AppComponent's payRecords field and is returned by getPayRecords, not getPayConfig.
     */
    private final javax.inject.Provider<PurchaseService> payConfig;
    /**
     * Supplies the TrackRecordDAO, passed as createComponent's lookup argument.
     */
    private final javax.inject.Provider<TrackRecordDAO> payRecords;
    private final javax.inject.Provider<PayRequestFactory> payOrders;
    /**
     * Supplies the PayNetworkStack; via createComponent's paymentRules it becomes AppComponent's
     * payConfig.
     */
    private final javax.inject.Provider<PayNetworkStack> payRules;


    /**
     * This provider and the two after it feed AppComponent fields of the same name.
     */
    private final javax.inject.Provider<TrackingDALRealmManager> trackingStore;
    private final javax.inject.Provider<UserManager> rules;
    private final javax.inject.Provider<TrackSyncManager> dataStore;
    /**
     * Supplies the UserCenterSettings for the userCenterSettings slot; the TreeCounter that
     * AppComponent stores as resolver comes from helper below.
     */
    private final javax.inject.Provider<UserCenterSettings> resolver;
    //tree
    private final javax.inject.Provider<TreeCounter> helper;


    /**
     * Stores each provider without calling it or checking for null; a null provider surfaces only
     * when get dereferences it and throws NullPointerException. The parameter UserStateManager
     * shadows the type name and is stored in network.
     */
    public AppComponentFactory(
            javax.inject.Provider<Context> context, javax.inject.Provider<ErrorMessages> settings, javax.inject.Provider<ResourceManager> config, javax.inject.Provider<VersionChecker> versionControl, javax.inject.Provider<UserBackend> storage, javax.inject.Provider<UserStateManager> UserStateManager,
            javax.inject.Provider<RegionManager> sync, javax.inject.Provider<AccountRequests> session, javax.inject.Provider<UserConfiguration> account, javax.inject.Provider<BuyerRequestBuilder> dataCache,
            javax.inject.Provider<BuyerRequestHelper> localCache, javax.inject.Provider<PreferencesTools> eventBus, javax.inject.Provider<AccountPreferences> logger,
            javax.inject.Provider<TranslateManager> businessConfig,
            javax.inject.Provider<VersionUpdatePresenter> tracker,
            javax.inject.Provider<SyncService> syncService,
            javax.inject.Provider<TranslateLanguage> commonCache,
            javax.inject.Provider<TrackerSearch> updater,
            javax.inject.Provider<DialogFragmentHelper> taskRunner,
            javax.inject.Provider<MessageManager> notifier,
            javax.inject.Provider<Billing> billing, javax.inject.Provider<PayManager> paymentServer,
            javax.inject.Provider<PurchaseService> paymentAPI, javax.inject.Provider<TrackRecordDAO> lookup,
            javax.inject.Provider<PayRequestFactory> paymentFactory,
            javax.inject.Provider<PayNetworkStack> paymentRules,
            javax.inject.Provider<TrackingDALRealmManager> trackingStore, javax.inject.Provider<UserManager> rules,
            javax.inject.Provider<TrackSyncManager> dataStore,
            javax.inject.Provider<UserCenterSettings> resolver,

            //tree
            javax.inject.Provider<TreeCounter> helper
    ) {
        this.context = context;
        this.settings = settings;

        this.businessConfig = businessConfig;
        this.config = config;
        this.versionControl = versionControl;
        this.storage = storage;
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

        this.payConfig = paymentAPI;
        this.payRecords = lookup;
        this.payOrders = paymentFactory;
        this.payRules = paymentRules;

        this.trackingStore = trackingStore;
        this.rules = rules;
        this.dataStore = dataStore;
        this.resolver = resolver;

        this.helper = helper;
    }

    /**
     * Static entry point that forwards its 31 providers, in the same order, to the constructor; it
     * adds no caching, so each call yields a separate factory.
     */
    public static AppComponentFactory create(
            javax.inject.Provider<Context> context, javax.inject.Provider<ErrorMessages> settings, javax.inject.Provider<ResourceManager> config, javax.inject.Provider<VersionChecker> versionControl, javax.inject.Provider<UserBackend> storage, javax.inject.Provider<UserStateManager> UserStateManager,
            javax.inject.Provider<RegionManager> sync, javax.inject.Provider<AccountRequests> session, javax.inject.Provider<UserConfiguration> account, javax.inject.Provider<BuyerRequestBuilder> dataCache, javax.inject.Provider<BuyerRequestHelper> localCache,
            javax.inject.Provider<PreferencesTools> eventBus, javax.inject.Provider<AccountPreferences> logger,
            javax.inject.Provider<TranslateManager> businessConfig,
            javax.inject.Provider<VersionUpdatePresenter> tracker,
            javax.inject.Provider<SyncService> syncService,
            javax.inject.Provider<TranslateLanguage> commonCache,
            javax.inject.Provider<TrackerSearch> updater,
            javax.inject.Provider<DialogFragmentHelper> taskRunner,
            javax.inject.Provider<MessageManager> notifier,
            javax.inject.Provider<Billing> billing, javax.inject.Provider<PayManager> paymentServer,
            javax.inject.Provider<PurchaseService> paymentAPI, javax.inject.Provider<TrackRecordDAO> lookup,
            javax.inject.Provider<PayRequestFactory> paymentFactory,
            javax.inject.Provider<PayNetworkStack> paymentRules,
            javax.inject.Provider<TrackingDALRealmManager> trackingStore,
            javax.inject.Provider<UserManager> rules,
            javax.inject.Provider<TrackSyncManager> dataStore,
            javax.inject.Provider<UserCenterSettings> resolver,
            javax.inject.Provider<TreeCounter> helper

    ) {
        // Generic types are invariant, so Provider<A> is not assignable to Provider<B> for
        // different A and B. Because every provider type here differs, moving any argument to
        // another position fails to compile.
        return new AppComponentFactory(context, settings, config, versionControl, storage, UserStateManager, sync, session, account,
                dataCache, localCache,
                eventBus, logger,
                businessConfig, tracker,
                syncService, commonCache,
                updater, taskRunner, notifier,
                billing, paymentServer, paymentAPI, lookup, paymentFactory, paymentRules,
                trackingStore, rules,
                dataStore, resolver, helper);
    }

    /**
     * Builds an AppComponent straight from already resolved dependencies, without providers. Its
     * parameters go to the AppComponent constructor in identical order; since all declared types
     * differ, swapping two arguments fails to compile unless one type is assignable to the other.
     */
    public static AppComponent createComponent(Context context, @NonNull ErrorMessages settings, @NonNull ResourceManager config,
                                               @NonNull VersionChecker versionControl,
                                               @NonNull UserBackend storage,
                                               @NonNull UserStateManager UserStateManager,
                                               @NonNull RegionManager sync, @NonNull AccountRequests session, @NonNull UserConfiguration account, @NonNull BuyerRequestBuilder dataCache,
                                               @NonNull BuyerRequestHelper localCache,
                                               @NonNull PreferencesTools eventBus, @NonNull AccountPreferences logger,
                                               @NonNull TranslateManager translateManager,
                                               @NonNull VersionUpdatePresenter tracker,
                                               @NonNull SyncService syncService,
                                               @NonNull TranslateLanguage commonCache,
                                               @NonNull TrackerSearch updater,
                                               @NonNull DialogFragmentHelper taskRunner,
                                               @NonNull MessageManager notifier,
                                               @NonNull Billing billing, @NonNull PayManager paymentServer,
                                               @NonNull PurchaseService paymentAPI, @NonNull TrackRecordDAO lookup,
                                               @NonNull PayRequestFactory paymentFactory,
                                               @NonNull PayNetworkStack paymentRules,
                                               @NonNull TrackingDALRealmManager trackingStore,
                                               @NonNull UserManager rules,
                                               @NonNull TrackSyncManager dataStore,
                                               @NonNull UserCenterSettings userCenterSettings,
                                               @NonNull TreeCounter resolver

    ) {
        // If AppComponent is not yet initialized, this new expression initializes it first, so the
        // static block calls the application's getAppComponent before this constructor body runs.
        return new AppComponent(context, settings, config, versionControl, storage, UserStateManager, sync, session, account,
                dataCache, localCache,
                eventBus, logger,
                translateManager, tracker,
                syncService, commonCache,
                updater, taskRunner, notifier,
                billing, paymentServer, paymentAPI, lookup, paymentFactory, paymentRules,
                trackingStore, rules,
                dataStore, userCenterSettings, resolver);
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in the order written,
     * from context through helper. If one throws, the later ones are not called and no component
     * is built. Nothing is cached, so every call resolves all 31 providers again.
     */
    @Override
    public AppComponent get() {
        // As an example of matching by position, helper.get() is the 31st argument, which fills
        // createComponent's resolver parameter and becomes the constructor's last argument.
        // resolver.get() is the 30th argument and fills the userCenterSettings slot.
        return createComponent(context.get(), settings.get(), config.get(), versionControl.get(), storage.get(), network.get(), sync.get(), session.get(), account.get(),
                dataCache.get(), localCache.get(),
                eventBus.get(), logger.get(),
                businessConfig.get(), tracker.get(), syncService.get(), commonCache.get(),
                updater.get(), taskRunner.get(),
                notifier.get(),
                (billing.get()),
                payManager.get(), payConfig.get(), payRecords.get(), payOrders.get(), payRules.get(),
                trackingStore.get(), rules.get(), dataStore.get(), resolver.get(),
                helper.get());
    }
}
