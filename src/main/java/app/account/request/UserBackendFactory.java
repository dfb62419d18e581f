package app.account.request;

import android.content.Context;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * Each get() builds a new UserBackend from the current context and network monitor values; nothing
 * is cached here.
 */
public final class UserBackendFactory implements h.a.a<UserBackend> {
  private final h.a.a<Context> contextProvider;

  private final h.a.a<NetworkClient> networkMonitorProvider;

  public UserBackendFactory(
      h.a.a<Context> contextProvider, h.a.a<NetworkClient> networkMonitorProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static UserBackendFactory create(
      h.a.a<Context> contextProvider, h.a.a<NetworkClient> networkMonitorProvider) {
    return new UserBackendFactory(contextProvider, networkMonitorProvider);
  }

  public static UserBackend newInstance(Context context, NetworkClient networkClient) {
    return new UserBackend(context, networkClient);
  }

  @Override
  public UserBackend get() {
    return newInstance(contextProvider.get(), networkMonitorProvider.get());
  }
}
