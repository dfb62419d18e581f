package app.provider;

import javax.inject.Provider;

import app.base.support.SyncService;

/**
 * Each get() builds a new ServiceHolder from the settings the given Provider returns at that moment.
 * Nothing is cached here.
 */
public final class ServiceHolderFactory implements Provider<ServiceHolder> {
  private final Provider<SyncService> settingsProvider;

  public ServiceHolderFactory(Provider<SyncService> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ServiceHolder get() {
    return createServiceHolder(settingsProvider.get());
  }

  public static ServiceHolderFactory create(Provider<SyncService> settingsProvider) {
    return new ServiceHolderFactory(settingsProvider);
  }

  public static ServiceHolder createServiceHolder(SyncService settings) {
    return new ServiceHolder(settings);
  }
}
