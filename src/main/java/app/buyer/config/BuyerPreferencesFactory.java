package app.buyer.config;

import android.content.SharedPreferences;

/**
 * Each get() builds a new BuyerPreferences around whatever SharedPreferences the given h.a.a
 * returns at that call. No instance is shared by this factory.
 */
public final class BuyerPreferencesFactory implements h.a.a<BuyerPreferences> {
  private final h.a.a<SharedPreferences> sharedPreferencesProvider;

  public BuyerPreferencesFactory(h.a.a<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BuyerPreferences get() {
    return createBuyerPreferences(sharedPreferencesProvider.get());
  }

  public static BuyerPreferencesFactory create(
      h.a.a<SharedPreferences> sharedPreferencesProvider) {
    return new BuyerPreferencesFactory(sharedPreferencesProvider);
  }

  public static BuyerPreferences createBuyerPreferences(
      SharedPreferences sharedPreferences) {
    return new BuyerPreferences(sharedPreferences);
  }
}
