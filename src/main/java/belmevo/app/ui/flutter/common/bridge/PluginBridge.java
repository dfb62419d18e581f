/*
 * Handles Flutter calls on the "yq_plugin_bridge" JSON method channel. It checks the method name
 * and argument shape, builds a RequestObject from the module, function and params entries, and
 * dispatches it through HandlerRegistry. The callback result becomes a success or error reply.
 * register must run on an engine before Flutter can call in; it also registers the generated
 * plugins and the native-to-Flutter event sender on the same messenger.
 */
package belmevo.app.ui.flutter.common.bridge;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Arrays;
import java.util.List;

import app.tracking.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.ui.flutter.common.model.ErrorObject;
import belmevo.app.ui.flutter.common.model.RequestObject;

public class PluginBridge implements MethodChannel.MethodCallHandler {
    final private static String TAG = "belmevo.app.ui.flutter.common.e.a";
    /**
     * Only these six names pass onMethodCall. The name itself does not pick the handler; routing
     * uses the module and function in the arguments.
     */
    private final List<String> METHOD_TYPES = Arrays.asList("METHOD_TYPE_NETWORK", "METHOD_TYPE_RESOURCE", "METHOD_TYPE_LOGGER", "METHOD_TYPE_HUD", "METHOD_TYPE_NAVIGATOR", "METHOD_TYPE_INITIALIZE");

    public static void register(FlutterEngine engine) {
        PluginRegistry registry = new ShimPluginRegistry(engine);
        // Returns without any setup when the registry already holds a plugin under TAG.
        if (registry.hasPlugin(TAG)) {
            return;
        }
        BinaryMessenger binaryMessenger = registry.registrarFor(TAG).messenger();
        if (binaryMessenger == null) {
            return;
        }
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, "yq_plugin_bridge", JSONMethodCodec.INSTANCE);
        GeneratedPluginRegistrant.registerWith(engine);
        methodChannel.setMethodCallHandler(new PluginBridge());
        AppContainer.getInstance().getNativeEventSender().register(binaryMessenger);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!METHOD_TYPES.contains(call.method)) {
            Logger.d(TAG, "MethodCall方法类型不正确：%s", call.method);
            result.notImplemented();
            return;
        }
        Object param = call.arguments;
        // JSONMethodCodec delivers a map argument as a JSONObject. Anything else, such as a list
        // or null, is refused with the method name as the error code and the raw arguments as
        // details.
        if (!(param instanceof JSONObject)) {
            Logger.d(TAG, "MethodCall参数格式不正确：%s", param);
            result.error(call.method, null, call.arguments);
            return;
        }
        try {
            RequestObject requestObject = new RequestObject(
                    ((JSONObject) call.arguments).getString("module"),
                    ((JSONObject) call.arguments).getString("function"),
                    ((JSONObject) call.arguments).get("params")
            );
            HandlerRegistry.dispatch(requestObject, new HandlerRegistry.ResultCallback() {
                // A MethodChannel.Result may be answered only once, so any later call of this
                // callback is ignored.
                boolean done;

                @Override
                public void onResult(Object item, boolean bol) {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (bol) {
                        result.success(item);
                    } else {
                        if (item instanceof ErrorObject) {
                            result.error(((ErrorObject) item).code, ((ErrorObject) item).message, ((ErrorObject) item).details);
                        } else {
                            result.error(call.method, null, call.arguments);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            // getString and get throw when "module", "function" or "params" is absent, so all
            // three keys are required. An unknown module-function pair is not caught here; it
            // reaches the error reply through dispatch's null, false result.
            Logger.d(TAG, "解析MethodCall参数异常：%s", e);
            result.error(call.method, null, call.arguments);
        }
    }
}
