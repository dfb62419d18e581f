/*
 * Provider of the application Context held by a FundamentalModule; every get() asks the module
 * again.
 */
package app.core.base.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FundamentalModule_ProvideContextFactory implements Provider<Context> {
    private final FundamentalModule module;

    public FundamentalModule_ProvideContextFactory(FundamentalModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static FundamentalModule_ProvideContextFactory create(FundamentalModule module) {
        return new FundamentalModule_ProvideContextFactory(module);
    }

    public static Context provideContext(FundamentalModule instance) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null, so a consumer never receives a null Context.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
