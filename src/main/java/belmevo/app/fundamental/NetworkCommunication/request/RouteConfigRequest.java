/*
 * A NamedStringRequest for the remote route configuration text; it passes its arguments on and
 * adds no behaviour.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.Response;

/**
 * 读取远程路由配置文件（文本）的请求。
 */
public class RouteConfigRequest extends NamedStringRequest {
    public RouteConfigRequest(int method, String url, String apiName, Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, apiName, listener, errorListener);
    }
}
