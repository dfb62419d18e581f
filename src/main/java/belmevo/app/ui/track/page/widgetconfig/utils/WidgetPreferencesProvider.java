/*
 * Supplies WidgetPreferences for injection. The provider itself is a lazily created holder-class
 * singleton, but each get or create call builds a new WidgetPreferences.
 */
package belmevo.app.ui.track.page.widgetconfig.utils;

public final class WidgetPreferencesProvider implements javax.inject.Provider<WidgetPreferences> {

    private static final class Holder {
        private static final WidgetPreferencesProvider instance = new WidgetPreferencesProvider();
    }

    public static WidgetPreferencesProvider getInstance(){
        return Holder.instance;
    }

    public static WidgetPreferences create(){
        return new WidgetPreferences();
    }

    @Override
    public WidgetPreferences get() {
        return create();
    }
}
