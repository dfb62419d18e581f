package app.buyer.request;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class BuyerRequestHelperFactory implements h.a.a<BuyerRequestHelper> {
  private final h.a.a<Context> contextProvider;

  /**
   * Supplies the NetworkClient, not settings. It becomes the helper's second constructor argument.
   */
  private final h.a.a<NetworkClient> settingsProvider;

  public BuyerRequestHelperFactory(h.a.a<Context> contextProvider,
      h.a.a<NetworkClient> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call builds a new helper from a freshly fetched context and network client. The factory
   * keeps no instance.
   */
  @Override
  public BuyerRequestHelper get() {
    return createBuyerRequestHelper(contextProvider.get(), settingsProvider.get());
  }

  public static BuyerRequestHelperFactory create(h.a.a<Context> contextProvider,
      h.a.a<NetworkClient> settingsProvider) {
    return new BuyerRequestHelperFactory(contextProvider, settingsProvider);
  }

  public static BuyerRequestHelper createBuyerRequestHelper(Context context,
      NetworkClient settings) {
    return new BuyerRequestHelper(context, settings);
  }
}
