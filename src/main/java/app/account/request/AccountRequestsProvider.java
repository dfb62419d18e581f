/*
 * Supplies AccountRequests through javax.inject by taking an AccountPreferences and a
 * UserConfiguration from two providers and passing both to the constructor. The static create and
 * createFactory build either one without injection.
 */
package app.account.request;

import javax.inject.Provider;

public final class AccountRequestsProvider implements Provider<AccountRequests> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Despite its name, this provider supplies the UserConfiguration that becomes the endpoint
   * source.
   */
  private final Provider<UserConfiguration> requestsProvider;

  public AccountRequestsProvider(Provider<AccountPreferences> accountPreferencesProvider, Provider<UserConfiguration> requestsProvider) {  
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.requestsProvider = requestsProvider;
  }

  /**
   * Both providers are queried on every call and a new AccountRequests is returned; nothing is
   * cached.
   */
  @Override public AccountRequests get() {  
    return createFactory(accountPreferencesProvider.get(), requestsProvider.get());
  }

  public static AccountRequestsProvider create(Provider<AccountPreferences> accountPreferencesProvider, Provider<UserConfiguration> requestsProvider) {  
    return new AccountRequestsProvider(accountPreferencesProvider, requestsProvider);
  }

  public static AccountRequests createFactory(AccountPreferences preferences, UserConfiguration api) {  
    return new AccountRequests(preferences, api);
  }
}
