/*
 * Estimates the translation server's clock so requests can carry a server-based timestamp. On
 * construction it sends an OPTIONS request to the configured service URL and stores the difference
 * between the response's Date header and the local clock. getServerTime adds that offset to the
 * local time. If the request fails, a finished-request listener is registered on requestQueue; the
 * first later TrackedRequest that reached the network removes the listener and sends the time
 * request again.
 */
package belmevo.app.commonbusinesslayer.translation.manager;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.NetworkCommunication.request.TrackedRequest;
import belmevo.app.fundamental.Tools.DateTools;

/**
 * BING的时间校准
 */
class BingTimeSync {

    private final VolleyController networkQueue;
    private final NetworkClient requestQueue;
    /**
     * Written on Volley's worker thread in parseNetworkResponse and read from other threads, hence
     * volatile. It stays 0 until a sync succeeds, so getServerTime equals the local clock until
     * then.
     */
    private volatile long serverTimeOffset = 0;// 服务器的时间比客户端的时间慢或快的时间
    private final TranslateConfig translateConfig;
    private boolean timeSynced;
    private final RequestQueue.RequestFinishedListener requestFinishedListener = new RequestQueue.RequestFinishedListener() {
        @Override
        public void onRequestFinished(Request request) {
            //只有在网络请求成功后再次请求时间
            if (request instanceof TrackedRequest
                    && ((TrackedRequest) request).isNetworkConnectSucceed()) {
                // The listener is removed first, so each failure triggers only one retry; a later
                // error registers it again.
                BingTimeSync.this.requestQueue.removeRequestFinishedListener(this);
                requestServerTime();
            }
        }
    };

    BingTimeSync(VolleyController networkQueue, NetworkClient requestQueue, TranslateConfig translateConfig) {
        this.networkQueue = networkQueue;
        this.requestQueue = requestQueue;
        this.translateConfig = translateConfig;
        requestServerTime();
    }

    private void requestServerTime() {
        TimeRequest request = new TimeRequest();
        this.networkQueue.add(request);
    }

    //返回当前估计的服务器时间
    long getServerTime() {
        // Example: a local time of 1,000,000 ms and a server Date of 1,000,500 ms give an offset
        // of 500, so the result is the local time plus 500.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * 从Date头部提取服务器时间
     */
    private class TimeRequest extends TrackedRequest<Void> {

        TimeRequest() {
            super(Request.Method.OPTIONS, translateConfig.getServiceUrl(), "BING服务器时间请求", new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.addRequestFinishedListener(requestFinishedListener);
                }
            });
        }

        @Override
        public Map<String, String> getHeaders() {
            // These are preflight-style headers; of the response, only its Date header is used.
            Map<String, String> h = new HashMap<>();
            h.put("Origin", "https://api.cognitive.microsofttranslator.com");
            h.put("Access-Control-Request-Method", "POST");
            h.put("Access-Control-Request-Headers", "content-type,x-clienttraceid,x-mt-signature");
            h.put("Referer", "https://api.cognitive.microsofttranslator.com");
            return h;
        }

        @Override
        public void deliverResponse(Void response) {

        }

        @Override
        public Response<Void> parseNetworkResponse(NetworkResponse response) {
            // Errors reported by the base class are returned unchanged before the Date header is
            // read.
            Response<Void> voidResponse = super.parseNetworkResponse(response);
            if (voidResponse != null && voidResponse.error != null) {
                return voidResponse;
            }

            String dateHeader = response.headers.get("Date");
            if (TextUtils.isEmpty(dateHeader)) {
                return Response.error(new ParseError(response));
            }

            Date date = DateTools.parse(dateHeader, "EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"));
            // DateTools.parse signals failure with the INVALID_DATE sentinel rather than null, so
            // the parsed time is compared against it.
            if (date.getTime() == DateTools.INVALID_DATE.getTime()) {
                return Response.error(new ParseError(response));
            }

            long sNow = date.getTime();

            // The offset is measured against the local clock at parse time, after the response has
            // arrived, and is positive when the server is ahead.
            serverTimeOffset = sNow - System.currentTimeMillis();
            timeSynced = true;
            return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
        }
    }
}
