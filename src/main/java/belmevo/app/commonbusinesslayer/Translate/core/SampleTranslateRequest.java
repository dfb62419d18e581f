/*
 * Concrete TranslateRequest that passes every argument to the parent and overrides nothing, so it
 * sends the parent's headers with no Date header added.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import com.android.volley.Response;

import java.util.Map;
import java.util.Set;

/**
 * 样本试验组的翻译请求, 不带时间戳
 */
public class SampleTranslateRequest extends TranslateRequest {

    public SampleTranslateRequest(Set<String> texts, String from, String to, Response.Listener<Map<String, String>> listener,
                                  Response.ErrorListener errorListener, TranslateConfig config) {
        super(texts, from, to, listener, errorListener, config);
    }
}
