/*
 * Turns ApplicationModule.provideDealConfiguration into a Provider<DealConfiguration>. Each get
 * goes through the static method, so the module is called anew and a null return throws
 * NullPointerException.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.deal.DealConfiguration;

public final class ApplicationModule_ProvideDealConfigurationFactory implements Provider<DealConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDealConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached here, so repeated calls return whatever the module builds each time.
     */
    @Override
    public DealConfiguration get() {
        return provideDealConfiguration(module);
    }

    public static ApplicationModule_ProvideDealConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideDealConfigurationFactory(module);
    }

    public static DealConfiguration provideDealConfiguration(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDealConfiguration());
    }
}
