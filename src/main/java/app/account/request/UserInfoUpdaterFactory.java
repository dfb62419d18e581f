package app.account.request;

/**
 * Each get() builds a new UserInfoUpdater from the two field values. newInstance uses the
 * two-argument constructor, so every instance owns a fresh EventBus.
 */
public final class UserInfoUpdaterFactory implements h.a.a<UserInfoUpdater> {
  private final h.a.a<UserBackend> userBackendProvider;

  private final h.a.a<AccountRequests> userApiProvider;

  public UserInfoUpdaterFactory(
      h.a.a<UserBackend> userBackendProvider,
      h.a.a<AccountRequests> userApiProvider) {
    this.userBackendProvider = userBackendProvider;
    this.userApiProvider = userApiProvider;
  }

  public static UserInfoUpdaterFactory create(
      h.a.a<UserBackend> userBackendProvider,
      h.a.a<AccountRequests> userApiProvider) {
    return new UserInfoUpdaterFactory(userBackendProvider, userApiProvider);
  }

  public static UserInfoUpdater newInstance(UserBackend requestQueue, AccountRequests userApi) {
    return new UserInfoUpdater(requestQueue, userApi);
  }

  @Override
  public UserInfoUpdater get() {
    return newInstance(userBackendProvider.get(), userApiProvider.get());
  }
}
