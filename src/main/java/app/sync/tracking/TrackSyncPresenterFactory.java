/*
 * Implements a javax.inject Provider that builds a new TrackSyncPresenter on each get(), pulling
 * one instance from each of its eight providers and passing them in order to createPresenter. The
 * static create and createPresenter methods give the same results without going through get(): the
 * first for callers that hold the providers, the second for callers that already hold the objects.
 */
package app.sync.tracking;

import javax.inject.Provider;

import app.account.request.UserStateManager;
import app.buyer.config.BuyerConfiguration;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackAutoHelper;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public final class TrackSyncPresenterFactory implements Provider<TrackSyncPresenter> {
  /**
   * Two providers supply a UserStateManager: this one reaches the OrderSyncEventHandler, while
   * syncStateProvider supplies the one the presenter subscribes to.
   */
  private final Provider<UserStateManager> eventBusProvider;
  private final Provider<BuyerRequestBuilder> trackingApiProvider;
  private final Provider<BuyerRequestHelper> orderApiProvider;
  private final Provider<BuyerConfiguration> syncConfigProvider;
  private final Provider<TrackingDALRealmManager> trackingDalProvider;
  private final Provider<OrderSyncDAO> orderSyncDalProvider;
  private final Provider<UserStateManager> syncStateProvider;
  private final Provider<BackendTrackAutoHelper> autoHelperProvider;

  public TrackSyncPresenterFactory(Provider<UserStateManager> eventBusProvider,
                                   Provider<BuyerRequestBuilder> trackingApiProvider,
                                   Provider<BuyerRequestHelper> orderApiProvider,
                                   Provider<BuyerConfiguration> syncConfigProvider,
                                   Provider<TrackingDALRealmManager> trackingDalProvider,
                                   Provider<OrderSyncDAO> orderSyncDalProvider,
                                   Provider<UserStateManager> syncStateProvider,
                                   Provider<BackendTrackAutoHelper> autoHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.syncConfigProvider = syncConfigProvider;
    this.trackingDalProvider = trackingDalProvider;
    this.orderSyncDalProvider = orderSyncDalProvider;
    this.syncStateProvider = syncStateProvider;
    this.autoHelperProvider = autoHelperProvider;
  }

  /**
   * This only wraps the constructor, and no provider is resolved until get() is called.
   */
  public static TrackSyncPresenterFactory create(
    Provider<UserStateManager> eventBusProvider,
    Provider<BuyerRequestBuilder> trackingApiProvider,
    Provider<BuyerRequestHelper> orderApiProvider,
    Provider<BuyerConfiguration> syncConfigProvider,
    Provider<TrackingDALRealmManager> trackingDalProvider,
    Provider<OrderSyncDAO> orderSyncDalProvider,
    Provider<UserStateManager> syncStateProvider,
    Provider<BackendTrackAutoHelper> autoHelperProvider) {
    return new TrackSyncPresenterFactory(eventBusProvider,
      trackingApiProvider,
      orderApiProvider,
      syncConfigProvider,
      trackingDalProvider,
      orderSyncDalProvider,
      syncStateProvider,
      autoHelperProvider);
  }

  /**
   * Each call constructs a new presenter, which registers listeners on its collaborators and on
   * the tracking results, and may start syncing at once for a special user.
   */
  public static TrackSyncPresenter createPresenter(
    UserStateManager eventBus, BuyerRequestBuilder trackingApi,
    BuyerRequestHelper orderApi, BuyerConfiguration config,
    TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal,
    UserStateManager syncState, BackendTrackAutoHelper autoHelper) {
    return new TrackSyncPresenter(eventBus, trackingApi, orderApi, config, trackingDal, orderSyncDal, syncState, autoHelper);
  }

  @Override
  public TrackSyncPresenter get() {
    // The argument order must match createPresenter's parameters, because two of them share the
    // UserStateManager type and a swap would still compile.
    return createPresenter(
      eventBusProvider.get(),
      trackingApiProvider.get(),
      orderApiProvider.get(),
      syncConfigProvider.get(),
      trackingDalProvider.get(),
      orderSyncDalProvider.get(),
      syncStateProvider.get(),
      autoHelperProvider.get());
  }
}
