/*
 * Declares the provision methods through which startup code and the static holders read shared
 * objects from the graph, without naming any concrete binding. YQApplication builds one instance,
 * stores it statically, and passes it to ComponentHolder and UiKitInjector. It also calls several
 * of these getters in onCreate purely so their objects exist from launch. Because the interface
 * extends three feature interfaces, that single instance serves each of them too.
 */
package belmevo.app.application.dagger;

import android.content.Context;

import app.account.request.AccountPreferences;
import app.account.request.UserManager;
import app.account.request.UserStateManager;
import app.base.support.Billing;
import app.base.support.SyncService;
import app.core.ad.display.AdDisplayManager;
import app.core.base.push.PushHelper;
import app.core.databinding.inject.UiKitInjector;
import app.core.feedback.error.ErrorReporter;
import app.core.ui.launch.startup.DeviceInfo;
import app.core.ui.launch.startup.NetworkStatus;
import app.core.ui.launch.startup.SettingsHelper;
import app.core.ui.launch.startup.UserCenter;
import app.core.ui.launch.startup.VersionNoticeHelper;
import app.core.ui.track.detail.TrackDependencies;
import app.core.ui.track.list.support.TrackListHelper;
import app.deal.di.DealDependenciesComponent;
import app.donate.DonationGuard;
import app.provider.ServiceComponent;
import app.resource.ResourceManager;
import app.resources.settings.AppSettings;
import app.sync.tracking.TrackSyncManager;
import app.ui.startup.GuidePagePrefs;
import app.ui.startup.NotificationPromptPresenter;
import app.ui.startup.RegionManager;
import app.ui.startup.VersionUpdatePresenter;
import belmevo.app.backend.common.net.ApiErrorListener;
import belmevo.app.backend.common.net.NetworkStatsListener;
import belmevo.app.backend.common.net.api.CookiePreferences;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.businesslayer.appindexing.AppIndexer;
import belmevo.app.businesslayer.fcm.NotificationChannelHelper;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.convert.DataConverter;
import belmevo.app.commonbusinesslayer.ship.ShipControl;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguage;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.ActivityTracker;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.ui.deal.common.utils.DealPromptHelper;
import belmevo.app.ui.flutter.common.FlutterPlugins;
import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.ui.widget.ActivityPauseWidgetRefresher;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * The app's object graph as the rest of the code sees it; DaggerAppComponent builds it. It is also
 * the component the deal feature (createDependencies), the service holder (getHolder) and uikit
 * (toastWindowTracker) read.
 */
public interface AppComponent extends DealDependenciesComponent, ServiceComponent, UiKitInjector.Component {
    AdDisplayManager getAdDisplayManager();

    NotificationChannelHelper getNotificationChannelHelper();

    Billing getShareHelper();

    AppIndexer getAppIndexer();

    /**
     * onCreate calls init(R.xml.badge_trees) on this before any badge can read a count.
     */
    TreeCounter getTreeCounter();

    GuidePagePrefs getGuidePagePrefs();

    /**
     * Like the other getters onCreate calls without using the result, this one is invoked there
     * only to create its object at start.
     */
    ActivityPauseWidgetRefresher getWidgetRefresher();

    NetworkStatsListener getNetworkStatsListener();

    ActivityTracker getActivityTracker();

    EntranceConfigFetcher getEntranceConfigFetcher();

    VersionNoticeHelper getVersionNoticeHelper();

    /**
     * YQApplication.getAppComponent returns this to callers of app.injection.ComponentProvider.
     */
    app.injection.AppComponent getUserCenterDependencies();

    NetworkStatus getNetworkStatus();

    /**
     * onCreate sets its locale to the stored language and falls back to en when setLocale returns
     * false.
     */
    ResourceManager getResourceManager();

    EntranceRouteManager getEntranceRouteManager();

    PayManager getPayManager();

    VersionUpdatePresenter getVersionUpdatePresenter();

    TrackDependencies getTrackDependencies();

    DonationGuard getDonationGuard();

    TranslateLanguage getTranslateLanguage();

    TrackingDALRealmManager getTrackingDALRealmManager();

    VersionChecker getVersionChecker();

    DeviceInfo getDeviceInfo();

    DealPromptHelper getDealPromptHelper();

    DataConverter getDataConverter();

    ProxyQueryManager getProxyQueryManager();

    SyncService getAdHelper();

    /**
     * onCreate calls this and discards the result, so the object is constructed during start.
     */
    FlutterPlugins getFlutterActionHandler();

    Context getContext();

    RegionManager getRegionManager();

    /**
     * Read once in onCreate to build the PreferencesCookieStore handed to
     * CookieHandler.setDefault.
     */
    CookiePreferences getCookiePreferences();

    UserCenter getUserCenter();

    /**
     * Supplies the language passed to setLocale at start, and YQApplication also returns it from
     * getLocaleManager.
     */
    PreferencesTools getPreferencesTools();

    TrackSyncManager getTrackSyncManager();

    NotificationPromptPresenter getNotificationPromptPresenter();

    /**
     * YQApplication.getComponent returns this for the Flutter ComponentProvider.
     */
    AppContainer getFlutterDependencies();

    UserStateManager getUserStateManager();

    ApiErrorListener getApiErrorListener();

    ErrorReporter getErrorReporter();

    SettingsHelper getSettingsHelper();

    TranslateManager getTranslateManager();

    TrackListHelper getTrackListHelper();

    AccountPreferences getAccountPreferences();

    DialogFragmentHelper getDialogFragmentHelper();

    UserManager getUserManager();

    PushHelper getPushHelper();

    ShipControl getShipControl();

    /**
     * Typed AppSettings; onCreate calls countLaunch on it once per process start.
     */
    AppSettings getHomeStore();
}
