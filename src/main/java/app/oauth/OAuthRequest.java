/*
 * A fixed request descriptor: a POST to the given URL with a form-urlencoded body. The body is the
 * content string turned into bytes, and every instance reports the same cache key.
 */
package app.oauth;

import com.android.volley.Request;

import java.util.Map;

import belmevo.app.backend.common.net.api.ApiRequestWithHeaders;

public class OAuthRequest implements ApiRequestWithHeaders {

    public OAuthRequest(String url, String content) {
        myUrl=url;
        // getBytes without a charset encodes with the platform default charset, and a null content
        // throws NullPointerException here.
        myContent = content.getBytes();
    }

    @Override
    public String getUrl() {
        return myUrl;
    }

    @Override
    public byte[] getBody() {
        return myContent;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public String getCacheKey() {
        return "OAuth";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    private final String myUrl;
    private final byte[] myContent;
}
