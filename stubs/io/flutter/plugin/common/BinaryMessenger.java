// Stands in for Flutter's embedding (io.flutter.plugin.common.BinaryMessenger); the engine is not served here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Sends binary messages to the other side of a named channel and takes the handlers for messages
 * coming from it.
 */
public interface BinaryMessenger {

    void send(String channel, ByteBuffer message);

    /**
     * The callback gets the other side's reply, or null when no handler answered.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * A null handler removes the channel's handler.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
