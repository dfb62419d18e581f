// Stands in for Flutter's embedding (io.flutter.plugin.common.MethodCall); the engine is not served here.
package io.flutter.plugin.common;

/**
 * A named method call with its (codec-decoded) arguments.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
