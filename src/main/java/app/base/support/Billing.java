package app.base.support;

import android.content.SharedPreferences;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;

/**
 * Tells the login screens which third-party sign-in platforms can be used (reached through
 * AppComponent.getBilling()). One per graph.
 */
public class Billing {
    private final VolleyController volleyController;
    private final SharedPreferences preferences;

    public Billing(VolleyController volleyController, SharedPreferences preferences) {
        this.volleyController = volleyController;
        this.preferences = preferences;
    }

    /**
     * Whether a sign-in platform may be used now. A platform is usable unless the preference
     * "oauth_disabled_<platform class simple name>" switches it off.
     */
    public boolean isAvailable(Class<?> providerClass) {
        return !preferences.getBoolean("oauth_disabled_" + providerClass.getSimpleName(), false);
    }
}
