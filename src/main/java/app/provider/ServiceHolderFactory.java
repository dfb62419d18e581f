package app.provider;

import app.core.service.AppSettings;

/**
 * Each get() builds a new ServiceHolder from the settings the given h.a.a returns at that moment.
 * Nothing is cached here.
 */
public final class ServiceHolderFactory implements h.a.a<ServiceHolder> {
  private final h.a.a<AppSettings> settingsProvider;

  public ServiceHolderFactory(h.a.a<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ServiceHolder get() {
    return createServiceHolder(settingsProvider.get());
  }

  public static ServiceHolderFactory create(h.a.a<AppSettings> settingsProvider) {
    return new ServiceHolderFactory(settingsProvider);
  }

  public static ServiceHolder createServiceHolder(AppSettings settings) {
    return new ServiceHolder(settings);
  }
}
