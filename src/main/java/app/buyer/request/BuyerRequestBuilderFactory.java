package app.buyer.request;

import app.buyer.config.BuyerConfiguration;

/**
 * Each get() creates a new BuyerRequestBuilder bound to whatever BuyerConfiguration the given
 * Provider returns at that call. No builder is shared.
 */
public final class BuyerRequestBuilderFactory implements javax.inject.Provider<BuyerRequestBuilder> {
  private final javax.inject.Provider<BuyerConfiguration> configurationProvider;

  public BuyerRequestBuilderFactory(javax.inject.Provider<BuyerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BuyerRequestBuilder get() {
    return createBuyerRequestBuilder(configurationProvider.get());
  }

  public static BuyerRequestBuilderFactory create(
      javax.inject.Provider<BuyerConfiguration> configurationProvider) {
    return new BuyerRequestBuilderFactory(configurationProvider);
  }

  public static BuyerRequestBuilder createBuyerRequestBuilder(
      BuyerConfiguration configuration) {
    return new BuyerRequestBuilder(configuration);
  }
}
