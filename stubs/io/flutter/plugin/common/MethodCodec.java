// Stands in for Flutter's embedding (io.flutter.plugin.common.MethodCodec); the engine is not served here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Encodes method calls and their result envelopes to binary messages and back.
 */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /**
     * Returns the result of a success envelope; throws FlutterException for an error envelope.
     */
    Object decodeEnvelope(ByteBuffer envelope);
}
