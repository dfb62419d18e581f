/*
 * Builds GuidePagePrefs objects for dependency injection: get takes a SharedPreferences from the
 * held provider on each call and passes it to newInstance, so every call yields a new wrapper.
 */
package app.ui.startup;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class GuidePagePrefsFactory implements Provider<GuidePagePrefs> {
  private final Provider<SharedPreferences> provider;

  public GuidePagePrefsFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public GuidePagePrefs get() {
    return newInstance(provider.get());
  }

  public static GuidePagePrefsFactory create(Provider<SharedPreferences> provider) {
    return new GuidePagePrefsFactory(provider);
  }

  public static GuidePagePrefs newInstance(SharedPreferences pref) {
    return new GuidePagePrefs(pref);
  }
}
