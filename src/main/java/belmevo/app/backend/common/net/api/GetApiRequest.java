/*
 * Describes a GET API call with no body, whose URL carries the method name, the version and the
 * query parameters.
 */
package belmevo.app.backend.common.net.api;

import com.android.volley.Request;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class GetApiRequest implements ApiCall {
    private final ApiRequest info;
    private final Map<String, String> params;

    public GetApiRequest(ApiRequest info, Map<String, String> params) {
        this.info = info;
        this.params = params;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(info.getBaseUrl());
        sb.append("/");
        sb.append(info.getMethodName().toLowerCase());
        sb.append("/");
        sb.append(info.getVersion());
        if (null != params && params.size() != 0) {
            sb.append("?");
            ArrayList<String> list = new ArrayList<>(params.keySet());
            Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
            for (String key : list) {
                sb.append(key);
                sb.append("=");
                sb.append(params.get(key));
                sb.append("&");
            }
            // Drops the trailing & left after the last pair.
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public String getCacheKey() {
        // The key is host_methodName, keeping the method name's original case; if the base URL
        // cannot be parsed, it is just the method name. Parameters do not enter the key.
        try {
            return new URL(info.getBaseUrl()).getHost() + "_" + info.getMethodName();
        } catch (MalformedURLException e) {
            return info.getMethodName();
        }
    }

    @Override
    public byte[] getBody() {
        return null;
    }
}
