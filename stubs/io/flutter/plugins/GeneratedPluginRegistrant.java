// Stands in for the registrant the Flutter tool generates for the app's Flutter module (io.flutter.plugins.GeneratedPluginRegistrant).
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the Flutter module's plugins with an engine. The stand-in module uses no plugins.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
