/*
 * Injection provider for BuyerRequestHelper. Each get() takes the current Context and
 * NetworkClient from its two Providers and builds a new helper, so no helper is cached or shared.
 * The static methods give the same construction from providers or from ready values.
 */
package app.buyer.request;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class BuyerRequestHelperFactory implements javax.inject.Provider<BuyerRequestHelper> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the NetworkClient that the helper receives as its network facade.
   */
  private final javax.inject.Provider<NetworkClient> settingsProvider;

  public BuyerRequestHelperFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkClient> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BuyerRequestHelper get() {
    // The Context is fetched before the NetworkClient, matching the argument order.
    return createBuyerRequestHelper(contextProvider.get(), settingsProvider.get());
  }

  public static BuyerRequestHelperFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkClient> settingsProvider) {
    return new BuyerRequestHelperFactory(contextProvider, settingsProvider);
  }

  public static BuyerRequestHelper createBuyerRequestHelper(Context context,
      NetworkClient settings) {
    return new BuyerRequestHelper(context, settings);
  }
}
