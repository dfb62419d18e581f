/*
 * Supplies TrackDependencies to the injection graph. It holds one javax.inject Provider for each
 * of the 33 services that TrackDependencies takes, and resolves none of them until get() is
 * called. At that point get() asks every provider for its value, in parameter order, and passes
 * the results to newInstance, which calls the TrackDependencies constructor with the same order.
 * create is the static form of the constructor. The parameter lists of the constructor, create,
 * get and newInstance all match the TrackDependencies constructor position for position, so any
 * change to that constructor has to be repeated in all four.
 */
package app.core.ui.track.detail;

import android.content.Context;

import javax.inject.Provider;

import app.account.request.AccountPreferences;
import app.account.request.UserStateManager;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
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
 * Implementing Provider lets the graph ask this class for TrackDependencies like any other
 * binding. The class has no scoping of its own, since get() always constructs a new object, so any
 * caching has to happen wherever the graph wraps this factory.
 */
public final class TrackDependenciesFactory implements Provider<TrackDependencies> {
    /**
     * Every field is a Provider rather than the service itself, so nothing is resolved when the
     * factory is built and each service is looked up only inside get(). The Context from this
     * provider ends up in TrackDependencies, where it backs the category repository's preferences.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DialogFragmentHelper> dialogFragmentHelperProvider;

    private final Provider<PreferencesTools> preferencesToolsProvider;

    private final Provider<TreeCounter> treeCounterProvider;

    /**
     * Its value is what TrackDependencies.getProxyQueryManager hands out.
     */
    private final Provider<ProxyQueryManager> proxyQueryManagerProvider;

    /**
     * The VolleyController and the CaptchaConfiguration on the next field reach callers through
     * getVolleyController and getCaptchaConfiguration.
     */
    private final Provider<VolleyController> volleyControllerProvider;

    private final Provider<CaptchaConfiguration> captchaConfigurationProvider;

    private final Provider<TranslateManager> translateManagerProvider;

    /**
     * VersionNoticeHelperFactory takes a Provider of the same type; whether the two see one
     * VersionChecker or two depends on the bindings behind each provider.
     */
    private final Provider<VersionChecker> versionCheckerProvider;

    private final Provider<CommonData> commonDataProvider;

    /**
     * This field and the next three supply the resource lookups that TrackDependencies returns
     * through getResourceManager, getSearchIndex, getGroupIndex and getErrorMessages.
     */
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<SearchIndex> searchIndexProvider;

    private final Provider<GroupIndex> groupIndexProvider;

    private final Provider<ErrorMessages> errorMessagesProvider;

    /**
     * The sync presenter and the sync manager come from separate providers; TrackDependencies
     * returns each one through its own getter and does not link the two.
     */
    private final Provider<TrackSyncPresenter> trackSyncPresenterProvider;

    private final Provider<TrackSyncManager> trackSyncManagerProvider;

    private final Provider<UserStateManager> userStateManagerProvider;

    private final Provider<AccountPreferences> accountPreferencesProvider;

    private final Provider<OrderSyncDAO> orderSyncDAOProvider;

    private final Provider<TrackRecordDAO> trackRecordDAOProvider;

    /**
     * Its value is what TrackDependencies.getTrackingDal returns.
     */
    private final Provider<TrackingDALRealmManager> trackingDALRealmManagerProvider;

    /**
     * Supplies a RealmMigrator under the name trackingDataManager, the same name TrackDependencies
     * uses, so the name and the type do not match in either class.
     */
    private final Provider<RealmMigrator> trackingDataManagerProvider;

    private final Provider<PostalCodeIndex> postalCodeIndexProvider;

    private final Provider<DonationGuard> donationGuardProvider;

    /**
     * Supplies the AppSettings that TrackDependencies stores as homeStore and returns from
     * getAppSettings.
     */
    private final Provider<AppSettings> homeStoreProvider;

    /**
     * The buyer request builder and the helper on the next field come from two providers and reach
     * callers through getBuyerRequestBuilder and getBuyerRequestHelper.
     */
    private final Provider<BuyerRequestBuilder> buyerRequestBuilderProvider;

    private final Provider<BuyerRequestHelper> buyerRequestHelperProvider;

    private final Provider<CodeSearch> codeSearchProvider;

    /**
     * This field and the next three back getTrackMainFilter, getTrackNoCollector,
     * getEntranceRouteManager and getWidgetPreferences on TrackDependencies.
     */
    private final Provider<TrackMainFilter> trackMainFilterProvider;

    private final Provider<TrackNoCollector> trackNoCollectorProvider;

    private final Provider<EntranceRouteManager> entranceRouteManagerProvider;

    private final Provider<WidgetPreferences> widgetPreferencesProvider;

    /**
     * Last in every parameter list. A new provider belongs in the same position in the
     * constructor, create, get and newInstance, and in the TrackDependencies constructor.
     */
    private final Provider<BackendTrackAutoHelper> backendTrackAutoHelperProvider;

    /**
     * Only stores the providers and never calls get() on them, so building the factory does no
     * construction work, and a provider that would throw only matters once get() runs.
     */
    public TrackDependenciesFactory(Provider<Context> contextProvider,
            Provider<DialogFragmentHelper> dialogFragmentHelperProvider,
            Provider<PreferencesTools> preferencesToolsProvider,
            Provider<TreeCounter> treeCounterProvider,
            Provider<ProxyQueryManager> proxyQueryManagerProvider,
            Provider<VolleyController> volleyControllerProvider,
            Provider<CaptchaConfiguration> captchaConfigurationProvider,
            Provider<TranslateManager> translateManagerProvider,
            Provider<VersionChecker> versionCheckerProvider,
            Provider<CommonData> commonDataProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<SearchIndex> searchIndexProvider,
            Provider<GroupIndex> groupIndexProvider,
            Provider<ErrorMessages> errorMessagesProvider,
            Provider<TrackSyncPresenter> trackSyncPresenterProvider,
            Provider<TrackSyncManager> trackSyncManagerProvider,
            Provider<UserStateManager> userStateManagerProvider,
            Provider<AccountPreferences> accountPreferencesProvider,
            Provider<OrderSyncDAO> orderSyncDAOProvider,
            Provider<TrackRecordDAO> trackRecordDAOProvider,
            Provider<TrackingDALRealmManager> trackingDALRealmManagerProvider,
            Provider<RealmMigrator> trackingDataManagerProvider,
            Provider<PostalCodeIndex> postalCodeIndexProvider,
            Provider<DonationGuard> donationGuardProvider,
            Provider<AppSettings> homeStoreProvider,
            Provider<BuyerRequestBuilder> buyerRequestBuilderProvider,
            Provider<BuyerRequestHelper> buyerRequestHelperProvider,
            Provider<CodeSearch> codeSearchProvider,
            Provider<TrackMainFilter> trackMainFilterProvider,
            Provider<TrackNoCollector> trackNoCollectorProvider,
            Provider<EntranceRouteManager> entranceRouteManagerProvider,
            Provider<WidgetPreferences> widgetPreferencesProvider,
            Provider<BackendTrackAutoHelper> backendTrackAutoHelperProvider) {
        // The assignments mirror the parameter order; each provider is kept so that every later
        // get() can use it again.
        this.contextProvider = contextProvider;
        this.dialogFragmentHelperProvider = dialogFragmentHelperProvider;
        this.preferencesToolsProvider = preferencesToolsProvider;
        this.treeCounterProvider = treeCounterProvider;
        this.proxyQueryManagerProvider = proxyQueryManagerProvider;
        this.volleyControllerProvider = volleyControllerProvider;
        this.captchaConfigurationProvider = captchaConfigurationProvider;
        this.translateManagerProvider = translateManagerProvider;
        this.versionCheckerProvider = versionCheckerProvider;
        this.commonDataProvider = commonDataProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.searchIndexProvider = searchIndexProvider;
        this.groupIndexProvider = groupIndexProvider;
        this.errorMessagesProvider = errorMessagesProvider;
        this.trackSyncPresenterProvider = trackSyncPresenterProvider;
        this.trackSyncManagerProvider = trackSyncManagerProvider;
        this.userStateManagerProvider = userStateManagerProvider;
        this.accountPreferencesProvider = accountPreferencesProvider;
        this.orderSyncDAOProvider = orderSyncDAOProvider;
        this.trackRecordDAOProvider = trackRecordDAOProvider;
        this.trackingDALRealmManagerProvider = trackingDALRealmManagerProvider;
        this.trackingDataManagerProvider = trackingDataManagerProvider;
        this.postalCodeIndexProvider = postalCodeIndexProvider;
        this.donationGuardProvider = donationGuardProvider;
        this.homeStoreProvider = homeStoreProvider;
        this.buyerRequestBuilderProvider = buyerRequestBuilderProvider;
        this.buyerRequestHelperProvider = buyerRequestHelperProvider;
        this.codeSearchProvider = codeSearchProvider;
        this.trackMainFilterProvider = trackMainFilterProvider;
        this.trackNoCollectorProvider = trackNoCollectorProvider;
        this.entranceRouteManagerProvider = entranceRouteManagerProvider;
        this.widgetPreferencesProvider = widgetPreferencesProvider;
        // After this line the factory holds no other state, so one instance can serve any number
        // of get() calls; each call depends only on what the providers return.
        this.backendTrackAutoHelperProvider = backendTrackAutoHelperProvider;
    }

    /**
     * Resolves all 33 providers again on every call and builds a new TrackDependencies. Two calls
     * therefore give two separate objects, whose services may or may not be shared, depending on
     * how each provider is scoped.
     */
    @Override
    public TrackDependencies get() {
        // Java evaluates arguments left to right, so the providers are asked in the order listed.
        // If one of them throws, the later ones are not asked and no object is built. The resolved
        // values go straight to newInstance in the order its parameters expect.
        return newInstance(contextProvider.get(),
            dialogFragmentHelperProvider.get(),
            preferencesToolsProvider.get(),
            treeCounterProvider.get(),
            proxyQueryManagerProvider.get(),
            volleyControllerProvider.get(),
            captchaConfigurationProvider.get(),
            translateManagerProvider.get(),
            versionCheckerProvider.get(),
            commonDataProvider.get(),
            resourceManagerProvider.get(),
            searchIndexProvider.get(),
            groupIndexProvider.get(),
            errorMessagesProvider.get(),
            trackSyncPresenterProvider.get(),
            trackSyncManagerProvider.get(),
            userStateManagerProvider.get(),
            accountPreferencesProvider.get(),
            orderSyncDAOProvider.get(),
            trackRecordDAOProvider.get(),
            trackingDALRealmManagerProvider.get(),
            trackingDataManagerProvider.get(),
            postalCodeIndexProvider.get(),
            donationGuardProvider.get(),
            homeStoreProvider.get(),
            buyerRequestBuilderProvider.get(),
            buyerRequestHelperProvider.get(),
            codeSearchProvider.get(),
            trackMainFilterProvider.get(),
            trackNoCollectorProvider.get(),
            entranceRouteManagerProvider.get(),
            widgetPreferencesProvider.get(),
            backendTrackAutoHelperProvider.get());
    }

    /**
     * Static twin of the constructor: it takes the same parameters in the same order and resolves
     * nothing.
     */
    public static TrackDependenciesFactory create(Provider<Context> contextProvider,
            Provider<DialogFragmentHelper> dialogFragmentHelperProvider,
            Provider<PreferencesTools> preferencesToolsProvider,
            Provider<TreeCounter> treeCounterProvider,
            Provider<ProxyQueryManager> proxyQueryManagerProvider,
            Provider<VolleyController> volleyControllerProvider,
            Provider<CaptchaConfiguration> captchaConfigurationProvider,
            Provider<TranslateManager> translateManagerProvider,
            Provider<VersionChecker> versionCheckerProvider,
            Provider<CommonData> commonDataProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<SearchIndex> searchIndexProvider,
            Provider<GroupIndex> groupIndexProvider,
            Provider<ErrorMessages> errorMessagesProvider,
            Provider<TrackSyncPresenter> trackSyncPresenterProvider,
            Provider<TrackSyncManager> trackSyncManagerProvider,
            Provider<UserStateManager> userStateManagerProvider,
            Provider<AccountPreferences> accountPreferencesProvider,
            Provider<OrderSyncDAO> orderSyncDAOProvider,
            Provider<TrackRecordDAO> trackRecordDAOProvider,
            Provider<TrackingDALRealmManager> trackingDALRealmManagerProvider,
            Provider<RealmMigrator> trackingDataManagerProvider,
            Provider<PostalCodeIndex> postalCodeIndexProvider,
            Provider<DonationGuard> donationGuardProvider,
            Provider<AppSettings> homeStoreProvider,
            Provider<BuyerRequestBuilder> buyerRequestBuilderProvider,
            Provider<BuyerRequestHelper> buyerRequestHelperProvider,
            Provider<CodeSearch> codeSearchProvider,
            Provider<TrackMainFilter> trackMainFilterProvider,
            Provider<TrackNoCollector> trackNoCollectorProvider,
            Provider<EntranceRouteManager> entranceRouteManagerProvider,
            Provider<WidgetPreferences> widgetPreferencesProvider,
            Provider<BackendTrackAutoHelper> backendTrackAutoHelperProvider) {
        // Hands the providers over unchanged; the returned factory resolves them only when its
        // get() runs.
        return new TrackDependenciesFactory(contextProvider,
            dialogFragmentHelperProvider,
            preferencesToolsProvider,
            treeCounterProvider,
            proxyQueryManagerProvider,
            volleyControllerProvider,
            captchaConfigurationProvider,
            translateManagerProvider,
            versionCheckerProvider,
            commonDataProvider,
            resourceManagerProvider,
            searchIndexProvider,
            groupIndexProvider,
            errorMessagesProvider,
            trackSyncPresenterProvider,
            trackSyncManagerProvider,
            userStateManagerProvider,
            accountPreferencesProvider,
            orderSyncDAOProvider,
            trackRecordDAOProvider,
            trackingDALRealmManagerProvider,
            trackingDataManagerProvider,
            postalCodeIndexProvider,
            donationGuardProvider,
            homeStoreProvider,
            buyerRequestBuilderProvider,
            buyerRequestHelperProvider,
            codeSearchProvider,
            trackMainFilterProvider,
            trackNoCollectorProvider,
            entranceRouteManagerProvider,
            widgetPreferencesProvider,
            backendTrackAutoHelperProvider);
    }

    /**
     * Builds TrackDependencies from values that are already resolved, without going through any
     * provider. get() calls it, and because it is public and static it can also be called directly
     * with objects made by hand. Its parameter order is the one the TrackDependencies constructor
     * declares.
     */
    public static TrackDependencies newInstance(Context context,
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
        // Passes every value through unchanged; the only thing TrackDependencies adds on top is
        // the CategoryRepository it makes lazily.
        return new TrackDependencies(context,
            dialogFragmentHelper,
            preferencesTools,
            treeCounter,
            proxyQueryManager,
            volleyController,
            captchaConfiguration,
            translateManager,
            versionChecker,
            commonData,
            resourceManager,
            searchIndex,
            groupIndex,
            errorMessages,
            trackSyncPresenter,
            trackSyncManager,
            userStateManager,
            accountPreferences,
            orderSyncDAO,
            trackRecordDAO,
            trackingDALRealmManager,
            trackingDataManager,
            postalCodeIndex,
            donationGuard,
            homeStore,
            buyerRequestBuilder,
            buyerRequestHelper,
            codeSearch,
            trackMainFilter,
            trackNoCollector,
            entranceRouteManager,
            widgetPreferences,
            backendTrackAutoHelper);
    }
}
