/*
 * Provider for UserStateManager. Each get() takes an updater, a user manager and a network client
 * from their providers and calls the three-argument constructor, so the cookie store falls back to
 * the default CookieManager's store and the bus is a new EventBus. Because the constructor runs
 * init, every get() also registers listeners and sends the device-info request.
 */
package app.account.request;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

import javax.inject.Provider;

public final class UserStateManagerFactory implements Provider<UserStateManager> {
  private final Provider<UserInfoUpdater> userInfoUpdaterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkClient> networkMonitorProvider;

  public UserStateManagerFactory(
      Provider<UserInfoUpdater> userInfoUpdaterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NetworkClient> networkMonitorProvider) {
    this.userInfoUpdaterProvider = userInfoUpdaterProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static UserStateManagerFactory create(
      Provider<UserInfoUpdater> userInfoUpdaterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NetworkClient> networkMonitorProvider) {
    return new UserStateManagerFactory(
        userInfoUpdaterProvider, userManagerProvider, networkMonitorProvider);
  }

  /**
   * Same construction without providers; the init side effects happen here as well.
   */
  public static UserStateManager newInstance(
      UserInfoUpdater userInfoUpdater,
      UserManager userManager, 
      NetworkClient networkMonitor) {
    return new UserStateManager(userInfoUpdater, userManager, networkMonitor);
  }

  @Override
  public UserStateManager get() {
    return newInstance(
        userInfoUpdaterProvider.get(), userManagerProvider.get(), networkMonitorProvider.get());
  }
}
