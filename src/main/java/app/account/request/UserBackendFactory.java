/*
 * Provider that builds a UserBackend from a context provider and a network client provider. Each
 * get() call asks both providers for a value and builds a new UserBackend through newInstance, and
 * nothing here caches the result.
 */
package app.account.request;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

import javax.inject.Provider;

public final class UserBackendFactory implements Provider<UserBackend> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkClient> networkMonitorProvider;

  public UserBackendFactory(
      Provider<Context> contextProvider, Provider<NetworkClient> networkMonitorProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static UserBackendFactory create(
      Provider<Context> contextProvider, Provider<NetworkClient> networkMonitorProvider) {
    return new UserBackendFactory(contextProvider, networkMonitorProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold a context and a network
   * client.
   */
  public static UserBackend newInstance(Context context, NetworkClient networkClient) {
    return new UserBackend(context, networkClient);
  }

  @Override
  public UserBackend get() {
    return newInstance(contextProvider.get(), networkMonitorProvider.get());
  }
}
