/*
 * Provider that builds an EntranceConfigFetcher from a VolleyController and a NetworkClient,
 * resolving both from their providers on each get.
 */
package belmevo.app.commonbusinesslayer.entrance;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.config.EntranceConfigFetcher;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;

/**
 * 用来创建EntranceConfigFetcher的工厂, 每次创建都会注册网络回调并开始获取
 */
public final class EntranceConfigFetcherFactory implements Provider<EntranceConfigFetcher> {
  private final Provider<VolleyController> volleyControllerProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public EntranceConfigFetcherFactory(Provider<VolleyController> volleyControllerProvider,
          Provider<NetworkClient> networkClientProvider) {
    this.volleyControllerProvider = volleyControllerProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public EntranceConfigFetcher get() {
    // Nothing is cached here: two get calls produce two fetchers, so whatever the fetcher's
    // constructor does runs once per call.
    return newInstance(volleyControllerProvider.get(), networkClientProvider.get());
  }

  public static EntranceConfigFetcherFactory create(Provider<VolleyController> volleyControllerProvider,
          Provider<NetworkClient> networkClientProvider) {
    // create stores the providers without calling either of them.
    return new EntranceConfigFetcherFactory(volleyControllerProvider, networkClientProvider);
  }

  public static EntranceConfigFetcher newInstance(VolleyController volleyController, NetworkClient networkClient) {
    // Arguments follow the EntranceConfigFetcher constructor order: the VolleyController first,
    // then the NetworkClient.
    return new EntranceConfigFetcher(volleyController, networkClient);
  }
}
