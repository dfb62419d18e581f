/*
 * Provider for UserManager. Each get() takes a backend, an AccountRequests and an
 * AccountPreferences from their providers and uses the three-argument constructor, which passes
 * null for the cookie store and the bus; the manager then falls back to the default
 * CookieManager's store and to EventBus.getDefault().
 */
package app.account.request;

import javax.inject.Provider;

public final class UserManagerFactory implements Provider<UserManager> {
  private final Provider<UserBackend> userBackendProvider;

  private final Provider<AccountRequests> userApiProvider;

  private final Provider<AccountPreferences> userPreferencesProvider;

  public UserManagerFactory(
      Provider<UserBackend> userBackendProvider,
      Provider<AccountRequests> userApiProvider,
      Provider<AccountPreferences> userPreferencesProvider) {
    this.userBackendProvider = userBackendProvider;
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static UserManagerFactory create(
      Provider<UserBackend> userBackendProvider,
      Provider<AccountRequests> userApiProvider,
      Provider<AccountPreferences> userPreferencesProvider) {
    return new UserManagerFactory(userBackendProvider, userApiProvider, userPreferencesProvider);
  }

  /**
   * Static construction without providers, with the same fallbacks.
   */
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
