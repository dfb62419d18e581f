/*
 * Provider that assembles an EntranceRouteManager from four collaborators, namely campaign
 * preferences, general preferences, an entrance config parser and an entrance config fetcher, each
 * taken from its own provider.
 */
package belmevo.app.commonbusinesslayer.entrance;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.campaign.CampaignPreferences;
import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.commonbusinesslayer.config.EntranceConfigParser;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * 用来创建EntranceRouteManager的工厂
 */
public final class EntranceRouteManagerFactory implements Provider<EntranceRouteManager> {
  private final Provider<CampaignPreferences> campaignPreferencesProvider;

  private final Provider<PreferencesTools> preferencesToolsProvider;

  private final Provider<EntranceConfigParser> parserProvider;

  private final Provider<EntranceConfigFetcher> fetcherProvider;

  public EntranceRouteManagerFactory(Provider<CampaignPreferences> campaignPreferencesProvider,
          Provider<PreferencesTools> preferencesToolsProvider, Provider<EntranceConfigParser> parserProvider,
          Provider<EntranceConfigFetcher> fetcherProvider) {
    this.campaignPreferencesProvider = campaignPreferencesProvider;
    this.preferencesToolsProvider = preferencesToolsProvider;
    this.parserProvider = parserProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public EntranceRouteManager get() {
    // All four providers are called on every get, left to right, so each manager receives a new
    // parser and fetcher unless those providers return shared instances; an exception from an
    // earlier provider stops the later ones from being asked.
    return newInstance(campaignPreferencesProvider.get(), preferencesToolsProvider.get(), parserProvider.get(), fetcherProvider.get());
  }

  public static EntranceRouteManagerFactory create(Provider<CampaignPreferences> campaignPreferencesProvider,
          Provider<PreferencesTools> preferencesToolsProvider, Provider<EntranceConfigParser> parserProvider,
          Provider<EntranceConfigFetcher> fetcherProvider) {
    // create stores the four providers only; nothing is resolved or built until get runs.
    return new EntranceRouteManagerFactory(campaignPreferencesProvider, preferencesToolsProvider, parserProvider, fetcherProvider);
  }

  public static EntranceRouteManager newInstance(CampaignPreferences campaignPreferences, PreferencesTools preferencesTools,
          EntranceConfigParser parser, EntranceConfigFetcher fetcher) {
    // Arguments follow the EntranceRouteManager constructor: campaign preferences, preferences
    // tools, parser, then fetcher.
    return new EntranceRouteManager(campaignPreferences, preferencesTools, parser, fetcher);
  }
}
