package belmevo.app.fundamental.NetworkCommunication;

import javax.inject.Provider;

public final class NetworkClientFactory implements Provider<NetworkClient> {
  private static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

  /**
   * Every call builds a new client; the graph keeps one through DoubleCheck.
   */
  @Override
  public NetworkClient get() {
    return newInstance();
  }

  public static NetworkClientFactory create() {
    return INSTANCE;
  }

  public static NetworkClient newInstance() {
    return new NetworkClient();
  }
}
