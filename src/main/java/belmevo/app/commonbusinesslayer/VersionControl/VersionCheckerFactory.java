/*
 * Supplies VersionChecker instances for injection by taking a network controller and shared
 * preferences from the two providers. Each get call builds a new checker, and that checker starts
 * a version request from its constructor. create only wraps the providers, while newInstance
 * builds a checker straight from already-resolved dependencies.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import javax.inject.Provider;

/**
 * 用来创建VersionChecker的工厂
 */
public final class VersionCheckerFactory implements Provider<VersionChecker> {
  private final Provider<VolleyController> networkProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public VersionCheckerFactory(
          Provider<VolleyController> networkProvider,
          Provider<SharedPreferences> preferencesProvider) {
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VersionChecker get() {
    // The providers are resolved here at each call, not when the factory is constructed.
    return newInstance(networkProvider.get(), preferencesProvider.get());
  }

  public static VersionCheckerFactory create(
          Provider<VolleyController> networkProvider,
          Provider<SharedPreferences> preferencesProvider) {
    return new VersionCheckerFactory(networkProvider, preferencesProvider);
  }

  public static VersionChecker newInstance(
          VolleyController network, SharedPreferences preferences) {
    return new VersionChecker(network, preferences);
  }
}
