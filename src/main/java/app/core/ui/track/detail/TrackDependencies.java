/*
 * Holds the services the tracking screens use as one object and hands them out through getters.
 * The DI graph builds it through TrackDependenciesFactory, which passes every constructor argument
 * by position; the constructor only stores them. Screens that are not injected reach it through
 * getInstance, which asks ComponentHolder's component on each call. Besides the injected services
 * it keeps one piece of mutable state: a CategoryRepository that is made from the stored Context's
 * default shared preferences on first request and kept after that.
 */
package app.core.ui.track.detail;

import android.content.Context;
import android.preference.PreferenceManager;

import app.account.request.AccountPreferences;
import app.account.request.UserStateManager;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.core.common.di.ComponentHolder;
import app.core.modules.track.category.CategoryRepository;
import app.donate.DonationGuard;
import app.resource.CodeSearch;
import app.resource.ErrorMessages;
import app.resource.GroupIndex;
import app.resource.PostalCodeIndex;
import app.resource.ResourceManager;
import app.resource.SearchIndex;
import app.resources.settings.AppSettings;
import app.sync.tracking.TrackSyncManager;
import app.sync.tracking.TrackSyncPresenter;
import app.tracking.TrackNoCollector;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackAutoHelper;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.data.CommonData;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.RealmMigrator;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.trackrecorddal.TrackRecordDAO;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainFilter;
import belmevo.app.ui.track.page.widgetconfig.utils.WidgetPreferences;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * The tracking feature's share of the app graph: every service the track screens work with, built
 * once by DaggerAppComponent.
 */
public class TrackDependencies {
    /**
     * Within this class it is used only to open the default shared preferences for the category
     * repository.
     */
    private final Context context;
    /**
     * Like every field down to backendTrackAutoHelper, this is final and set once in the
     * constructor, in the same order as the parameters.
     */
    private final DialogFragmentHelper dialogFragmentHelper;
    private final PreferencesTools preferencesTools;
    private final TreeCounter treeCounter;
    private final ProxyQueryManager proxyQueryManager;
    private final VolleyController volleyController;
    private final CaptchaConfiguration captchaConfiguration;
    private final TranslateManager translateManager;
    private final VersionChecker versionChecker;
    private final CommonData commonData;
    private final ResourceManager resourceManager;
    private final SearchIndex searchIndex;
    private final GroupIndex groupIndex;
    private final ErrorMessages errorMessages;
    private final TrackSyncPresenter trackSyncPresenter;
    private final TrackSyncManager trackSyncManager;
    private final UserStateManager userStateManager;
    private final AccountPreferences accountPreferences;
    private final OrderSyncDAO orderSyncDAO;
    private final TrackRecordDAO trackRecordDAO;
    private final TrackingDALRealmManager trackingDALRealmManager;
    private final RealmMigrator trackingDataManager;
    private final PostalCodeIndex postalCodeIndex;
    private final DonationGuard donationGuard;
    /**
     * getAppSettings hands this out; the field name does not match the type it holds.
     */
    private final AppSettings homeStore;
    private final BuyerRequestBuilder buyerRequestBuilder;
    private final BuyerRequestHelper buyerRequestHelper;
    private final CodeSearch codeSearch;
    private final TrackMainFilter trackMainFilter;
    private final TrackNoCollector trackNoCollector;
    private final EntranceRouteManager entranceRouteManager;
    private final WidgetPreferences widgetPreferences;
    private final BackendTrackAutoHelper backendTrackAutoHelper;
    /**
     * Neither final nor injected. It stays null until getCategoryRepository first runs and is then
     * kept for the life of this object. It is read and written only inside that synchronized
     * method, so the lock on this object guards it.
     */
    private CategoryRepository categoryRepository;

    /**
     * Stores each argument as given, with no null checks and no copies.
     * TrackDependenciesFactory.newInstance calls this constructor by position, so adding, removing
     * or reordering a parameter means changing that call and the factory's fields, constructor,
     * create and get together.
     */
    public TrackDependencies(Context context,
            DialogFragmentHelper dialogFragmentHelper,
            PreferencesTools preferencesTools,
            TreeCounter treeCounter,
            ProxyQueryManager proxyQueryManager,
            VolleyController volleyController,
            CaptchaConfiguration captchaConfiguration,
            TranslateManager translateManager,
            VersionChecker versionChecker,
            CommonData commonData,
            ResourceManager resourceManager,
            SearchIndex searchIndex,
            GroupIndex groupIndex,
            ErrorMessages errorMessages,
            TrackSyncPresenter trackSyncPresenter,
            TrackSyncManager trackSyncManager,
            UserStateManager userStateManager,
            AccountPreferences accountPreferences,
            OrderSyncDAO orderSyncDAO,
            TrackRecordDAO trackRecordDAO,
            TrackingDALRealmManager trackingDALRealmManager,
            RealmMigrator trackingDataManager,
            PostalCodeIndex postalCodeIndex,
            DonationGuard donationGuard,
            AppSettings homeStore,
            BuyerRequestBuilder buyerRequestBuilder,
            BuyerRequestHelper buyerRequestHelper,
            CodeSearch codeSearch,
            TrackMainFilter trackMainFilter,
            TrackNoCollector trackNoCollector,
            EntranceRouteManager entranceRouteManager,
            WidgetPreferences widgetPreferences,
            BackendTrackAutoHelper backendTrackAutoHelper) {
        // The assignment order only mirrors the parameter list; each line stores one reference, so
        // the order has no effect on behaviour.
        this.context = context;
        this.dialogFragmentHelper = dialogFragmentHelper;
        this.preferencesTools = preferencesTools;
        this.treeCounter = treeCounter;
        this.proxyQueryManager = proxyQueryManager;
        this.volleyController = volleyController;
        this.captchaConfiguration = captchaConfiguration;
        this.translateManager = translateManager;
        this.versionChecker = versionChecker;
        this.commonData = commonData;
        this.resourceManager = resourceManager;
        this.searchIndex = searchIndex;
        this.groupIndex = groupIndex;
        this.errorMessages = errorMessages;
        this.trackSyncPresenter = trackSyncPresenter;
        this.trackSyncManager = trackSyncManager;
        this.userStateManager = userStateManager;
        this.accountPreferences = accountPreferences;
        this.orderSyncDAO = orderSyncDAO;
        this.trackRecordDAO = trackRecordDAO;
        this.trackingDALRealmManager = trackingDALRealmManager;
        this.trackingDataManager = trackingDataManager;
        this.postalCodeIndex = postalCodeIndex;
        this.donationGuard = donationGuard;
        this.homeStore = homeStore;
        this.buyerRequestBuilder = buyerRequestBuilder;
        this.buyerRequestHelper = buyerRequestHelper;
        this.codeSearch = codeSearch;
        this.trackMainFilter = trackMainFilter;
        this.trackNoCollector = trackNoCollector;
        this.entranceRouteManager = entranceRouteManager;
        this.widgetPreferences = widgetPreferences;
        this.backendTrackAutoHelper = backendTrackAutoHelper;
    }

    /**
     * The graph's instance, for the track screens that reach it statically.
     */
    public static TrackDependencies getInstance() {
        // Nothing is cached here. Each call goes to ComponentHolder's current component and asks
        // it for the object, so the result is only as stable as that component's binding for
        // TrackDependencies.
        return ComponentHolder.getComponent().getTrackDependencies();
    }

    /**
     * The name follows the data layer, not the type; it returns the injected
     * TrackingDALRealmManager.
     */
    public TrackingDALRealmManager getTrackingDal() {
        return trackingDALRealmManager;
    }

    /**
     * This getter and the plain getters below return the injected object itself, not a copy, so
     * any state one screen changes on it is seen by every caller of the same TrackDependencies.
     */
    public ProxyQueryManager getProxyQueryManager() {
        return proxyQueryManager;
    }

    public VolleyController getVolleyController() {
        return volleyController;
    }

    public CaptchaConfiguration getCaptchaConfiguration() {
        return captchaConfiguration;
    }

    public TranslateManager getTranslateManager() {
        return translateManager;
    }

    public TrackSyncManager getTrackSyncManager() {
        return trackSyncManager;
    }

    public TrackSyncPresenter getTrackSyncPresenter() {
        return trackSyncPresenter;
    }

    public TrackMainFilter getTrackMainFilter() {
        return trackMainFilter;
    }

    /**
     * Returns the AppSettings stored as homeStore; no other getter exposes it.
     */
    public AppSettings getAppSettings() {
        return homeStore;
    }

    public DonationGuard getDonationGuard() {
        return donationGuard;
    }

    public BackendTrackAutoHelper getBackendTrackAutoHelper() {
        return backendTrackAutoHelper;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public WidgetPreferences getWidgetPreferences() {
        return widgetPreferences;
    }

    public EntranceRouteManager getEntranceRouteManager() {
        return entranceRouteManager;
    }

    public TrackNoCollector getTrackNoCollector() {
        return trackNoCollector;
    }

    public ErrorMessages getErrorMessages() {
        return errorMessages;
    }

    public BuyerRequestBuilder getBuyerRequestBuilder() {
        return buyerRequestBuilder;
    }

    public BuyerRequestHelper getBuyerRequestHelper() {
        return buyerRequestHelper;
    }

    public UserStateManager getUserStateManager() {
        return userStateManager;
    }

    public PostalCodeIndex getPostalCodeIndex() {
        return postalCodeIndex;
    }

    /**
     * The categories picked before; kept in the app's preferences, made on first use.
     */
    public synchronized CategoryRepository getCategoryRepository() {
        // The null check and the assignment must stay inside the synchronized method; without the
        // lock, two threads could each see null and build separate repositories over the same
        // preferences.
        if (categoryRepository == null) {
            // Uses the Context's app-wide default preferences file, so the repository's keys sit
            // in the same file as any other default-preference data.
            categoryRepository = new CategoryRepository(PreferenceManager.getDefaultSharedPreferences(context));
        }
        return categoryRepository;
    }

    /**
     * This getter and the two below return the lookup indexes as injected; this class does no
     * searching of its own.
     */
    public GroupIndex getGroupIndex() {
        return groupIndex;
    }

    public SearchIndex getSearchIndex() {
        return searchIndex;
    }

    public CodeSearch getCodeSearch() {
        return codeSearch;
    }
}
