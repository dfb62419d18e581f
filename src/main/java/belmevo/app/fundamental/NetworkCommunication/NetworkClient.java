package belmevo.app.fundamental.NetworkCommunication;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络请求的汇总：每个交给它的RequestQueue完成的请求都会通知这里注册的监听器，
 * 不论请求在哪个队列上执行。
 */
public class NetworkClient {
    /**
     * Copy-on-write, so a listener may remove itself while it is being notified.
     */
    private final List<RequestQueue.RequestFinishedListener> listeners = new CopyOnWriteArrayList<>();

    private final RequestQueue.RequestFinishedListener dispatcher = new RequestQueue.RequestFinishedListener() {
        @Override
        public void onRequestFinished(Request request) {
            for (RequestQueue.RequestFinishedListener listener : listeners) {
                listener.onRequestFinished(request);
            }
        }
    };

    /**
     * Joins a queue: its finished requests reach every listener, also those added later.
     */
    public void setRequestQueue(RequestQueue requestQueue) {
        requestQueue.addRequestFinishedListener(dispatcher);
    }

    public void addRequestFinishedListener(RequestQueue.RequestFinishedListener listener) {
        listeners.add(listener);
    }

    public void removeRequestFinishedListener(RequestQueue.RequestFinishedListener listener) {
        listeners.remove(listener);
    }

    /**
     * The "host:port" of a stand-in server that takes the requests of the app's own hosts, from the
     * system property belmevo.server; null when none is set and requests go to the real hosts.
     */
    public static String getServerOverride() {
        return System.getProperty("belmevo.server");
    }

    /**
     * For the HurlStacks: with a server override, URLs of the app's *.example hosts become
     * http://&lt;override&gt;/path?query, percent-encoded; without one there is no rewriter (null).
     */
    public static HurlStack.UrlRewriter getUrlRewriter() {
        final String server = getServerOverride();
        if (server == null || server.isEmpty()) {
            return null;
        }
        return new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                try {
                    URL url = new URL(originalUrl);
                    if (!url.getHost().endsWith(".example")) {
                        return originalUrl;
                    }
                    // As a phone's HTTP stack does: what a URL can't hold (a space) is percent-encoded, and
                    // what is encoded already stays.
                    return "http://" + server + Uri.encode(url.getFile().replaceAll("%(?![0-9A-Fa-f]{2})", "%25"),
                            ":/?@&=+$,;%");
                } catch (MalformedURLException e) {
                    return originalUrl;
                }
            }
        };
    }
}
