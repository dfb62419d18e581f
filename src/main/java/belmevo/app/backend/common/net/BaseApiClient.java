/*
 * Owns a Volley RequestQueue for one service. The constructors pick an HTTP stack, put a disk
 * cache under the app's cache directory, hand the queue to the NetworkClient and start it. After
 * that, send tags and enqueues ApiResponseRequests. The queue is built and started inside the
 * constructor, so requests can be sent as soon as construction returns.
 */
package belmevo.app.backend.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import app.tracking.util.log.Logger;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.StackNetwork;
import belmevo.app.fundamental.NetworkCommunication.VolleyHttpStack;

public abstract class BaseApiClient  {
    public static final String TAG = "belmevo.app.backend.common.a.c";
    protected RequestQueue requestQueue;

    public BaseApiClient(String dir, Context context, NetworkClient networkClient) {
        this(dir, context, networkClient, null);
    }

    public <T> void send(ApiResponseRequest<T> request) {
        send(request, null);
    }

    /**
     * A null or empty tag falls back to TAG, so untagged requests share one tag for cancellation
     * by tag.
     */
    public <T> void send(ApiResponseRequest<T> request, String tag) {
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        Logger.info(TAG, "发送请求:%s", request.getUrl());
        requestQueue.add(request);
    }

    public BaseApiClient(final String serviceDir, Context context, final NetworkClient networkClient, HurlStack useHttp) {
        this(serviceDir, context, networkClient, useHttp, 1);
    }

    public BaseApiClient(final String serviceDir, Context context, final NetworkClient networkClient, HurlStack useHttp, int poolSize) {
        // The else pairs with the inner if. With no stack given, debug builds get a
        // VolleyHttpStack and other builds a HurlStack using the client's URL rewriter; a supplied
        // stack is kept as is.
        if (null == useHttp) if (Logger.isDebug()) useHttp = new VolleyHttpStack();
        else useHttp = new HurlStack(NetworkClient.getUrlRewriter(), null);

        File directory = new File(context.getCacheDir(), serviceDir);
        StackNetwork network = new StackNetwork(useHttp);
        DiskBasedCache diskBasedCache = new DiskBasedCache(directory);
        // poolSize sets the number of network dispatcher threads; the shorter constructors pass 1.
        requestQueue = new RequestQueue(diskBasedCache, network, poolSize);
        // The client receives the queue before start, so it already holds it when dispatching
        // begins.
        networkClient.setRequestQueue(requestQueue);
        requestQueue.start();
    }

}
