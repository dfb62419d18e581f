/*
 * Plain mutable carrier for a navigation request: an int code that NavigationHandler routes by
 * range, plus an optional payload whose expected type depends on the code.
 */
package belmevo.app.uikit.utils.navigation;

/**
 * 导航命令体，包含操作符和额外的参数
 */
public class NavigationCommand {

    public int code;
    public Object payload;

    public NavigationCommand(int code) {
        this.code = code;
    }

    public NavigationCommand(int code, Object result) {
        this.code = code;
        this.payload = result;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "navigation:" + code + "object:" + (payload == null ? "null" : payload.toString());
    }
}
