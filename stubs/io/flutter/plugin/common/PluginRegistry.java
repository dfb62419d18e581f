// Stands in for Flutter's embedding (io.flutter.plugin.common.PluginRegistry); the engine is not served here.
package io.flutter.plugin.common;

/**
 * Registry of old-style plugins, each known by a key.
 */
public interface PluginRegistry {

    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
