package belmevo.app.application;

import android.app.Application;
import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;

import app.account.request.AccountPreferences;
import app.account.request.UserManager;
import app.base.platform.context.ApplicationHolder;
import app.core.base.module.FundamentalModule;
import app.core.common.di.ComponentHolder;
import app.core.databinding.inject.UiKitInjector;
import app.core.ui.launch.startup.VersionNoticeHelper;
import app.core.ui.track.list.support.TrackListHelper;
import app.resource.ResourceManager;
import app.search.config.ModuleConfigurations;
import app.ui.startup.GuidePagePrefs;
import belmevo.app.R;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.application.dagger.ApplicationModule;
import belmevo.app.application.dagger.DaggerAppComponent;
import belmevo.app.backend.common.net.api.PreferencesCookieStore;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.device.DeviceInfo;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.ui.flutter.common.container.AppContainer;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * The app's Application: builds the object graph at start and hands it to every holder that code
 * reaches statically (ApplicationHolder, ComponentHolder, UiKitInjector, app.injection.AppComponent
 * and the Flutter AppContainer through the two ComponentProvider interfaces).
 */
public class YQApplication extends Application implements app.injection.ComponentProvider,
        belmevo.app.ui.flutter.common.container.ComponentProvider {
    private static YQApplication instance;

    private static AppComponent applicationComponent;

    public static YQApplication getInstance() {
        return instance;
    }

    public static AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationHolder.setApplication(this);
        DeviceInfo.init(this);

        applicationComponent = DaggerAppComponent.builder()
                .fundamentalModule(new FundamentalModule(this))
                .applicationModule(new ApplicationModule())
                .build();
        // The session is the "uid" cookie, read by the account code from the default CookieManager;
        // the cookies are kept in the preferences, so that the session outlives the process.
        CookieHandler.setDefault(new CookieManager(new PreferencesCookieStore(applicationComponent.getCookiePreferences()), null));
        ComponentHolder.setComponent(applicationComponent);
        UiKitInjector.component = applicationComponent;

        // Texts are read in the language chosen in the settings (the system language until the
        // user picks one); English when there are no texts for it.
        ResourceManager resourceManager = applicationComponent.getResourceManager();
        if (!resourceManager.setLocale(applicationComponent.getPreferencesTools().getLanguage())) {
            resourceManager.setLocale("en");
        }
        applicationComponent.getHomeStore().countLaunch();
        // The badge trees must be loaded before any badge reads a count.
        applicationComponent.getTreeCounter().init(R.xml.badge_trees);
        // The search screens' modules and the push handlers register when their configurations load.
        ModuleConfigurations.load(this);

        // These follow every activity or every request from the start, so they are built now.
        applicationComponent.getActivityTracker();
        applicationComponent.toastWindowTracker();
        applicationComponent.getRegionManager();
        applicationComponent.getWidgetRefresher();
        applicationComponent.getNotificationChannelHelper();
        applicationComponent.getApiErrorListener();
        applicationComponent.getNetworkStatsListener();
        applicationComponent.getUserStateManager();
        // Unread badges, the update prompt (its listener must be there before the splash checks) and indexing.
        applicationComponent.getNotificationPromptPresenter();
        applicationComponent.getVersionUpdatePresenter();
        applicationComponent.getAppIndexer();
        // Its constructor registers the Flutter bridge handlers; nothing else builds it.
        applicationComponent.getFlutterActionHandler();
    }

    /**
     * The user-center component (app.injection.AppComponent).
     */
    @Override
    public app.injection.AppComponent getAppComponent() {
        return applicationComponent.getUserCenterDependencies();
    }

    /**
     * The Flutter pages' container.
     */
    @Override
    public AppContainer getComponent() {
        return applicationComponent.getFlutterDependencies();
    }

    public Context getContext() {
        return applicationComponent.getContext();
    }

    public TrackingDALRealmManager getTrackingDal() {
        return applicationComponent.getTrackingDALRealmManager();
    }

    /**
     * Where the push token is kept; the device registration sends it to the user server.
     */
    public AccountPreferences getPushRegistry() {
        return applicationComponent.getAccountPreferences();
    }

    public ProxyQueryManager getProxyQueryManager() {
        return applicationComponent.getProxyQueryManager();
    }

    public TranslateManager getTranslator() {
        return applicationComponent.getTranslateManager();
    }

    public GuidePagePrefs getGuidePagePrefs() {
        return applicationComponent.getGuidePagePrefs();
    }

    public UserManager getUserManager() {
        return applicationComponent.getUserManager();
    }

    public TrackListHelper getDataManager() {
        return applicationComponent.getTrackListHelper();
    }

    /**
     * The settings that hold the chosen display language.
     */
    public PreferencesTools getLocaleManager() {
        return applicationComponent.getPreferencesTools();
    }

    public VersionNoticeHelper getSplashImageProvider() {
        return applicationComponent.getVersionNoticeHelper();
    }
}
