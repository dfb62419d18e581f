/*
 * Provides TrackSyncManager instances, either through get() on injected Providers or through
 * newInstance with ready dependencies. get() reads all five providers at call time and builds a
 * fresh manager on every call. Each construction sends an activation-count request and registers
 * the new manager with the account service. Callers that need one shared manager must therefore
 * keep the instance themselves rather than calling get() repeatedly. Managers built here always
 * use the five-argument constructor, so each gets its own private EventBus.
 */
package app.sync.tracking;

import javax.inject.Provider;

import app.account.request.UserStateManager;
import app.buyer.config.BuyerPreferences;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class TrackSyncManagerFactory implements Provider<TrackSyncManager> {
    private final Provider<UserStateManager> accountProvider;
    private final Provider<BuyerPreferences> settingsProvider;
    private final Provider<BuyerRequestBuilder> dataStoreProvider;
    private final Provider<BuyerRequestHelper> repositoryProvider;
    private final Provider<NetworkClient> networkProvider;

    public TrackSyncManagerFactory(Provider<UserStateManager> accountProvider, Provider<BuyerPreferences> settingsProvider,
                                   Provider<BuyerRequestBuilder> dataStoreProvider,
                                   Provider<BuyerRequestHelper> repositoryProvider,
                                   Provider<NetworkClient> networkProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the providers and builds no
     * manager yet.
     */
    public static TrackSyncManagerFactory create(Provider<UserStateManager> accountProvider,
                                                 Provider<BuyerPreferences> settingsProvider,
                                                 Provider<BuyerRequestBuilder> dataStoreProvider,
                                                 Provider<BuyerRequestHelper> repositoryProvider,
                                                 Provider<NetworkClient> networkProvider) {
        return new TrackSyncManagerFactory(accountProvider, settingsProvider, dataStoreProvider,
                repositoryProvider, networkProvider);
    }

    /**
     * Builds directly without providers. Like get(), it triggers the manager's start-up request
     * and subscription.
     */
    public static TrackSyncManager newInstance(UserStateManager accountService,
                                               BuyerPreferences settings,
                                               BuyerRequestBuilder dataStore,
                                               BuyerRequestHelper repository,
                                               NetworkClient networkClient) {
        return new TrackSyncManager(accountService, settings, dataStore, repository, networkClient);
    }

    /**
     * Resolves each provider anew, so a provider that returns new objects yields a manager with
     * fresh dependencies every time.
     */
    @Override
    public TrackSyncManager get() {
        return newInstance(accountProvider.get(), settingsProvider.get(),
                dataStoreProvider.get(), repositoryProvider.get(), networkProvider.get());
    }
}
