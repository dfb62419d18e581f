/*
 * Volley request that sends an ApiCall and parses the JSON reply into an ApiResponse with Gson.
 * The constructors differ only in how the Gson is set up: a result class or Type becomes a
 * ResponseDeserializer, registered as the adapter for ApiResponse.Payload, and every constructor
 * ends in the GsonBuilder one. Headers, body and content type come from the wrapped ApiCall.
 * Parsing applies the optional cache lifetime set by setCachePolicy, and a successful delivery is
 * kept for getResponse.
 */
package belmevo.app.backend.common.net.api;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;
import belmevo.app.backend.common.RetryConfig;
import belmevo.app.fundamental.NetworkCommunication.request.TrackedRequest;

/**
 * 请求的结果，类型为JSON
 */
public class ApiResponseRequest<T> extends TrackedRequest<ApiResponse<T>> {
    /**
     * The content type for request.
     */
    private static final String CONTENT_TYPE =
            String.format(Locale.ENGLISH, "application/json; charset=%s", "utf-8");
    private static final String TAG = ApiResponseRequest.class.getName();

    /**
     * Source of the method, URL, cache key and body, and also of extra headers and content type
     * when it implements ApiRequestWithHeaders.
     */
    private final ApiCall apiRequest;
    private final ResponseListener<T> listener;
    /**
     * Set only by deliverResponse; stays null until a successful response is delivered.
     */
    private ApiResponse response;
    private Gson gson;

    public ApiResponseRequest(ApiCall info, Class<T> resultClass, ResponseListener<T> listener, Response.ErrorListener error,
                              RetryConfig config) {
        this(info, new ResponseDeserializer<T>() {
            @Override
            public ApiResponse.Payload<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Deserializes the payload JSON as resultClass and wraps it in a Payload.
                return ApiResponse.Payload.of(context.<T>deserialize(json, resultClass));
            }
        }, listener, error, config);
    }

    public ApiResponseRequest(ApiCall info, final Type resultType, ResponseListener<T> listener, Response.ErrorListener error,
                              RetryConfig config) {
        this(info, new ResponseDeserializer<T>() {
            @Override
            public ApiResponse.Payload<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                return ApiResponse.Payload.of(context.<T>deserialize(json, resultType));
            }
        }, listener, error, config);
    }

    public ApiResponseRequest(ApiCall info, ResponseDeserializer<T> resultDeserializer, ResponseListener<T> listener, Response.ErrorListener error,
                              RetryConfig config) {
        this(info, new GsonBuilder().registerTypeAdapter(ApiResponse.Payload.class, resultDeserializer), listener, error, config);
    }

    public ApiResponseRequest(ApiCall info, ResponseListener<T> listener, Response.ErrorListener error,
                              RetryConfig config) {
        this(info, new GsonBuilder(), listener, error, config);
    }

    public ApiResponseRequest(ApiCall info, GsonBuilder gson, ResponseListener<T> listener, Response.ErrorListener error,
                              RetryConfig config) {
        // info must be non-null here, and config further down, since both are dereferenced
        // unconditionally.
        super(info.getMethod(), info.getUrl(), info.getCacheKey(), error);
        this.apiRequest = info;
        this.listener = listener;
        // A null builder falls back to a plain Gson without the Payload adapter.
        this.gson = gson == null ? new Gson() : gson.create();
        // Caching stays off unless setCachePolicy later turns it on.
        setShouldCache(false);
        int count = config.getRetryCount();
        setRetryPolicy(new DefaultRetryPolicy(count, 0, 0f));
    }

    private long cacheMillis;

    /** Lets Volley answer this request from its cache for the given number of hours. */
    public void setCachePolicy(int hours) {
        // The long literal widens the int before multiplying, so 2 hours gives 7,200,000 ms. Zero
        // or negative hours turns caching off, and parseNetworkResponse then leaves the TTL taken
        // from the headers untouched.
        cacheMillis = hours * 3600_000L;
        setShouldCache(hours > 0);
    }

    @Override
    public void deliverResponse(ApiResponse<T> response) {
        // Stored before the listener runs, so getResponse returns it both inside the callback and
        // afterwards; ApiErrorListener reads it from there.
        this.response = response;
        listener.onResponse(response);
    }

    public ApiResponse getResponse() {
        return response;
    }
    /**
     * Returns body of the request.
     */
    @Override public byte[] getBody() {
        if (apiRequest == null) return null;

        return apiRequest.getBody();
    }

    /**
     * Returns content type for the POST request body.
     */
    @Override
    public String getBodyContentType() {
        if (apiRequest instanceof ApiRequestWithHeaders) {
            return ((ApiRequestWithHeaders) apiRequest).getBodyContentType();
        }
        return CONTENT_TYPE;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Assumes the superclass returns a mutable map, since entries are added to it directly.
        Map<String, String> headers = super.getHeaders();
        headers.put("sequence", String.valueOf(getSequence()));
        headers.put("Referer", "https://android.parcels.example/" + DeviceInfo.getDeviceId());

        // Extra headers are merged last, so they override sequence or Referer when they use the
        // same names.
        if (apiRequest instanceof ApiRequestWithHeaders) {
            Map<String, String> extra = ((ApiRequestWithHeaders) apiRequest).getHeaders();
            if (null != extra) {
                headers.putAll(extra);
            }
        }
        return headers;
    }

    @Override
    public Response<ApiResponse<T>> parseNetworkResponse(NetworkResponse response) {
        // Called only for its side effects; its return value is discarded.
        super.parseNetworkResponse(response);
        String body = "";
        try {
            // Decodes the bytes with the platform default charset.
            body = new String(response.data);
            // Logs the request body when there is one, otherwise the URL, next to the raw reply.
            byte[] requestBytes = getBody();
            if (requestBytes == null) {
                Logger.info(TAG, "请求:%s 服务器返回:%s", getUrl(), body);
            } else {
                Logger.info(TAG, "请求:%s 服务器返回:%s", new String(requestBytes), body);
            }
            // Parses into the raw ApiResponse type; any ApiResponse.Payload inside is built by the
            // adapter registered in the constructor. Gson returns null for an empty body, and the
            // next check turns that into a ParseError.
            ApiResponse localResponse = gson.fromJson(body, ApiResponse.class);
            if (localResponse == null) {
                Logger.error(TAG, "解析结果为空:%s 输入文本:%s", body);
                return Response.error(new ParseError(new NullPointerException()));
            }
            com.android.volley.Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            // With a cache lifetime set, both TTLs become now plus cacheMillis, for example two
            // hours from the moment of parsing; otherwise the server headers decide.
            if (entry != null && cacheMillis > 0) {
                entry.softTtl = entry.ttl = System.currentTimeMillis() + cacheMillis;
            }
            return Response.success(localResponse, entry);
        } catch (Exception | IncompatibleClassChangeError e) {
            Logger.error(TAG, "解析异常 错误类型:%s 输入文本:%s", e, body);
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Gson deserializer that builds the typed Payload from its JSON element.
     */
    public interface ResponseDeserializer<T> extends JsonDeserializer<ApiResponse.Payload<T>> {

    }

    /**
     * Volley listener typed to an ApiResponse of T.
     */
    public interface ResponseListener<T> extends Response.Listener<ApiResponse<T>> {

    }

    /**
     * A ResponseListener whose payload type is Object.
     */
    public interface ObjectApiRequest extends ResponseListener<Object> {

    }
}
