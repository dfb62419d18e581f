/*
 * Provider with no dependencies whose get and newInstance each return a new ShipPreferences;
 * create also returns a new factory on every call.
 */
package belmevo.app.commonbusinesslayer.ship;

import javax.inject.Provider;

/**
 * 用来创建ShipPreferences的工厂
 */
public final class ShipPreferencesFactory implements Provider<ShipPreferences> {

  @Override
  public ShipPreferences get() {
    return newInstance();
  }

  public static ShipPreferencesFactory create() {
    return new ShipPreferencesFactory();
  }

  public static ShipPreferences newInstance() {
    return new ShipPreferences();
  }
}
