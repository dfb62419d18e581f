package app.account.request;

/**
 * Each get() builds a new UserManager. It uses the three-argument constructor, which passes a null
 * cookie store and bus, so the process-wide default CookieHandler must be a CookieManager.
 */
public final class UserManagerFactory implements h.a.a<UserManager> {
  private final h.a.a<UserBackend> userBackendProvider;

  private final h.a.a<AccountRequests> userApiProvider;

  private final h.a.a<AccountPreferences> userPreferencesProvider;

  public UserManagerFactory(
      h.a.a<UserBackend> userBackendProvider,
      h.a.a<AccountRequests> userApiProvider,
      h.a.a<AccountPreferences> userPreferencesProvider) {
    this.userBackendProvider = userBackendProvider;
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static UserManagerFactory create(
      h.a.a<UserBackend> userBackendProvider,
      h.a.a<AccountRequests> userApiProvider,
      h.a.a<AccountPreferences> userPreferencesProvider) {
    return new UserManagerFactory(userBackendProvider, userApiProvider, userPreferencesProvider);
  }

  public static UserManager newInstance(
      UserBackend backend, AccountRequests userApi, AccountPreferences preferences) {
    return new UserManager(backend, userApi, preferences);
  }

  @Override
  public UserManager get() {
    return newInstance(
        userBackendProvider.get(), userApiProvider.get(), userPreferencesProvider.get());
  }
}
