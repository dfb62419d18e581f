// Stands in for Flutter's embedding (io.flutter.embedding.engine.FlutterEngine); no Dart program runs here.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * One engine per host: its DartExecutor carries the channels between the app and the (absent)
 * Dart program.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /**
     * After this the engine's channels take no more messages.
     */
    public void destroy() {
        dartExecutor.onDetachedFromJNI();
    }
}
