/*
 * Immutable holder for one bridge request's module, function and params.
 */
package belmevo.app.ui.flutter.common.model;

public class RequestObject {

    private final String function;
    private final String module;
    private final Object params;

    /**
     * getModule returns the first argument, which toString also labels module, and getFunction
     * returns the second. PluginBridge passes the module first and the function second.
     */
    public RequestObject(String function, String module, Object params) {
        this.function = function;
        this.module = module;
        this.params = params;
    }

    public String getFunction() {
        return module;
    }

    public String getModule() {
        return function;
    }

    public Object getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "RequestObject{" +
                "module='" + function + '\'' +
                ", function='" + module + '\'' +
                ", params=" + params +
                '}';
    }
}
