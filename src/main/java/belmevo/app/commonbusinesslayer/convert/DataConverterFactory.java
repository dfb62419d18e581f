/*
 * Provider that builds a DataConverter from a VolleyController and a PreferencesTools, each drawn
 * from its own provider when get runs.
 */
package belmevo.app.commonbusinesslayer.convert;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import common.app.fundamental.preferences.PreferencesTools;

public final class DataConverterFactory implements Provider<DataConverter> {
    private final Provider<VolleyController> volleyControllerProvider;

    private final Provider<PreferencesTools> preferencesToolsProvider;

    public DataConverterFactory(Provider<VolleyController> volleyControllerProvider, Provider<PreferencesTools> preferencesToolsProvider) {
        this.volleyControllerProvider = volleyControllerProvider;
        this.preferencesToolsProvider = preferencesToolsProvider;
    }

    @Override
    public DataConverter get() {
        // Both providers are asked on every get, in argument order, so each call yields a new
        // DataConverter holding whatever instances they hand out.
        return newInstance(volleyControllerProvider.get(), preferencesToolsProvider.get());
    }

    /**
     * create only wraps the providers and calls neither, so building the factory resolves no
     * dependency.
     */
    public static DataConverterFactory create(Provider<VolleyController> volleyControllerProvider, Provider<PreferencesTools> preferencesToolsProvider) {
        return new DataConverterFactory(volleyControllerProvider, preferencesToolsProvider);
    }

    /**
     * newInstance skips the providers for callers that already hold both dependencies.
     */
    public static DataConverter newInstance(VolleyController volleyController, PreferencesTools preferencesTools) {
        return new DataConverter(volleyController, preferencesTools);
    }
}
