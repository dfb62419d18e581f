// Stands in for Flutter's embedding (io.flutter.embedding.android.RenderMode); the engine is not served here.
package io.flutter.embedding.android;

/**
 * How a Flutter view would draw: into a SurfaceView or a TextureView. The stand-in's page is a
 * plain view either way.
 */
public enum RenderMode {
    surface,
    texture
}
