package app.core.base.push;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getPushHelper()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class PushHelper {
    private final PreferencesTools preferencesTools;

    public PushHelper(PreferencesTools preferencesTools) {
        this.preferencesTools = preferencesTools;
    }
}
