/*
 * Provider that builds a TranslateManager from seven dependencies, namely an Android Context, the
 * tracking Realm manager, PreferencesTools, a VolleyController, a NetworkClient, the translation
 * config and a VersionChecker, each resolved through its own provider.
 */
package belmevo.app.commonbusinesslayer.language.store;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * 用来创建TranslateManager的工厂, 每次创建都会发起一次时间校准请求
 */
public final class TranslateManagerFactory implements Provider<TranslateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingDALRealmManager> trackingDalProvider;

  /**
   * Supplies the PreferencesTools instance passed on as the settings argument.
   */
  private final Provider<PreferencesTools> settingsProvider;

  /**
   * Supplies the VolleyController, while requestQueueProvider supplies the NetworkClient; both go
   * to the constructor in that order, so swapping them in wiring would not compile only because
   * their types differ.
   */
  private final Provider<VolleyController> networkQueueProvider;

  private final Provider<NetworkClient> requestQueueProvider;

  private final Provider<TranslateConfig> translateConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public TranslateManagerFactory(Provider<Context> contextProvider,
          Provider<TrackingDALRealmManager> trackingDalProvider, Provider<PreferencesTools> settingsProvider,
          Provider<VolleyController> networkQueueProvider, Provider<NetworkClient> requestQueueProvider,
          Provider<TranslateConfig> translateConfigProvider, Provider<VersionChecker> versionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.trackingDalProvider = trackingDalProvider;
    this.settingsProvider = settingsProvider;
    this.networkQueueProvider = networkQueueProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.translateConfigProvider = translateConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public TranslateManager get() {
    // Every get asks all seven providers in field order and builds a new TranslateManager, so
    // whatever its constructor does repeats per call; Java evaluates the arguments left to right,
    // so a provider that throws stops the later ones from being asked.
    return newInstance(contextProvider.get(), trackingDalProvider.get(), settingsProvider.get(),
            networkQueueProvider.get(), requestQueueProvider.get(), translateConfigProvider.get(),
            versionCheckerProvider.get());
  }

  public static TranslateManagerFactory create(Provider<Context> contextProvider,
          Provider<TrackingDALRealmManager> trackingDalProvider, Provider<PreferencesTools> settingsProvider,
          Provider<VolleyController> networkQueueProvider, Provider<NetworkClient> requestQueueProvider,
          Provider<TranslateConfig> translateConfigProvider, Provider<VersionChecker> versionCheckerProvider) {
    // create keeps the providers without resolving any of them.
    return new TranslateManagerFactory(contextProvider, trackingDalProvider, settingsProvider, networkQueueProvider,
            requestQueueProvider, translateConfigProvider, versionCheckerProvider);
  }

  public static TranslateManager newInstance(Context context, TrackingDALRealmManager trackingDal,
          PreferencesTools settings, VolleyController networkQueue, NetworkClient requestQueue,
          TranslateConfig translateConfig, VersionChecker versionChecker) {
    // Arguments reach the TranslateManager constructor in the same order as this method's
    // parameters.
    return new TranslateManager(context, trackingDal, settings, networkQueue, requestQueue, translateConfig,
            versionChecker);
  }
}
