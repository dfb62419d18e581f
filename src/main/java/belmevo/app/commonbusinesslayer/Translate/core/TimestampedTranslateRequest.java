/*
 * TranslateRequest that adds an HTTP Date header built from a timestamp fixed at construction;
 * URL, body and parsing come from the parent unchanged.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * 带时间戳的翻译请求: 以校准后的服务器时间作为请求的Date头
 */
public class TimestampedTranslateRequest extends TranslateRequest {
    private final long timestamp;

    /**
     * @param timestamp 估计的服务器时间, 毫秒
     */
    public TimestampedTranslateRequest(Set<String> texts, String from, String to, Response.Listener<Map<String, String>> listener,
                                       Response.ErrorListener errorListener, TranslateConfig config, long timestamp) {
        super(texts, from, to, listener, errorListener, config);
        this.timestamp = timestamp;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // A new formatter on each call means no SimpleDateFormat is shared between threads;
        // Locale.US and GMT give English names, e.g. 0 ms gives Thu, 01 Jan 1970 00:00:00 GMT.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        headers.put("Date", format.format(new Date(timestamp)));
        return headers;
    }
}
