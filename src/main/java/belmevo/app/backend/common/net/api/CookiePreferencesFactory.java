/*
 * Provider that wraps the injected SharedPreferences in a new CookiePreferences on each get()
 * call. The static create and provideCookiePreferences let callers build the factory, or the
 * object itself, without an instance.
 */
package belmevo.app.backend.common.net.api;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class CookiePreferencesFactory implements Provider {
  private final Provider<SharedPreferences> provider;

  public CookiePreferencesFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public CookiePreferences get() {
    return provideCookiePreferences(provider.get());
  }

  public static CookiePreferencesFactory create(Provider<SharedPreferences> provider) {
    return new CookiePreferencesFactory(provider);
  }

  public static CookiePreferences provideCookiePreferences(SharedPreferences preferences) {
    return new CookiePreferences(preferences);
  }
}
