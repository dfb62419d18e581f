/*
 * Supplies RegionManager for dependency injection. get takes one value from each of five
 * providers, context, user state manager, event bus, preferences and resource manager, and passes
 * them to newInstance. The context must be an Application, since the RegionManager constructor
 * casts it to register lifecycle callbacks; any other Context fails there with a
 * ClassCastException. Each get builds a new manager that registers itself with the event bus and
 * the application, so repeated calls add more listeners.
 */
package app.ui.startup;

import android.content.Context;

import javax.inject.Provider;

import app.account.request.UserManager;
import app.account.request.UserStateManager;
import common.app.fundamental.preferences.PreferencesTools;
import app.resource.ResourceManager;

public final class RegionManagerFactory implements Provider<RegionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStateManager> userStoreProvider;

  private final Provider<UserManager> eventBusProvider;

  private final Provider<PreferencesTools> settingsProvider;

  /**
   * Provides the ResourceManager that RegionManager uses to set and read the locale.
   */
  private final Provider<ResourceManager> regionProviderProvider;

  public RegionManagerFactory(Provider<Context> contextProvider,
      Provider<UserStateManager> userStoreProvider, Provider<UserManager> eventBusProvider,
      Provider<PreferencesTools> settingsProvider,
      Provider<ResourceManager> regionProviderProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.regionProviderProvider = regionProviderProvider;
  }

  @Override
  public RegionManager get() {
    return newInstance(contextProvider.get(), userStoreProvider.get(), eventBusProvider.get(), settingsProvider.get(), regionProviderProvider.get());
  }

  public static RegionManagerFactory create(Provider<Context> contextProvider,
      Provider<UserStateManager> userStoreProvider, Provider<UserManager> eventBusProvider,
      Provider<PreferencesTools> settingsProvider,
      Provider<ResourceManager> regionProviderProvider) {
    return new RegionManagerFactory(contextProvider, userStoreProvider, eventBusProvider, settingsProvider, regionProviderProvider);
  }

  public static RegionManager newInstance(Context context, UserStateManager userStore,
      UserManager eventBus, PreferencesTools settings, ResourceManager regionProvider) {
    return new RegionManager(context, userStore, eventBus, settings, regionProvider);
  }
}
