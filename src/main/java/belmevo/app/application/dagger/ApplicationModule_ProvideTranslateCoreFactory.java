/*
 * Supplies the TranslateConfig to the injector by calling provideTranslateCore on the held
 * ApplicationModule each time get() runs, and rejects a null result.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;

public final class ApplicationModule_ProvideTranslateCoreFactory implements Provider<TranslateConfig> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTranslateCoreFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public TranslateConfig get() {
        // Nothing is cached: each get() asks the module again, so whether callers share one
        // instance depends on what the module returns.
        return provideTranslateCore(module);
    }

    public static ApplicationModule_ProvideTranslateCoreFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideTranslateCoreFactory(module);
    }

    public static TranslateConfig provideTranslateCore(ApplicationModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so injection fails there instead of handing out null.
        return Preconditions.checkNotNullFromProvides(instance.provideTranslateCore());
    }
}
