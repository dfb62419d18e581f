/*
 * Supplies the UserConfiguration to the injector by calling provideUserConfiguration on the held
 * ApplicationModule for every get(), and rejects a null result.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.account.request.UserConfiguration;

public final class ApplicationModule_ProvideUserConfigurationFactory implements Provider<UserConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideUserConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public UserConfiguration get() {
        // Nothing is cached: each call goes back to the module, so whether callers share one
        // instance depends on what the module returns.
        return provideUserConfiguration(module);
    }

    public static ApplicationModule_ProvideUserConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideUserConfigurationFactory(module);
    }

    public static UserConfiguration provideUserConfiguration(ApplicationModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null never reaches the classes that inject it.
        return Preconditions.checkNotNullFromProvides(instance.provideUserConfiguration());
    }
}
