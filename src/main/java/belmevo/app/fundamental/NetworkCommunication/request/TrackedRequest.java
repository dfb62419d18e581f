package belmevo.app.fundamental.NetworkCommunication.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 带名称的请求，记录请求的结果：是否连通服务器、网络耗时、错误，
 * 供RequestFinishedListener统计或在网络连通后重试。
 */
public abstract class TrackedRequest<T> extends Request<T> {
    private final String apiName;
    private volatile boolean networkConnectSucceed;
    private volatile long networkTimeConsuming;
    private VolleyError error;

    public TrackedRequest(int method, String url, String apiName, Response.ErrorListener listener) {
        super(method, url, listener);
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    /**
     * The error delivered to the error listener; null when the request succeeded.
     */
    public VolleyError getError() {
        return error;
    }

    /**
     * Network time of the response in ms.
     */
    public long getNetworkTimeConsuming() {
        return networkTimeConsuming;
    }

    /**
     * True once the server answered, also with an HTTP error.
     */
    public boolean isNetworkConnectSucceed() {
        return networkConnectSucceed;
    }

    /**
     * A new mutable map, so subclasses can add their headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * Records the connection; parses nothing and returns null. Subclasses call it first, then
     * build their response.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        networkConnectSucceed = true;
        networkTimeConsuming = response.networkTimeMs;
        return null;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            networkConnectSucceed = true;
            networkTimeConsuming = volleyError.getNetworkTimeMs();
        }
        return super.parseNetworkError(volleyError);
    }

    @Override
    public void deliverError(VolleyError error) {
        this.error = error;
        super.deliverError(error);
    }
}
