/*
 * Provider for UserInfoUpdater. Each get() takes a UserBackend and an AccountRequests from their
 * providers and calls the two-argument constructor, so every updater built here gets its own new
 * EventBus.
 */
package app.account.request;

import javax.inject.Provider;

public final class UserInfoUpdaterFactory implements Provider<UserInfoUpdater> {
  private final Provider<UserBackend> userBackendProvider;

  private final Provider<AccountRequests> userApiProvider;

  public UserInfoUpdaterFactory(
      Provider<UserBackend> userBackendProvider,
      Provider<AccountRequests> userApiProvider) {
    this.userBackendProvider = userBackendProvider;
    this.userApiProvider = userApiProvider;
  }

  public static UserInfoUpdaterFactory create(
      Provider<UserBackend> userBackendProvider,
      Provider<AccountRequests> userApiProvider) {
    return new UserInfoUpdaterFactory(userBackendProvider, userApiProvider);
  }

  /**
   * Static entry usable without providers; it uses the same two-argument constructor.
   */
  public static UserInfoUpdater newInstance(UserBackend requestQueue, AccountRequests userApi) {
    return new UserInfoUpdater(requestQueue, userApi);
  }

  @Override
  public UserInfoUpdater get() {
    return newInstance(userBackendProvider.get(), userApiProvider.get());
  }
}
