/*
 * A HurlStack that uses the same URL rewriter as the other stacks, so a server override applies
 * here too. It also logs each request's URL and status code.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.util.Map;

import app.tracking.util.log.Logger;

/**
 * 调试用的HttpStack：与HurlStack相同，另外记录每个请求的地址与状态码。
 */
public class VolleyHttpStack extends HurlStack {
    private static final String TAG = "VolleyHttpStack";

    public VolleyHttpStack() {
        super(NetworkClient.getUrlRewriter());
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpResponse response = super.executeRequest(request, additionalHeaders);
        // Runs only after a response came back; an IOException from sending passes up without a
        // log line.
        Logger.d(TAG, "%s -> %d", request.getUrl(), response.getStatusCode());
        return response;
    }
}
