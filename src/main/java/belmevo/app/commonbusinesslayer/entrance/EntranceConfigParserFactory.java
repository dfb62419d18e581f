/*
 * Provider that builds an EntranceConfigParser around the PreferencesTools returned by its single
 * provider.
 */
package belmevo.app.commonbusinesslayer.entrance;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.config.EntranceConfigParser;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * 用来创建EntranceConfigParser的工厂
 */
public final class EntranceConfigParserFactory implements Provider<EntranceConfigParser> {
  private final Provider<PreferencesTools> preferencesToolsProvider;

  public EntranceConfigParserFactory(Provider<PreferencesTools> preferencesToolsProvider) {
    this.preferencesToolsProvider = preferencesToolsProvider;
  }

  @Override
  public EntranceConfigParser get() {
    // The provider is asked afresh on each get, and each call returns a new parser.
    return newInstance(preferencesToolsProvider.get());
  }

  public static EntranceConfigParserFactory create(Provider<PreferencesTools> preferencesToolsProvider) {
    // create only stores the provider; newInstance serves callers that already hold a
    // PreferencesTools.
    return new EntranceConfigParserFactory(preferencesToolsProvider);
  }

  public static EntranceConfigParser newInstance(PreferencesTools preferencesTools) {
    return new EntranceConfigParser(preferencesTools);
  }
}
