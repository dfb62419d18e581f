/*
 * Provider that builds LitbListLoader objects from a VolleyController provider and a
 * LitbConfigStore provider. Every get call constructs a new loader, and each construction may read
 * the bundled asset and always queues another download of the remote config. Callers should
 * therefore reuse one instance instead of calling get repeatedly.
 */
package app.deal.litb;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;

public final class LitbListLoaderFactory implements Provider<LitbListLoader> {

  private final Provider<VolleyController> requestQueueProvider;
  private final Provider<LitbConfigStore> configStoreProvider;

  public LitbListLoaderFactory(Provider<VolleyController> requestQueueProvider,
      Provider<LitbConfigStore> configStoreProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public LitbListLoader get() {
    return newInstance(requestQueueProvider.get(), configStoreProvider.get());
  }

  public static LitbListLoaderFactory create(Provider<VolleyController> requestQueueProvider,
      Provider<LitbConfigStore> configStoreProvider) {
    return new LitbListLoaderFactory(requestQueueProvider, configStoreProvider);
  }

  public static LitbListLoader newInstance(VolleyController requestQueue, LitbConfigStore configStore) {
    return new LitbListLoader(requestQueue, configStore);
  }
}
