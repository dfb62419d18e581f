package belmevo.app.ui.flutter.common.model;

/**
 * A handler's failure result: PluginBridge answers Flutter with this code, message and details.
 */
public class ErrorObject {
    public final String code;
    public final String message;
    public final Object details;

    public ErrorObject(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
