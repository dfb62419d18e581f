package app.core.ui.launch.startup;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getSettingsHelper()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class SettingsHelper {
    public SettingsHelper() {
    }
}
