/*
 * Supplies AccountPreferences through javax.inject: get() takes a SharedPreferences from the
 * wrapped provider and wraps it. The static create and createPreferences build the provider or an
 * instance without injection.
 */
package app.account.request;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AccountPreferencesProvider implements Provider<AccountPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountPreferencesProvider(Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new AccountPreferences; nothing is cached here.
   */
  @Override public AccountPreferences get() {  
    return createPreferences(sharedPreferencesProvider.get());
  }

  public static AccountPreferencesProvider create(Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new AccountPreferencesProvider(sharedPreferencesProvider);
  }

  public static AccountPreferences createPreferences(SharedPreferences sharedPreferences) {  
    return new AccountPreferences(sharedPreferences);
  }
}
