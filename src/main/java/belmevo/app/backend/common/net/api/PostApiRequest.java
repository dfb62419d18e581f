/*
 * Describes a POST API call sent to base/call, with the method, version and payload wrapped in a
 * JSON body that Gson serializes. The Gson comes from an optional builder and defaults to a plain
 * Gson.
 */
package belmevo.app.backend.common.net.api;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class PostApiRequest<T> implements ApiCall<T> {
    private final ApiRequest info;
    private final Gson gson;
    private final T payload;

    public PostApiRequest(ApiRequest info) {
        this(info, null, null);
    }

    public PostApiRequest(ApiRequest info, T o) {
        this(info, null, o);
    }

    public PostApiRequest(ApiRequest info, GsonBuilder builder, T o) {
        this.info = info;
        gson = builder != null ? builder.create() : new Gson();
        payload = o;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return info.getBaseUrl() + "/" + "call";
    }

    @Override
    public byte[] getBody() {
        String requestBody;
        // HashMap gives the four fields no fixed order in the JSON. With a Gson that does not
        // serialize nulls, a null payload leaves Param out.
        HashMap<String, Object> json = new HashMap<>();
        json.put("Method", info.getMethodName());
        json.put("Version", info.getVersion());
        json.put("SourceType", "1");
        json.put("Param", payload);
        requestBody = gson.toJson(json);
        try {
            // A failure to encode is logged and yields null, which ApiResponseRequest passes on as
            // no body.
            return requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
            return null;
        }
    }

    @Override
    public String getCacheKey() {
        // Uses the same host_methodName scheme as GetApiRequest, so a GET and a POST of the same
        // method, with any payload, share one key.
        try {
            return new URL(info.getBaseUrl()).getHost() + "_" + info.getMethodName();
        } catch (MalformedURLException e) {
            return info.getMethodName();
        }
    }
}
