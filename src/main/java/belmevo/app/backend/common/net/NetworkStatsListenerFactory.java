/*
 * Provider that creates a NetworkStatsListener from the injected NetworkClient provider. Each
 * get() constructs a fresh listener, and since that constructor registers it on the client,
 * repeated calls leave several listeners that each log every request.
 */
package belmevo.app.backend.common.net;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class NetworkStatsListenerFactory implements Provider {
  private final Provider<NetworkClient> provider;

  public NetworkStatsListenerFactory(Provider<NetworkClient> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkStatsListener get() {
    return provideListener(provider.get());
  }

  public static NetworkStatsListenerFactory create(Provider<NetworkClient> provider) {
    return new NetworkStatsListenerFactory(provider);
  }

  public static NetworkStatsListener provideListener(NetworkClient networkClient) {
    return new NetworkStatsListener(networkClient);
  }
}
