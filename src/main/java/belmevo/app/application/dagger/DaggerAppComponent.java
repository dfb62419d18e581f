/*
 * Wires the application's object graph: one Provider per service, built from two modules, with the
 * finished services handed out through the accessor methods. Construction runs from Builder to the
 * private constructor to initialize. initialize assigns every provider field in dependency order,
 * and each factory receives providers assigned above it as inputs. Most providers are wrapped in
 * DoubleCheck, so each such service is made on its first get() and the same instance goes to every
 * accessor and dependent afterwards. The ApplicationModule configurations and the pay request and
 * purchase providers are left unwrapped and are not cached here.
 */
package belmevo.app.application.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.tracking.TrackNoCollector;
import app.tracking.TrackNoCollectorFactory;
import app.base.support.SyncService;
import app.base.support.SyncServiceFactory;
import app.base.support.Billing;
import app.base.support.BillingFactory;
import app.core.ad.display.AdDisplayManager;
import app.core.ad.display.AdDisplayManagerFactory;
import app.core.base.module.FundamentalModule;
import app.core.base.module.FundamentalModule_ProvideContextFactory;
import app.core.base.module.FundamentalModule_ProvidePrefsFactory;
import common.app.fundamental.preferences.PreferencesTools;
import app.core.base.prefs.PreferencesToolsFactory;
import app.core.base.push.PushHelper;
import app.core.base.push.PushHelperFactory;
import app.message.store.MessageManager;
import app.message.store.MessageManagerFactory;
import app.message.store.MsgConfiguration;
import app.message.store.MsgRequestBuilder;
import app.message.store.MsgRequestBuilderFactory;
import app.message.store.MsgService;
import app.message.store.MsgServiceFactory;
import app.buyer.config.BuyerConfiguration;
import app.buyer.config.BuyerPreferences;
import app.buyer.config.BuyerPreferencesFactory;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestBuilderFactory;
import app.buyer.request.BuyerRequestHelper;
import app.buyer.request.BuyerRequestHelperFactory;
import app.sync.tracking.TrackSyncManager;
import app.sync.tracking.TrackSyncManagerFactory;
import app.sync.tracking.TrackSyncPresenter;
import app.sync.tracking.TrackSyncPresenterFactory;
import app.account.request.AccountPreferences;
import app.account.request.AccountPreferencesProvider;
import app.account.request.AccountRequests;
import app.account.request.AccountRequestsProvider;
import app.account.request.UserBackend;
import app.account.request.UserBackendFactory;
import app.account.request.UserConfiguration;
import app.account.request.UserInfoUpdater;
import app.account.request.UserInfoUpdaterFactory;
import app.account.request.UserManager;
import app.account.request.UserManagerFactory;
import app.account.request.UserStateManager;
import app.account.request.UserStateManagerFactory;
import app.deal.DealConfiguration;
import app.deal.litb.LitbConfigStore;
import app.deal.litb.LitbConfigStoreFactory;
import app.deal.litb.LitbListLoader;
import app.deal.litb.LitbListLoaderFactory;
import app.deal.backend.DealRequestFactory;
import app.deal.backend.DealBackendFactory;
import app.deal.backend.DealBackend;
import app.deal.backend.DealServiceFactory;
import app.donate.DonationGuard;
import app.donate.DonationGuardFactory;
import app.core.feedback.error.ErrorReporter;
import app.core.feedback.error.ErrorReporterFactory;
import core.app.ui.web.WebConfig;
import core.app.ui.web.WebConfigFactory;
import app.resource.CodeSearch;
import app.resource.CodeSearchFactory;
import app.resource.ErrorMessages;
import app.resource.ErrorMessagesFactory;
import app.resource.GroupIndex;
import app.resource.GroupIndexFactory;
import app.resource.PostalCodeIndex;
import app.resource.PostalCodeIndexFactory;
import app.resource.ResourceManager;
import app.resource.ResourceManagerProvider;
import app.resource.SearchIndex;
import app.resource.SearchIndexFactory;
import app.resource.TrackerSearch;
import app.resource.TrackerSearchFactory;
import app.deal.di.DealDependencies;
import app.deal.di.DealDependenciesFactory;
import app.core.ui.launch.startup.DeviceInfo;
import app.core.ui.launch.startup.DeviceInfoFactory;
import app.ui.startup.GuidePagePrefs;
import app.ui.startup.GuidePagePrefsFactory;
import app.core.ui.launch.startup.NetworkStatus;
import app.core.ui.launch.startup.NetworkStatusFactory;
import app.ui.startup.NotificationPromptPresenter;
import app.ui.startup.NotificationPromptPresenterFactory;
import app.ui.startup.RegionManager;
import app.ui.startup.RegionManagerFactory;
import app.core.ui.launch.startup.SettingsHelper;
import app.core.ui.launch.startup.SettingsHelperFactory;
import app.core.ui.launch.startup.UserCenter;
import app.core.ui.launch.startup.UserCenterFactory;
import app.core.ui.launch.startup.VersionNoticeHelper;
import app.core.ui.launch.startup.VersionNoticeHelperFactory;
import app.ui.startup.VersionUpdatePresenter;
import app.ui.startup.VersionUpdatePresenterFactory;
import app.core.ui.track.detail.TrackDependencies;
import app.core.ui.track.detail.TrackDependenciesFactory;
import app.resources.settings.AppSettings;
import app.resources.settings.AppSettingsFactory;
import app.core.ui.track.list.support.TrackListHelper;
import app.core.ui.track.list.support.TrackListHelperFactory;
import app.provider.ServiceHolder;
import app.provider.ServiceHolderFactory;
import app.injection.AppComponentFactory;
import app.usercenter.settings.UserCenterSettings;
import app.usercenter.settings.UserCenterSettingsFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import belmevo.app.backend.common.net.ApiErrorListener;
import belmevo.app.backend.common.net.ApiErrorListenerFactory;
import belmevo.app.backend.common.net.NetworkStatsListener;
import belmevo.app.backend.common.net.NetworkStatsListenerFactory;
import belmevo.app.backend.common.net.api.CookiePreferences;
import belmevo.app.backend.common.net.api.CookiePreferencesFactory;
import belmevo.app.backendpay.PayConfiguration;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PayManagerFactory;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.backendpay.purchase.PurchaseServiceFactory;
import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayNetworkStackFactory;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.network.PayRequestQueueFactory;
import belmevo.app.businesslayer.appindexing.AppIndexer;
import belmevo.app.businesslayer.appindexing.AppIndexerFactory;
import belmevo.app.businesslayer.fcm.NotificationChannelHelper;
import belmevo.app.businesslayer.fcm.NotificationChannelHelperFactory;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackAutoHelper;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackAutoHelperFactory;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManagerFactory;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.VersionCheckerFactory;
import belmevo.app.commonbusinesslayer.campaign.CampaignPreferences;
import belmevo.app.commonbusinesslayer.campaign.CampaignPreferencesFactory;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;
import belmevo.app.commonbusinesslayer.convert.DataConverter;
import belmevo.app.commonbusinesslayer.convert.DataConverterFactory;
import belmevo.app.commonbusinesslayer.data.CommonData;
import belmevo.app.commonbusinesslayer.data.CommonDataFactory;
import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.commonbusinesslayer.entrance.EntranceConfigFetcherFactory;
import belmevo.app.commonbusinesslayer.config.EntranceConfigParser;
import belmevo.app.commonbusinesslayer.entrance.EntranceConfigParserFactory;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.entrance.EntranceRouteManagerFactory;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguage;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguageFactory;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.commonbusinesslayer.language.store.TranslateManagerFactory;
import belmevo.app.commonbusinesslayer.ship.ShipControl;
import belmevo.app.commonbusinesslayer.ship.ShipControlFactory;
import belmevo.app.commonbusinesslayer.ship.ShipPreferences;
import belmevo.app.commonbusinesslayer.ship.ShipPreferencesFactory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClientFactory;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.NetworkCommunication.VolleyControllerFactory;
import belmevo.app.fundamental.Tools.ActivityTracker;
import belmevo.app.fundamental.Tools.ActivityTrackerFactory;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.fundamental.Tools.DialogFragmentHelperFactory;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.fundamental.Tools.tree.TreeCounterFactory;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.ordersyncdal.OrderSyncDALFactory;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.trackingdal.TrackingDALRealmManagerProvider;
import belmevo.app.trackingdal.RealmMigrator;
import belmevo.app.trackingdal.RealmMigratorFactory;
import belmevo.app.trackrecorddal.TrackRecordDAO;
import belmevo.app.trackrecorddal.TrackRecordDAOFactory;
import belmevo.app.ui.deal.common.utils.DealPromptHelper;
import belmevo.app.ui.deal.common.utils.DealPromptHelperFactory;
import belmevo.app.ui.flutter.common.FlutterPlugins;
import belmevo.app.ui.flutter.common.FlutterPluginsProvider;
import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.ui.flutter.common.container.AppContainerFactory;
import belmevo.app.ui.flutter.common.event.NativeEventSender;
import belmevo.app.ui.flutter.common.event.NativeEventSenderProvider;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainFilter;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainFilterFactory;
import belmevo.app.ui.track.page.widgetconfig.utils.WidgetPreferences;
import belmevo.app.ui.track.page.widgetconfig.utils.WidgetPreferencesProvider;
import belmevo.app.ui.widget.ActivityPauseWidgetRefresher;
import belmevo.app.ui.widget.WidgetRefresherFactory;
import belmevo.app.uikit.utils.toast.ToastWindowTracker;
import belmevo.app.uikit.utils.toast.ToastWindowTrackerFactory;

/**
 * Each component instance keeps its own DoubleCheck caches; the provider fields are written only
 * during construction and read afterwards, and a second component built from another Builder
 * starts with empty caches of its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Context root from FundamentalModule, passed to most Android-bound factories below; DoubleCheck
   * makes the module's provide method run at most once per component after it succeeds.
   */
  private Provider<Context> appContext;

  private Provider<ActivityTracker> activityTracker;

  private Provider<DialogFragmentHelper> dialogFragmentHelper;

  /**
   * The one SharedPreferences provider given to preferencesTools, versionChecker,
   * accountPreferences, buyerPreferences, homeStore, adHelper, shareHelper, userCenterSettings,
   * noticeStore, guidePagePrefs and cookiePreferences, so all of them receive the same cached
   * instance.
   */
  private Provider<SharedPreferences> prefs;

  private Provider<PreferencesTools> preferencesTools;

  private Provider<TreeCounter> treeCounter;

  /**
   * Its factory takes no inputs; the cached client goes to volleyController and to the user,
   * buyer, message, pay, deal, entrance and listener factories, so all of them receive one client
   * object.
   */
  private Provider<NetworkClient> networkClient;

  /**
   * Built from networkClient, so networkClient must be assigned first; it is then an input to the
   * proxy, version, translation, entrance, billing, deal-list, ship and converter providers.
   */
  private Provider<VolleyController> volleyController;

  /**
   * Comes from a getInstance() factory with no inputs; tracking, sync, translation, indexing and
   * list-helper services all receive this one cached provider.
   */
  private Provider<TrackingDALRealmManager> trackingDALRealmManager;

  /**
   * Not wrapped in DoubleCheck, like every ApplicationModule configuration here; each get() goes
   * back to the module factory instead of returning a value cached by this component.
   */
  private Provider<BackendTrackConfig> backendTrackConfig;

  private Provider<ProxyQueryManager> proxyQueryManager;

  private Provider<CaptchaConfiguration> captchaConfiguration;

  /**
   * Holds the TranslateConfig from ApplicationModule, unwrapped; translateManager is its only
   * consumer.
   */
  private Provider<TranslateConfig> translateCore;

  private Provider<VersionChecker> versionChecker;

  private Provider<TranslateManager> translateManager;

  private Provider<CommonData> commonData;

  /**
   * Obtained from a getInstance() factory; the group, search, postal and code indexes, error
   * messages, tracker search, region and language services and several bundles are built on it.
   */
  private Provider<ResourceManager> resourceManager;

  private Provider<GroupIndex> groupIndex;

  private Provider<SearchIndex> searchIndex;

  private Provider<ErrorMessages> errorMessages;

  private Provider<UserBackend> userBackend;

  private Provider<AccountPreferences> accountPreferences;

  private Provider<UserConfiguration> userConfiguration;

  private Provider<AccountRequests> accountRequests;

  private Provider<UserInfoUpdater> userInfoUpdater;

  private Provider<UserManager> userManager;

  /**
   * userStateManager is passed to trackSyncPresenter, trackSyncManager, messageManager,
   * payManager, regionManager and deviceInfo. notificationPromptPresenter and the track,
   * user-center, deal and Flutter bundles get it as well, all as this one cached instance.
   */
  private Provider<UserStateManager> userStateManager;

  private Provider<BuyerConfiguration> buyerConfiguration;

  private Provider<BuyerRequestBuilder> buyerRequestBuilder;

  private Provider<BuyerRequestHelper> buyerRequestHelper;

  private Provider<OrderSyncDAO> orderSyncDAO;

  private Provider<BackendTrackAutoHelper> backendTrackAutoHelper;

  private Provider<TrackSyncPresenter> trackSyncPresenter;

  private Provider<BuyerPreferences> buyerPreferences;

  private Provider<TrackSyncManager> trackSyncManager;

  private Provider<TrackRecordDAO> trackRecordDAO;

  /**
   * Holds a RealmMigrator built from trackRecordDAO, trackingDALRealmManager and orderSyncDAO; it
   * is read only as an input to trackDependencies and no accessor returns it.
   */
  private Provider<RealmMigrator> trackingDataManager;

  private Provider<PostalCodeIndex> postalCodeIndex;

  /**
   * Holds the AppSettings built on prefs; donationGuard and trackMainFilter are built on it and
   * getHomeStore returns it, so all three see one instance.
   */
  private Provider<AppSettings> homeStore;

  private Provider<DonationGuard> donationGuard;

  private Provider<CodeSearch> codeSearch;

  private Provider<TrackMainFilter> trackMainFilter;

  private Provider<TrackNoCollector> trackNoCollector;

  private Provider<CampaignPreferences> campaignPreferences;

  private Provider<EntranceConfigParser> entranceConfigParser;

  private Provider<EntranceConfigFetcher> entranceConfigFetcher;

  private Provider<EntranceRouteManager> entranceRouteManager;

  private Provider<WidgetPreferences> widgetPreferences;

  private Provider<TrackDependencies> trackDependencies;

  private Provider<RegionManager> regionManager;

  private Provider<VersionUpdatePresenter> versionUpdatePresenter;

  /**
   * Holds the SyncService built on prefs; the same cached instance goes to userCenterDependencies,
   * adDisplayManager and serviceHolder and is returned by getAdHelper.
   */
  private Provider<SyncService> adHelper;

  private Provider<TranslateLanguage> translateLanguage;

  private Provider<TrackerSearch> trackerSearch;

  private Provider<MsgConfiguration> msgConfiguration;

  private Provider<MsgRequestBuilder> msgRequestBuilder;

  private Provider<MsgService> msgService;

  private Provider<MessageManager> messageManager;

  /**
   * Holds a Billing built from volleyController and prefs; it is passed into
   * userCenterDependencies and returned by getShareHelper.
   */
  private Provider<Billing> shareHelper;

  private Provider<PayNetworkStack> payNetworkStack;

  private Provider<PayConfiguration> payConfiguration;

  /**
   * Holds a PayRequestFactory provider from PayRequestQueueFactory, left unwrapped; payManager,
   * purchaseService and userCenterDependencies each receive this uncached provider.
   */
  private Provider<PayRequestFactory> payRequestQueue;

  private Provider<PayManager> payManager;

  /**
   * Left unwrapped, so this component keeps no PurchaseService instance; userCenterDependencies is
   * its only consumer and no accessor returns it.
   */
  private Provider<PurchaseService> purchaseService;

  private Provider<UserCenterSettings> userCenterSettings;

  /**
   * Holds the app.injection.AppComponent made by AppComponentFactory from a long list of this
   * component's providers, so the services it receives are the same cached instances this
   * component hands out.
   */
  private Provider<app.injection.AppComponent> userCenterDependencies;

  private Provider<DealConfiguration> dealConfiguration;

  /**
   * Holds a DealRequestFactory produced by DealServiceFactory from dealConfiguration and
   * preferencesTools; dealDependencies and flutterDependencies both receive it.
   */
  private Provider<DealRequestFactory> dealRequestBuilder;

  /**
   * Holds the DealBackend built from appContext and networkClient; shared by dealDependencies and
   * flutterDependencies.
   */
  private Provider<DealBackend> dealService;

  /**
   * Holds the WebConfig built on prefs; dealDependencies, errorReporter and flutterDependencies
   * all receive this instance.
   */
  private Provider<WebConfig> noticeStore;

  private Provider<LitbConfigStore> dealConfigStore;

  private Provider<LitbListLoader> dealListLoader;

  private Provider<DealDependencies> dealDependencies;

  private Provider<ToastWindowTracker> toastWindowTracker;

  private Provider<ErrorReporter> errorReporter;

  private Provider<NativeEventSender> nativeEventSender;

  private Provider<ShipPreferences> shipPreferences;

  private Provider<ShipControl> shipControl;

  /**
   * Holds the AppContainer returned by getFlutterDependencies.
   */
  private Provider<AppContainer> flutterDependencies;

  private Provider<AdDisplayManager> adDisplayManager;

  private Provider<UserCenter> userCenter;

  private Provider<SettingsHelper> settingsHelper;

  private Provider<DeviceInfo> deviceInfo;

  private Provider<NetworkStatus> networkStatus;

  private Provider<NotificationChannelHelper> notificationChannelHelper;

  /**
   * Holds the ActivityPauseWidgetRefresher, built from appContext alone.
   */
  private Provider<ActivityPauseWidgetRefresher> widgetRefresher;

  private Provider<AppIndexer> appIndexer;

  private Provider<PushHelper> pushHelper;

  private Provider<GuidePagePrefs> guidePagePrefs;

  private Provider<CookiePreferences> cookiePreferences;

  private Provider<ApiErrorListener> apiErrorListener;

  private Provider<NetworkStatsListener> networkStatsListener;

  private Provider<DataConverter> dataConverter;

  private Provider<TrackListHelper> trackListHelper;

  private Provider<DealPromptHelper> dealPromptHelper;

  private Provider<NotificationPromptPresenter> notificationPromptPresenter;

  private Provider<VersionNoticeHelper> versionNoticeHelper;

  /**
   * Holds the FlutterPlugins from a getInstance() factory; getFlutterActionHandler returns it.
   */
  private Provider<FlutterPlugins> flutterActionHandler;

  private Provider<ServiceHolder> serviceHolder;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both modules are
   * set; initialize therefore never receives a missing module.
   */
  private DaggerAppComponent(FundamentalModule fundamentalModule,
      ApplicationModule applicationModule) {
    initialize(fundamentalModule, applicationModule);
  }

  /**
   * Entry point for creating a component; each call returns a new Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a requirement. Each factory receives the provider fields by value at the
   * moment of the call, so a field must be assigned above its first use or the dependent factory
   * is handed null. DoubleCheck.provider only wraps: the wrapped provider's get() is deferred
   * until the first get() on the wrapper.
   */
  private void initialize(final FundamentalModule fundamentalModule,
      final ApplicationModule applicationModule) {
    // FundamentalModule supplies the two roots, Context here and SharedPreferences a few steps
    // below; every other input comes from ApplicationModule configurations, input-free factories
    // or providers already assigned in this method.
    this.appContext = DoubleCheck.provider(FundamentalModule_ProvideContextFactory.create(fundamentalModule));
    this.activityTracker = DoubleCheck.provider(ActivityTrackerFactory.create(appContext));
    this.dialogFragmentHelper = DoubleCheck.provider(DialogFragmentHelperFactory.create(activityTracker));
    this.prefs = DoubleCheck.provider(FundamentalModule_ProvidePrefsFactory.create(fundamentalModule));
    this.preferencesTools = DoubleCheck.provider(PreferencesToolsFactory.create(prefs));
    this.treeCounter = DoubleCheck.provider(TreeCounterFactory.create(appContext));
    // networkClient needs no inputs, so it only has to come before volleyController on the next
    // step, which is built from it.
    this.networkClient = DoubleCheck.provider(NetworkClientFactory.create());
    this.volleyController = DoubleCheck.provider(VolleyControllerFactory.create(networkClient));
    // getInstance() factories are used here and for resourceManager, orderSyncDAO,
    // widgetPreferences, nativeEventSender and flutterActionHandler; they take no inputs from this
    // component, and DoubleCheck still yields one cached value per component.
    this.trackingDALRealmManager = DoubleCheck.provider(TrackingDALRealmManagerProvider.getInstance());
    // ApplicationModule configuration providers are assigned without DoubleCheck; they must still
    // precede their consumers, here proxyQueryManager right after.
    this.backendTrackConfig = ApplicationModule_ProvideBackendTrackConfigFactory.create(applicationModule);
    this.proxyQueryManager = DoubleCheck.provider(ProxyQueryManagerFactory.create(volleyController, trackingDALRealmManager, backendTrackConfig));
    this.captchaConfiguration = ApplicationModule_ProvideCaptchaConfigurationFactory.create(applicationModule);
    this.translateCore = ApplicationModule_ProvideTranslateCoreFactory.create(applicationModule);
    this.versionChecker = DoubleCheck.provider(VersionCheckerFactory.create(volleyController, prefs));
    // translateManager takes seven providers, so appContext, trackingDALRealmManager,
    // preferencesTools, volleyController, networkClient, translateCore and versionChecker must all
    // be assigned above; versionChecker is why it follows the previous step.
    this.translateManager = DoubleCheck.provider(TranslateManagerFactory.create(appContext, trackingDALRealmManager, preferencesTools, volleyController, networkClient, translateCore, versionChecker));
    this.commonData = DoubleCheck.provider(CommonDataFactory.create());
    this.resourceManager = DoubleCheck.provider(ResourceManagerProvider.getInstance());
    this.groupIndex = DoubleCheck.provider(GroupIndexFactory.create(resourceManager));
    // searchIndex takes groupIndex as well as resourceManager, so groupIndex is assigned first.
    this.searchIndex = DoubleCheck.provider(SearchIndexFactory.create(resourceManager, groupIndex));
    this.errorMessages = DoubleCheck.provider(ErrorMessagesFactory.create(resourceManager));
    this.userBackend = DoubleCheck.provider(UserBackendFactory.create(appContext, networkClient));
    // Account chain: accountPreferences and userConfiguration feed accountRequests.
    // accountRequests and userBackend feed userInfoUpdater and userManager, and those two plus
    // networkClient feed userStateManager. Moving any step below its consumer would hand a null
    // provider down the chain.
    this.accountPreferences = DoubleCheck.provider(AccountPreferencesProvider.create(prefs));
    this.userConfiguration = ApplicationModule_ProvideUserConfigurationFactory.create(applicationModule);
    this.accountRequests = DoubleCheck.provider(AccountRequestsProvider.create(accountPreferences, userConfiguration));
    this.userInfoUpdater = DoubleCheck.provider(UserInfoUpdaterFactory.create(userBackend, accountRequests));
    this.userManager = DoubleCheck.provider(UserManagerFactory.create(userBackend, accountRequests, accountPreferences));
    this.userStateManager = DoubleCheck.provider(UserStateManagerFactory.create(userInfoUpdater, userManager, networkClient));
    this.buyerConfiguration = ApplicationModule_ProvideBuyerConfigurationFactory.create(applicationModule);
    this.buyerRequestBuilder = DoubleCheck.provider(BuyerRequestBuilderFactory.create(buyerConfiguration));
    this.buyerRequestHelper = DoubleCheck.provider(BuyerRequestHelperFactory.create(appContext, networkClient));
    this.orderSyncDAO = DoubleCheck.provider(OrderSyncDALFactory.getInstance());
    this.backendTrackAutoHelper = DoubleCheck.provider(BackendTrackAutoHelperFactory.create(proxyQueryManager, trackingDALRealmManager));
    // trackSyncPresenter draws on the user, buyer, order and backend-track providers set above,
    // which is why it follows backendTrackAutoHelper.
    this.trackSyncPresenter = DoubleCheck.provider(TrackSyncPresenterFactory.create(userStateManager, buyerRequestBuilder, buyerRequestHelper, buyerConfiguration, trackingDALRealmManager, orderSyncDAO, userStateManager, backendTrackAutoHelper));
    this.buyerPreferences = DoubleCheck.provider(BuyerPreferencesFactory.create(prefs));
    this.trackSyncManager = DoubleCheck.provider(TrackSyncManagerFactory.create(userStateManager, buyerPreferences, buyerRequestBuilder, buyerRequestHelper, networkClient));
    this.trackRecordDAO = DoubleCheck.provider(TrackRecordDAOFactory.create(appContext));
    // trackingDataManager needs trackRecordDAO from the step before and orderSyncDAO assigned
    // earlier.
    this.trackingDataManager = DoubleCheck.provider(RealmMigratorFactory.create(trackRecordDAO, trackingDALRealmManager, orderSyncDAO));
    this.postalCodeIndex = DoubleCheck.provider(PostalCodeIndexFactory.of(resourceManager));
    this.homeStore = DoubleCheck.provider(AppSettingsFactory.create(prefs));
    this.donationGuard = DoubleCheck.provider(DonationGuardFactory.create(homeStore));
    this.codeSearch = DoubleCheck.provider(CodeSearchFactory.create(resourceManager));
    this.trackMainFilter = DoubleCheck.provider(TrackMainFilterFactory.create(homeStore));
    this.trackNoCollector = DoubleCheck.provider(TrackNoCollectorFactory.create(trackingDALRealmManager, orderSyncDAO));
    this.campaignPreferences = DoubleCheck.provider(CampaignPreferencesFactory.create());
    this.entranceConfigParser = DoubleCheck.provider(EntranceConfigParserFactory.create(preferencesTools));
    this.entranceConfigFetcher = DoubleCheck.provider(EntranceConfigFetcherFactory.create(volleyController, networkClient));
    this.entranceRouteManager = DoubleCheck.provider(EntranceRouteManagerFactory.create(campaignPreferences, preferencesTools, entranceConfigParser, entranceConfigFetcher));
    this.widgetPreferences = DoubleCheck.provider(WidgetPreferencesProvider.getInstance());
    // trackDependencies takes the largest input list in this method. It therefore comes after
    // widgetPreferences and the entrance, filter, collector and migrator providers it lists, and
    // every one of those must already be assigned.
    this.trackDependencies = DoubleCheck.provider(TrackDependenciesFactory.create(appContext, dialogFragmentHelper, preferencesTools, treeCounter, proxyQueryManager, volleyController, captchaConfiguration, translateManager, versionChecker, commonData, resourceManager, searchIndex, groupIndex, errorMessages, trackSyncPresenter, trackSyncManager, userStateManager, accountPreferences, orderSyncDAO, trackRecordDAO, trackingDALRealmManager,
        trackingDataManager, postalCodeIndex, donationGuard, homeStore, buyerRequestBuilder, buyerRequestHelper, codeSearch, trackMainFilter, trackNoCollector, entranceRouteManager, widgetPreferences, backendTrackAutoHelper));
    this.regionManager = DoubleCheck.provider(RegionManagerFactory.create(appContext, userStateManager, userManager, preferencesTools, resourceManager));
    this.versionUpdatePresenter = DoubleCheck.provider(VersionUpdatePresenterFactory.create(appContext, versionChecker));
    this.adHelper = DoubleCheck.provider(SyncServiceFactory.create(prefs));
    this.translateLanguage = DoubleCheck.provider(TranslateLanguageFactory.create(resourceManager, preferencesTools));
    this.trackerSearch = DoubleCheck.provider(TrackerSearchFactory.of(resourceManager));
    this.msgConfiguration = ApplicationModule_ProvideMsgConfigurationFactory.create(applicationModule);
    this.msgRequestBuilder = DoubleCheck.provider(MsgRequestBuilderFactory.create(msgConfiguration));
    this.msgService = DoubleCheck.provider(MsgServiceFactory.create(appContext, networkClient));
    this.messageManager = DoubleCheck.provider(MessageManagerFactory.create(msgRequestBuilder, msgService, userStateManager, appContext));
    this.shareHelper = DoubleCheck.provider(BillingFactory.create(volleyController, prefs));
    this.payNetworkStack = DoubleCheck.provider(PayNetworkStackFactory.create(appContext, networkClient));
    this.payConfiguration = ApplicationModule_ProvidePayConfigurationFactory.create(applicationModule);
    // Unlike its neighbours, payRequestQueue is not wrapped, so payManager, purchaseService and
    // userCenterDependencies each hold a provider whose get() is not cached by this component.
    this.payRequestQueue = PayRequestQueueFactory.create(payConfiguration);
    this.payManager = DoubleCheck.provider(PayManagerFactory.create(appContext, payNetworkStack, payRequestQueue, networkClient, userStateManager, trackSyncManager));
    // purchaseService takes payManager, so it follows it; it is left unwrapped as well.
    this.purchaseService = PurchaseServiceFactory.create(payNetworkStack, payRequestQueue, payManager);
    this.userCenterSettings = DoubleCheck.provider(UserCenterSettingsFactory.create(prefs));
    // userCenterDependencies is assigned after every provider it lists, including payManager,
    // purchaseService and userCenterSettings from the steps just above.
    this.userCenterDependencies = DoubleCheck.provider(AppComponentFactory.create(appContext, errorMessages, resourceManager, versionChecker, userBackend, userStateManager, regionManager, accountRequests, userConfiguration, buyerRequestBuilder, buyerRequestHelper, preferencesTools, accountPreferences, translateManager, versionUpdatePresenter, adHelper, translateLanguage, trackerSearch, dialogFragmentHelper, messageManager, shareHelper,
        payManager, purchaseService, trackRecordDAO, payRequestQueue, payNetworkStack, trackingDALRealmManager, userManager, trackSyncManager, userCenterSettings, treeCounter));
    this.dealConfiguration = ApplicationModule_ProvideDealConfigurationFactory.create(applicationModule);
    this.dealRequestBuilder = DoubleCheck.provider(DealServiceFactory.create(dealConfiguration, preferencesTools));
    this.dealService = DoubleCheck.provider(DealBackendFactory.create(appContext, networkClient));
    this.noticeStore = DoubleCheck.provider(WebConfigFactory.create(prefs));
    this.dealConfigStore = DoubleCheck.provider(LitbConfigStoreFactory.create(appContext));
    this.dealListLoader = DoubleCheck.provider(LitbListLoaderFactory.create(volleyController, dealConfigStore));
    // dealDependencies needs entranceRouteManager, assigned earlier for trackDependencies, plus
    // the deal request, backend, notice, config and list providers assigned just above.
    this.dealDependencies = DoubleCheck.provider(DealDependenciesFactory.create(dealRequestBuilder, dealService, resourceManager, errorMessages, userStateManager, noticeStore, dealConfigStore, dealListLoader, treeCounter, entranceRouteManager));
    this.toastWindowTracker = DoubleCheck.provider(ToastWindowTrackerFactory.create(appContext));
    // errorReporter needs noticeStore and toastWindowTracker, so both are assigned before it.
    this.errorReporter = DoubleCheck.provider(ErrorReporterFactory.create(appContext, noticeStore, toastWindowTracker));
    this.nativeEventSender = DoubleCheck.provider(NativeEventSenderProvider.getInstance());
    this.shipPreferences = DoubleCheck.provider(ShipPreferencesFactory.create());
    this.shipControl = DoubleCheck.provider(ShipControlFactory.create(volleyController, preferencesTools, shipPreferences));
    // flutterDependencies combines entrance, deal and ship providers; shipPreferences and
    // shipControl are assigned right before it for that reason.
    this.flutterDependencies = DoubleCheck.provider(AppContainerFactory.create(resourceManager, activityTracker, treeCounter, entranceRouteManager, entranceConfigFetcher, entranceConfigParser, userStateManager, nativeEventSender, noticeStore, dealRequestBuilder, dealService, shipControl));
    this.adDisplayManager = DoubleCheck.provider(AdDisplayManagerFactory.create(adHelper));
    this.userCenter = DoubleCheck.provider(UserCenterFactory.create(appContext, activityTracker));
    this.settingsHelper = DoubleCheck.provider(SettingsHelperFactory.create());
    this.deviceInfo = DoubleCheck.provider(DeviceInfoFactory.create(appContext, userStateManager));
    this.networkStatus = DoubleCheck.provider(NetworkStatusFactory.create(appContext));
    this.notificationChannelHelper = DoubleCheck.provider(NotificationChannelHelperFactory.create(appContext));
    this.widgetRefresher = DoubleCheck.provider(WidgetRefresherFactory.create(appContext));
    this.appIndexer = DoubleCheck.provider(AppIndexerFactory.create(trackingDALRealmManager, trackNoCollector));
    this.pushHelper = DoubleCheck.provider(PushHelperFactory.create(preferencesTools));
    this.guidePagePrefs = DoubleCheck.provider(GuidePagePrefsFactory.create(prefs));
    this.cookiePreferences = DoubleCheck.provider(CookiePreferencesFactory.create(prefs));
    this.apiErrorListener = DoubleCheck.provider(ApiErrorListenerFactory.create(networkClient));
    this.networkStatsListener = DoubleCheck.provider(NetworkStatsListenerFactory.create(networkClient));
    this.dataConverter = DoubleCheck.provider(DataConverterFactory.create(volleyController, preferencesTools));
    this.trackListHelper = DoubleCheck.provider(TrackListHelperFactory.create(treeCounter, trackingDALRealmManager));
    this.dealPromptHelper = DoubleCheck.provider(DealPromptHelperFactory.create(treeCounter, entranceRouteManager));
    // notificationPromptPresenter receives the messageManager and userCenterSettings already given
    // to the user-center bundle, so both see the same instances.
    this.notificationPromptPresenter = DoubleCheck.provider(NotificationPromptPresenterFactory.create(treeCounter, messageManager, userStateManager, userCenterSettings));
    this.versionNoticeHelper = DoubleCheck.provider(VersionNoticeHelperFactory.create(versionChecker));
    this.flutterActionHandler = DoubleCheck.provider(FlutterPluginsProvider.getInstance());
    // The holder WXEntryActivity reads the sign-in manager from; it shares the cached adHelper.
    this.serviceHolder = DoubleCheck.provider(ServiceHolderFactory.create(adHelper));
  }

  /**
   * Each accessor delegates to the matching provider's get(). For a DoubleCheck field the first
   * call creates the service and later calls return the same object.
   */
  @Override
  public AdDisplayManager getAdDisplayManager() {
    return adDisplayManager.get();
  }

  @Override
  public NotificationChannelHelper getNotificationChannelHelper() {
    return notificationChannelHelper.get();
  }

  @Override
  public Billing getShareHelper() {
    return shareHelper.get();
  }

  @Override
  public AppIndexer getAppIndexer() {
    return appIndexer.get();
  }

  @Override
  public TreeCounter getTreeCounter() {
    return treeCounter.get();
  }

  @Override
  public GuidePagePrefs getGuidePagePrefs() {
    return guidePagePrefs.get();
  }

  @Override
  public ActivityPauseWidgetRefresher getWidgetRefresher() {
    return widgetRefresher.get();
  }

  @Override
  public NetworkStatsListener getNetworkStatsListener() {
    return networkStatsListener.get();
  }

  @Override
  public ActivityTracker getActivityTracker() {
    return activityTracker.get();
  }

  @Override
  public EntranceConfigFetcher getEntranceConfigFetcher() {
    return entranceConfigFetcher.get();
  }

  @Override
  public VersionNoticeHelper getVersionNoticeHelper() {
    return versionNoticeHelper.get();
  }

  /**
   * Returns the cached app.injection.AppComponent held in userCenterDependencies, not this
   * component; repeated calls return the same instance.
   */
  @Override
  public app.injection.AppComponent getUserCenterDependencies() {
    return userCenterDependencies.get();
  }

  @Override
  public NetworkStatus getNetworkStatus() {
    return networkStatus.get();
  }

  @Override
  public ResourceManager getResourceManager() {
    return resourceManager.get();
  }

  @Override
  public EntranceRouteManager getEntranceRouteManager() {
    return entranceRouteManager.get();
  }

  /**
   * Returns the cached PayManager, the same one userCenterDependencies and purchaseService were
   * built with.
   */
  @Override
  public PayManager getPayManager() {
    return payManager.get();
  }

  @Override
  public VersionUpdatePresenter getVersionUpdatePresenter() {
    return versionUpdatePresenter.get();
  }

  /**
   * Returns the one cached TrackDependencies; its inputs are the same cached services that the
   * other accessors return.
   */
  @Override
  public TrackDependencies getTrackDependencies() {
    return trackDependencies.get();
  }

  @Override
  public DonationGuard getDonationGuard() {
    return donationGuard.get();
  }

  @Override
  public TranslateLanguage getTranslateLanguage() {
    return translateLanguage.get();
  }

  /**
   * Returns the cached realm manager shared with the track, sync, translation, indexing and
   * list-helper services.
   */
  @Override
  public TrackingDALRealmManager getTrackingDALRealmManager() {
    return trackingDALRealmManager.get();
  }

  @Override
  public VersionChecker getVersionChecker() {
    return versionChecker.get();
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    return deviceInfo.get();
  }

  @Override
  public DealPromptHelper getDealPromptHelper() {
    return dealPromptHelper.get();
  }

  @Override
  public DataConverter getDataConverter() {
    return dataConverter.get();
  }

  @Override
  public ProxyQueryManager getProxyQueryManager() {
    return proxyQueryManager.get();
  }

  /**
   * Returns the SyncService held in adHelper, the same instance that serviceHolder,
   * adDisplayManager and userCenterDependencies were given.
   */
  @Override
  public SyncService getAdHelper() {
    return adHelper.get();
  }

  @Override
  public FlutterPlugins getFlutterActionHandler() {
    return flutterActionHandler.get();
  }

  /**
   * Returns the Context from FundamentalModule, cached after the first call.
   */
  @Override
  public Context getContext() {
    return appContext.get();
  }

  @Override
  public RegionManager getRegionManager() {
    return regionManager.get();
  }

  @Override
  public CookiePreferences getCookiePreferences() {
    return cookiePreferences.get();
  }

  @Override
  public UserCenter getUserCenter() {
    return userCenter.get();
  }

  /**
   * Returns the cached PreferencesTools, itself built on the shared prefs provider.
   */
  @Override
  public PreferencesTools getPreferencesTools() {
    return preferencesTools.get();
  }

  @Override
  public TrackSyncManager getTrackSyncManager() {
    return trackSyncManager.get();
  }

  @Override
  public NotificationPromptPresenter getNotificationPromptPresenter() {
    return notificationPromptPresenter.get();
  }

  /**
   * Despite the verb, no new DealDependencies is made per call: dealDependencies is wrapped in
   * DoubleCheck, so every call after the first returns the same object.
   */
  @Override
  public DealDependencies createDependencies() {
    return dealDependencies.get();
  }

  @Override
  public AppContainer getFlutterDependencies() {
    return flutterDependencies.get();
  }

  @Override
  public UserStateManager getUserStateManager() {
    return userStateManager.get();
  }

  @Override
  public ApiErrorListener getApiErrorListener() {
    return apiErrorListener.get();
  }

  @Override
  public ErrorReporter getErrorReporter() {
    return errorReporter.get();
  }

  @Override
  public SettingsHelper getSettingsHelper() {
    return settingsHelper.get();
  }

  @Override
  public TranslateManager getTranslateManager() {
    return translateManager.get();
  }

  @Override
  public TrackListHelper getTrackListHelper() {
    return trackListHelper.get();
  }

  @Override
  public AccountPreferences getAccountPreferences() {
    return accountPreferences.get();
  }

  @Override
  public DialogFragmentHelper getDialogFragmentHelper() {
    return dialogFragmentHelper.get();
  }

  @Override
  public UserManager getUserManager() {
    return userManager.get();
  }

  @Override
  public PushHelper getPushHelper() {
    return pushHelper.get();
  }

  @Override
  public ShipControl getShipControl() {
    return shipControl.get();
  }

  /**
   * Returns the AppSettings held in homeStore, shared with donationGuard and trackMainFilter.
   */
  @Override
  public AppSettings getHomeStore() {
    return homeStore.get();
  }

  /**
   * Returns the ServiceHolder built on adHelper, cached after the first call.
   */
  @Override
  public ServiceHolder getHolder() {
    return serviceHolder.get();
  }

  /**
   * Returns the same cached ToastWindowTracker that errorReporter was built with.
   */
  @Override
  public ToastWindowTracker toastWindowTracker() {
    return toastWindowTracker.get();
  }

  /**
   * Collects the two modules. Neither has a default, so both setters must be called before build.
   */
  public static final class Builder {
    /**
     * Stays null until the matching setter is called; build checks it.
     */
    private FundamentalModule fundamentalModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException. Calling the setter again
     * replaces the earlier module, and it returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same contract as applicationModule: null is rejected at once, a repeat call replaces the
     * earlier module, and this is returned for chaining.
     */
    public Builder fundamentalModule(FundamentalModule fundamentalModule) {
      this.fundamentalModule = Preconditions.checkNotNull(fundamentalModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing module class if either setter was skipped,
     * then creates a new component. Calling build twice on one Builder gives two components with
     * separate caches.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(fundamentalModule, FundamentalModule.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerAppComponent(fundamentalModule, applicationModule);
    }
  }
}
