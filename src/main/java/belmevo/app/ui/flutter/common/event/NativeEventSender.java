/*
 * Keeps the event sink that Flutter hands over when it starts listening, and pushes each event
 * into it as a one-entry map keyed by event type. register must run on a messenger before Flutter
 * can listen.
 */
package belmevo.app.ui.flutter.common.event;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;

import java.util.Map;

import app.tracking.util.log.Logger;

/**
 * Pushes native events to Flutter over the "com.belmevo.app.nativeToFlutter" event channel.
 */
public class NativeEventSender implements EventChannel.StreamHandler {
    private EventChannel.EventSink eventSink;

    public void sendEvent(String type, Map<String, ?> data) {
        // An event sent before Flutter listens is logged and dropped, not queued.
        if (eventSink == null) {
            Logger.d("FlutterChannelInvoker", "eventSink is null");
            return;
        }
        // Map.of rejects null, so a null type or null data throws a NullPointerException.
        eventSink.success(Map.of(type, data));
    }

    public void register(BinaryMessenger binaryMessenger) {
        EventChannel eventChannel = new EventChannel(binaryMessenger, "com.belmevo.app.nativeToFlutter", JSONMethodCodec.INSTANCE);
        eventChannel.setStreamHandler(this);
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {

    }
}
