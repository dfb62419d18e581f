/*
 * Supplies the app's PayConfiguration to the injector by asking the held ApplicationModule for it
 * each time get() runs, and refuses a null result.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import belmevo.app.backendpay.PayConfiguration;

public final class ApplicationModule_ProvidePayConfigurationFactory implements Provider<PayConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePayConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public PayConfiguration get() {
        // No caching happens here: every call asks the module again, so whether callers share one
        // instance depends on what the module returns.
        return providePayConfiguration(module);
    }

    public static ApplicationModule_ProvidePayConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePayConfigurationFactory(module);
    }

    public static PayConfiguration providePayConfiguration(ApplicationModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providePayConfiguration());
    }
}
