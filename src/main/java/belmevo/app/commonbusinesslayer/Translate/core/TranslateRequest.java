/*
 * Base Volley POST request for the translation service: the constructor fixes the URL with both
 * languages, getBody sends the texts as a JSON array, and parseNetworkResponse pairs each returned
 * translation with the text at the same index. Client errors with a readable code become
 * TranslateError; results go to the listener.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import android.net.Uri;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import belmevo.app.fundamental.NetworkCommunication.request.TrackedRequest;

/**
 * 翻译请求: POST &lt;serviceUrl&gt;?api-version=3.0&amp;from=&amp;to=, 请求体为 [{"Text": 原文}],
 * 返回 [{"translations": [{"text": 译文, "to": 语言}]}], 顺序与请求相同。结果为 原文 -&gt; 译文。
 */
public abstract class TranslateRequest extends TrackedRequest<Map<String, String>> {
    private final List<String> texts;
    private final String language;
    private final Response.Listener<Map<String, String>> listener;

    protected TranslateRequest(Set<String> texts, String from, String to, Response.Listener<Map<String, String>> listener,
                               Response.ErrorListener errorListener, TranslateConfig config) {
        // Uri.encode escapes characters such as spaces or '&' but keeps letters, digits and '-',
        // so en to de gives <serviceUrl>?api-version=3.0&from=en&to=de.
        super(Request.Method.POST, config.getServiceUrl() + "?api-version=3.0&from=" + Uri.encode(from) + "&to=" + Uri.encode(to),
                "翻译请求", errorListener);
        // Copying the set fixes one iteration order that getBody and parseNetworkResponse both use
        // to match response items to texts by index; the Set rules out duplicates.
        this.texts = new ArrayList<>(texts);
        this.language = to;
        this.listener = listener;
        setShouldCache(false);
    }

    /**
     * 目标语言
     */
    public String getLanguage() {
        return language;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        JsonArray body = new JsonArray();
        for (String text : texts) {
            JsonObject item = new JsonObject();
            item.addProperty("Text", text);
            body.add(item);
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<Map<String, String>> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        try {
            JsonArray items = JsonParser.parseString(new String(response.data, StandardCharsets.UTF_8)).getAsJsonArray();
            // A count mismatch fails the whole request rather than guessing which text an item
            // belongs to; e.g. 3 texts and 2 items gives a ParseError.
            if (items.size() != texts.size()) {
                return Response.error(new ParseError(response));
            }
            Map<String, String> result = new HashMap<>();
            for (int i = 0; i < texts.size(); i++) {
                JsonArray translations = items.get(i).getAsJsonObject().getAsJsonArray("translations");
                // Only the first translation per item is used; a missing translations array, an
                // empty one or a missing text field throws and lands in the catch below.
                result.put(texts.get(i), translations.get(0).getAsJsonObject().get("text").getAsString());
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * 服务器返回 {"error": {"code": ...}} 的客户端错误转为带错误码的TranslateError
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        VolleyError error = super.parseNetworkError(volleyError);
        // Only client errors with a body are inspected; other errors and bodyless responses are
        // returned as the parent produced them.
        if (!(error instanceof ClientError) || error.networkResponse == null || error.networkResponse.data == null) {
            return error;
        }
        try {
            JsonElement code = JsonParser.parseString(new String(error.networkResponse.data, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("error").get("code");
            // {"error":{"code":400}} yields "400"; a missing code or a non-primitive one throws
            // and keeps the original error.
            return new TranslateError(error.networkResponse, code.getAsString());
        } catch (RuntimeException e) {
            return error;
        }
    }

    @Override
    protected void deliverResponse(Map<String, String> response) {
        listener.onResponse(response);
    }
}
