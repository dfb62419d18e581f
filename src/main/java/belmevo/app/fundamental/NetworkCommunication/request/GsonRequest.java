/*
 * A Volley request whose body is decoded with the response's charset and bound by Gson to clazz,
 * then passed to the listener. The TrackedRequest base records the connection first. Headers given
 * at construction are added to the base's map.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 返回JSON的请求，响应体由Gson解析为clazz。
 */
public class GsonRequest<T> extends TrackedRequest<T> {
    private final Gson gson = new Gson();
    private final Class<T> clazz;
    private final Map<String, String> headers;
    private final Response.Listener<T> listener;

    /**
     * headers may be null: then only the default headers are sent.
     */
    public GsonRequest(int method, String url, String apiName, Class<T> clazz, Map<String, String> headers,
                       Response.ErrorListener errorListener, Response.Listener<T> listener) {
        super(method, url, apiName, errorListener);
        this.clazz = clazz;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The base returns a new map on each call, so adding to it here changes no other request
        // or call.
        Map<String, String> map = super.getHeaders();
        if (headers != null) {
            map.putAll(headers);
        }
        return map;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Called first so that connection success and network time are recorded even when parsing
        // then fails.
        super.parseNetworkResponse(response);
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // An unknown charset, or a body that is not valid JSON for clazz, becomes a ParseError
            // for the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
