/*
 * A TrackedRequest that decodes the response body as text and hands it to the listener. The
 * shorter constructor makes a GET request. Parsing always returns success.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * 带名称的文本请求，响应体按响应头的字符集解码为String。
 */
public class NamedStringRequest extends TrackedRequest<String> {
    private final Response.Listener<String> listener;

    /**
     * A GET request.
     */
    public NamedStringRequest(String url, String apiName, Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        this(Request.Method.GET, url, apiName, listener, errorListener);
    }

    public NamedStringRequest(int method, String url, String apiName, Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, apiName, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Records connection success and network time in the base before the body is read.
        super.parseNetworkResponse(response);
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the header names one Java does not
            // know, so the request still succeeds.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
