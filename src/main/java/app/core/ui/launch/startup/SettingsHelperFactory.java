/*
 * Supplies SettingsHelper objects, which take no inputs; create hands out one shared factory
 * instance, while get() and newInstance build a new SettingsHelper on every call.
 */
package app.core.ui.launch.startup;

import javax.inject.Provider;

public final class SettingsHelperFactory implements Provider<SettingsHelper> {
    @Override
    public SettingsHelper get() {
        return newInstance();
    }

    public static SettingsHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingsHelper newInstance() {
        return new SettingsHelper();
    }

    /**
     * INSTANCE is made by class initialization on the first call to create, with no explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final SettingsHelperFactory INSTANCE = new SettingsHelperFactory();
    }
}
