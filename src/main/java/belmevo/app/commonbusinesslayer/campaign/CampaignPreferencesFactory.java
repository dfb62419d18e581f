/*
 * Provider with no dependencies: get and newInstance each build a new CampaignPreferences, and
 * create returns a new factory on every call.
 */
package belmevo.app.commonbusinesslayer.campaign;

import javax.inject.Provider;

/**
 * 用来创建CampaignPreferences的工厂
 */
public final class CampaignPreferencesFactory implements Provider<CampaignPreferences> {

  @Override
  public CampaignPreferences get() {
    return newInstance();
  }

  public static CampaignPreferencesFactory create() {
    return new CampaignPreferencesFactory();
  }

  public static CampaignPreferences newInstance() {
    return new CampaignPreferences();
  }
}
