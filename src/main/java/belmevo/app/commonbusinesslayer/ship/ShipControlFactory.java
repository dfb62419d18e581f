/*
 * Provider that builds a ShipControl from a VolleyController, a PreferencesTools and a
 * ShipPreferences, each taken from its own provider on every get.
 */
package belmevo.app.commonbusinesslayer.ship;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * 用来创建ShipControl的工厂, 每次创建都会请求一次ship配置
 */
public final class ShipControlFactory implements Provider<ShipControl> {
  private final Provider<VolleyController> volleyControllerProvider;

  private final Provider<PreferencesTools> preferencesToolsProvider;

  private final Provider<ShipPreferences> shipPreferencesProvider;

  public ShipControlFactory(Provider<VolleyController> volleyControllerProvider,
          Provider<PreferencesTools> preferencesToolsProvider, Provider<ShipPreferences> shipPreferencesProvider) {
    this.volleyControllerProvider = volleyControllerProvider;
    this.preferencesToolsProvider = preferencesToolsProvider;
    this.shipPreferencesProvider = shipPreferencesProvider;
  }

  @Override
  public ShipControl get() {
    // No instance is reused: each get asks all three providers and builds a new ShipControl, so
    // whatever its constructor starts runs again on each call.
    return newInstance(volleyControllerProvider.get(), preferencesToolsProvider.get(), shipPreferencesProvider.get());
  }

  public static ShipControlFactory create(Provider<VolleyController> volleyControllerProvider,
          Provider<PreferencesTools> preferencesToolsProvider, Provider<ShipPreferences> shipPreferencesProvider) {
    // create only keeps the providers and resolves none of them.
    return new ShipControlFactory(volleyControllerProvider, preferencesToolsProvider, shipPreferencesProvider);
  }

  public static ShipControl newInstance(VolleyController volleyController, PreferencesTools preferencesTools,
          ShipPreferences shipPreferences) {
    // newInstance lets callers that already hold the three objects build a ShipControl directly,
    // in the constructor's argument order.
    return new ShipControl(volleyController, preferencesTools, shipPreferences);
  }
}
