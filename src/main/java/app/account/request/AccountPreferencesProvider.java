package app.account.request;

import android.content.SharedPreferences;

/**
 * Wraps the SharedPreferences from its provider in AccountPreferences.
 */
public final class AccountPreferencesProvider implements h.a.a<AccountPreferences> {
  private final h.a.a<SharedPreferences> sharedPreferencesProvider;

  public AccountPreferencesProvider(h.a.a<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new AccountPreferences around whatever SharedPreferences the provider
   * returns.
   */
  @Override public AccountPreferences get() {  
    return createPreferences(sharedPreferencesProvider.get());
  }

  public static AccountPreferencesProvider create(h.a.a<SharedPreferences> sharedPreferencesProvider) {  
    return new AccountPreferencesProvider(sharedPreferencesProvider);
  }

  public static AccountPreferences createPreferences(SharedPreferences sharedPreferences) {  
    return new AccountPreferences(sharedPreferences);
  }
}
