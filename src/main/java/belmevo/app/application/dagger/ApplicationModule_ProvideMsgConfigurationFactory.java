/*
 * Serves ApplicationModule.provideMsgConfiguration as a Provider<MsgConfiguration>. get passes the
 * held module to the static method, which calls it and rejects a null result through
 * Preconditions.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.message.store.MsgConfiguration;

public final class ApplicationModule_ProvideMsgConfigurationFactory implements Provider<MsgConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideMsgConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public MsgConfiguration get() {
        return provideMsgConfiguration(module);
    }

    public static ApplicationModule_ProvideMsgConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideMsgConfigurationFactory(module);
    }

    /**
     * Shared by get and by callers holding only a module, so both apply the same null check.
     */
    public static MsgConfiguration provideMsgConfiguration(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMsgConfiguration());
    }
}
