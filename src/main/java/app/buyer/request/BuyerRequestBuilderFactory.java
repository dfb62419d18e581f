package app.buyer.request;

import app.buyer.config.BuyerConfiguration;

/**
 * Each get() creates a new BuyerRequestBuilder bound to whatever BuyerConfiguration the given
 * h.a.a returns at that call. No builder is shared.
 */
public final class BuyerRequestBuilderFactory implements h.a.a<BuyerRequestBuilder> {
  private final h.a.a<BuyerConfiguration> configurationProvider;

  public BuyerRequestBuilderFactory(h.a.a<BuyerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BuyerRequestBuilder get() {
    return createBuyerRequestBuilder(configurationProvider.get());
  }

  public static BuyerRequestBuilderFactory create(
      h.a.a<BuyerConfiguration> configurationProvider) {
    return new BuyerRequestBuilderFactory(configurationProvider);
  }

  public static BuyerRequestBuilder createBuyerRequestBuilder(
      BuyerConfiguration configuration) {
    return new BuyerRequestBuilder(configuration);
  }
}
