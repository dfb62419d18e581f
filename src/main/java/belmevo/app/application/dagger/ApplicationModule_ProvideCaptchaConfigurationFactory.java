/*
 * Exposes ApplicationModule.provideCaptchaConfiguration as a Provider<CaptchaConfiguration>. get
 * delegates to the static method, which calls the module and then
 * Preconditions.checkNotNullFromProvides, so the provider never returns null.
 */
package belmevo.app.application.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;

public final class ApplicationModule_ProvideCaptchaConfigurationFactory implements Provider<CaptchaConfiguration> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideCaptchaConfigurationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public CaptchaConfiguration get() {
        return provideCaptchaConfiguration(module);
    }

    public static ApplicationModule_ProvideCaptchaConfigurationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCaptchaConfigurationFactory(module);
    }

    /**
     * Usable without a factory instance, with the same null check as get.
     */
    public static CaptchaConfiguration provideCaptchaConfiguration(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCaptchaConfiguration());
    }
}
