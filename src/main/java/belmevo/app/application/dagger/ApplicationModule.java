/*
 * Groups the configuration providers. Each method builds its object with a no-argument constructor
 * and keeps no state, so one module instance can back all its factories.
 */
package belmevo.app.application.dagger;

import app.account.request.UserConfiguration;
import app.buyer.config.BuyerConfiguration;
import app.deal.DealConfiguration;
import app.message.store.MsgConfiguration;
import belmevo.app.backendpay.PayConfiguration;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;

/**
 * Supplies the service configurations (hosts, API paths, retry settings). Each call returns a new
 * configuration, as DaggerAppComponent does not cache these providers.
 */
public class ApplicationModule {
    /**
     * Read through ApplicationModule_ProvideBackendTrackConfigFactory, which rejects a null
     * result. The buyer, captcha, deal and message methods follow the same path through their own
     * factories.
     */
    public BackendTrackConfig provideBackendTrackConfig() {
        return new BackendTrackConfig();
    }

    public CaptchaConfiguration provideCaptchaConfiguration() {
        return new CaptchaConfiguration();
    }

    public TranslateConfig provideTranslateCore() {
        return new TranslateConfig();
    }

    public UserConfiguration provideUserConfiguration() {
        return new UserConfiguration();
    }

    public BuyerConfiguration provideBuyerConfiguration() {
        return new BuyerConfiguration();
    }

    public MsgConfiguration provideMsgConfiguration() {
        return new MsgConfiguration();
    }

    public PayConfiguration providePayConfiguration() {
        return new PayConfiguration();
    }

    /**
     * Returns a fresh DealConfiguration on each call, and its factory relays it unchanged after
     * the null check.
     */
    public DealConfiguration provideDealConfiguration() {
        return new DealConfiguration();
    }
}
