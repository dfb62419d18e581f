package app.buyer.config;

import android.content.SharedPreferences;

/**
 * Each get() builds a new BuyerPreferences around whatever SharedPreferences the given Provider
 * returns at that call. No instance is shared by this factory.
 */
public final class BuyerPreferencesFactory implements javax.inject.Provider<BuyerPreferences> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public BuyerPreferencesFactory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BuyerPreferences get() {
    return createBuyerPreferences(sharedPreferencesProvider.get());
  }

  public static BuyerPreferencesFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BuyerPreferencesFactory(sharedPreferencesProvider);
  }

  public static BuyerPreferences createBuyerPreferences(
      SharedPreferences sharedPreferences) {
    return new BuyerPreferences(sharedPreferences);
  }
}
