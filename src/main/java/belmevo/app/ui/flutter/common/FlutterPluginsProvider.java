/*
 * Injection provider for FlutterPlugins, held as a lazily created singleton through the holder
 * class. Each get() builds a new FlutterPlugins, so every call reruns all registrations.
 */
package belmevo.app.ui.flutter.common;

import javax.inject.Provider;

public final class FlutterPluginsProvider implements Provider<FlutterPlugins> {

    private static final class InstanceHolder {
        private static final FlutterPluginsProvider INSTANCE = new FlutterPluginsProvider();
    }

    public static FlutterPluginsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FlutterPlugins createPlugins() {
        return new FlutterPlugins();
    }

    @Override
    public FlutterPlugins get() {
        return createPlugins();
    }
}
