/*
 * Adapts ApplicationModule.provideBackendTrackConfig to a javax.inject.Provider. get hands the
 * held module to the static provideBackendTrackConfig, which calls the module and passes the
 * result through Preconditions.checkNotNullFromProvides. A null config therefore fails at once
 * with a NullPointerException.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig;

public final class ApplicationModule_ProvideBackendTrackConfigFactory implements Provider<BackendTrackConfig> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideBackendTrackConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public BackendTrackConfig get() {
        return provideBackendTrackConfig(module);
    }

    public static ApplicationModule_ProvideBackendTrackConfigFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBackendTrackConfigFactory(module);
    }

    /**
     * Static, so the config can be produced from any module instance without building a factory.
     */
    public static BackendTrackConfig provideBackendTrackConfig(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBackendTrackConfig());
    }
}
