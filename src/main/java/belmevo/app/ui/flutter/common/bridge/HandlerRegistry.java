/*
 * Routes bridge requests to handlers kept in one static map under a "module-function" key.
 * dispatch looks up the request's key and passes the callback to that handler, or reports failure
 * with a null item when no handler is registered.
 */
package belmevo.app.ui.flutter.common.bridge;

import java.util.HashMap;

import belmevo.app.ui.flutter.common.model.RequestObject;

public class HandlerRegistry {
    private static final HashMap<String, MethodHandler> handlers = new HashMap<>();

    public static void dispatch(RequestObject requestObject, ResultCallback callback) {
        String key = requestObject.getModule() + "-" + requestObject.getFunction();
        MethodHandler methodHandler = handlers.get(key);
        if (methodHandler != null) {
            methodHandler.handle(requestObject, callback);
        } else {
            callback.onResult(null, false);
        }
    }

    /**
     * Registering the same module and function again replaces the earlier handler.
     */
    public static void register(String module, String function, MethodHandler handler) {
        String key = module + "-" + function;
        handlers.put(key, handler);
    }

    public interface MethodHandler {
        void handle(RequestObject requestObject, ResultCallback callback);
    }

    public interface ResultCallback {
        void onResult(Object item, boolean bol);
    }
}
