/*
 * Provider of VolleyController. get fetches a NetworkClient from the injected provider on every
 * call and passes it to newInstance. The static create and newInstance methods offer the same
 * construction without an instance.
 */
package belmevo.app.fundamental.NetworkCommunication;

import javax.inject.Provider;

public final class VolleyControllerFactory implements Provider<VolleyController> {
  private final Provider<NetworkClient> networkClientProvider;

  public VolleyControllerFactory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Every call builds a new controller, which starts its own queue.
   */
  @Override
  public VolleyController get() {
    return newInstance(networkClientProvider.get());
  }

  public static VolleyControllerFactory create(Provider<NetworkClient> networkClientProvider) {
    return new VolleyControllerFactory(networkClientProvider);
  }

  public static VolleyController newInstance(NetworkClient networkClient) {
    return new VolleyController(networkClient);
  }
}
