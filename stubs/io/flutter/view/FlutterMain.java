// Stands in for Flutter's embedding (io.flutter.view.FlutterMain); no Flutter native library or assets exist here.
package io.flutter.view;

import android.content.Context;

/**
 * Would load the engine's native library and unpack the Dart assets; the stand-in has none, so
 * there is nothing to start.
 */
public class FlutterMain {
    public static void startInitialization(Context applicationContext) {
    }
}
