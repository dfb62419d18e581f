package app.account.request;

/**
 * Builds AccountRequests from the two h.a.a providers. Nothing is cached here.
 */
public final class AccountRequestsProvider implements h.a.a<AccountRequests> {
  private final h.a.a<AccountPreferences> accountPreferencesProvider;

  private final h.a.a<UserConfiguration> requestsProvider;

  public AccountRequestsProvider(h.a.a<AccountPreferences> accountPreferencesProvider, h.a.a<UserConfiguration> requestsProvider) {  
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.requestsProvider = requestsProvider;
  }

  /**
   * Every call reads both providers again and returns a new AccountRequests.
   */
  @Override public AccountRequests get() {  
    return createFactory(accountPreferencesProvider.get(), requestsProvider.get());
  }

  public static AccountRequestsProvider create(h.a.a<AccountPreferences> accountPreferencesProvider, h.a.a<UserConfiguration> requestsProvider) {  
    return new AccountRequestsProvider(accountPreferencesProvider, requestsProvider);
  }

  /**
   * Lets callers build the object directly, without provider instances.
   */
  public static AccountRequests createFactory(AccountPreferences preferences, UserConfiguration api) {  
    return new AccountRequests(preferences, api);
  }
}
