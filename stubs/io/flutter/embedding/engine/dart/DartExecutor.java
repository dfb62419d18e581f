// Stands in for Flutter's embedding (io.flutter.embedding.engine.dart.DartExecutor); no Dart program runs here.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The engine's messenger: messages sent here go to the Dart side, and handlers set here take the
 * Dart side's messages. With no Dart program in the stand-in, the Dart side is played by whoever
 * holds {@link #getDartSideMessenger()} (a test, or a stand-in page): what it sends reaches the
 * handlers set here, and its handlers take what is sent here. A message on a channel with no
 * handler is answered with null, as the engine does.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(platformHandlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            register(dartHandlers, channel, handler);
        }
    };

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        register(platformHandlers, channel, handler);
    }

    /**
     * Stand-in only: the Dart program's end of this engine's channels.
     */
    public BinaryMessenger getDartSideMessenger() {
        return dartSide;
    }

    /**
     * Called when the engine is destroyed: drops every handler on both sides, so later messages
     * are answered with null.
     */
    public void onDetachedFromJNI() {
        platformHandlers.clear();
        dartHandlers.clear();
    }

    private static void register(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(message, reply -> {
            if (callback != null) {
                callback.reply(reply);
            }
        });
    }
}
