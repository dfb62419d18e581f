/*
 * Provider that builds an ApiErrorListener from the injected NetworkClient provider. Every get()
 * call constructs a new listener, and because that constructor registers the listener, each call
 * adds one more registration on the client.
 */
package belmevo.app.backend.common.net;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class ApiErrorListenerFactory implements Provider {
  private final Provider<NetworkClient> provider;

  public ApiErrorListenerFactory(Provider<NetworkClient> provider) {
    this.provider = provider;
  }

  @Override
  public ApiErrorListener get() {
    return provideListener(provider.get());
  }

  public static ApiErrorListenerFactory create(Provider<NetworkClient> provider) {
    return new ApiErrorListenerFactory(provider);
  }

  public static ApiErrorListener provideListener(NetworkClient networkClient) {
    return new ApiErrorListener(networkClient);
  }
}
