/*
 * Provider that builds a Billing from a VolleyController and the app's SharedPreferences. Every
 * get() asks both providers again and passes the results to newInstance, so each call returns a
 * new Billing; keeping a single instance is left to whatever scopes this provider. The static
 * create and newInstance let graph code wire the providers or build a Billing directly.
 */
package app.base.support;

import android.content.SharedPreferences;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;

public final class BillingFactory implements Provider<Billing> {
    private final Provider<VolleyController> volleyControllerProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public BillingFactory(Provider<VolleyController> volleyControllerProvider, Provider<SharedPreferences> preferencesProvider) {
        this.volleyControllerProvider = volleyControllerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Billing get() {
        return newInstance(volleyControllerProvider.get(), preferencesProvider.get());
    }

    public static BillingFactory create(Provider<VolleyController> volleyControllerProvider, Provider<SharedPreferences> preferencesProvider) {
        return new BillingFactory(volleyControllerProvider, preferencesProvider);
    }

    public static Billing newInstance(VolleyController volleyController, SharedPreferences preferences) {
        return new Billing(volleyController, preferences);
    }
}
