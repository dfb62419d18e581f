/*
 * Provider of the app's default SharedPreferences taken from a FundamentalModule; every get()
 * calls the module's providePrefs again.
 */
package app.core.base.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FundamentalModule_ProvidePrefsFactory implements Provider<SharedPreferences> {
    private final FundamentalModule module;

    public FundamentalModule_ProvidePrefsFactory(FundamentalModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return providePrefs(module);
    }

    public static FundamentalModule_ProvidePrefsFactory create(FundamentalModule module) {
        return new FundamentalModule_ProvidePrefsFactory(module);
    }

    public static SharedPreferences providePrefs(FundamentalModule instance) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // no injected class ever receives null preferences.
        return Preconditions.checkNotNullFromProvides(instance.providePrefs());
    }
}
