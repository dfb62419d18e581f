package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;

/**
 * 用来创建VersionChecker的工厂
 */
public final class VersionCheckerFactory implements h.a.a<VersionChecker> {
  private final h.a.a<VolleyController> networkProvider;

  private final h.a.a<SharedPreferences> preferencesProvider;

  public VersionCheckerFactory(
          h.a.a<VolleyController> networkProvider,
          h.a.a<SharedPreferences> preferencesProvider) {
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VersionChecker get() {
    // Each call resolves both providers again and builds a new VersionChecker, and every
    // construction queues a version request.
    return newInstance(networkProvider.get(), preferencesProvider.get());
  }

  public static VersionCheckerFactory create(
          h.a.a<VolleyController> networkProvider,
          h.a.a<SharedPreferences> preferencesProvider) {
    return new VersionCheckerFactory(networkProvider, preferencesProvider);
  }

  /**
   * Same side effect as get(): constructing the checker starts a network check.
   */
  public static VersionChecker newInstance(
          VolleyController network, SharedPreferences preferences) {
    return new VersionChecker(network, preferences);
  }
}
