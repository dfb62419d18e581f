/*
 * Builds and starts one Volley request queue with a disk cache and a HurlStack that applies any
 * server override. The queue is handed to NetworkClient before it starts, so its finished requests
 * reach NetworkClient's listeners.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import belmevo.app.fundamental.device.DeviceInfo;

/**
 * 通用请求队列（配置文件、版本检查、验证码、翻译等），磁盘缓存在cacheDir/volley。
 * 队列交给NetworkClient，其完成的请求同样通知NetworkClient的监听器。
 */
public class VolleyController {
    private final RequestQueue requestQueue;

    public VolleyController(NetworkClient networkClient) {
        File directory = new File(DeviceInfo.getContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(directory),
                new StackNetwork(new HurlStack(NetworkClient.getUrlRewriter(), null)));
        networkClient.setRequestQueue(requestQueue);
        // Starting launches Volley's cache and network dispatcher threads; requests added before
        // this would not run.
        requestQueue.start();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> Request<T> add(Request<T> request) {
        return requestQueue.add(request);
    }
}
