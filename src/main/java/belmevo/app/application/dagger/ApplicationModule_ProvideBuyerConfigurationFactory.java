/*
 * Wraps ApplicationModule.provideBuyerConfiguration as a Provider<BuyerConfiguration>. Each get
 * calls the module again, so every call yields whatever instance the module builds that time,
 * after a null check that throws NullPointerException.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.buyer.config.BuyerConfiguration;

public final class ApplicationModule_ProvideBuyerConfigurationFactory implements Provider<BuyerConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideBuyerConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public BuyerConfiguration get() {
        return provideBuyerConfiguration(module);
    }

    /**
     * Equivalent to the constructor, and the module reference is held for the factory's lifetime.
     */
    public static ApplicationModule_ProvideBuyerConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBuyerConfigurationFactory(module);
    }

    public static BuyerConfiguration provideBuyerConfiguration(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBuyerConfiguration());
    }
}
