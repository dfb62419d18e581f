package belmevo.app.commonbusinesslayer.convert;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import common.app.fundamental.preferences.PreferencesTools;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getDataConverter()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class DataConverter {
    private final VolleyController volleyController;
    private final PreferencesTools preferencesTools;

    public DataConverter(VolleyController volleyController, PreferencesTools preferencesTools) {
        this.volleyController = volleyController;
        this.preferencesTools = preferencesTools;
    }
}
