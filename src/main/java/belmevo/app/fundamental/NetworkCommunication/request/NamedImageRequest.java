/*
 * A Volley image request that stores its API name as the request tag, so requests with that name
 * can be cancelled together through RequestQueue.cancelAll.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

/**
 * 带名称的图片请求，名称作为请求的tag。
 */
public class NamedImageRequest extends ImageRequest {
    public NamedImageRequest(String url, String apiName, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                             ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
        setTag(apiName);
    }
}
