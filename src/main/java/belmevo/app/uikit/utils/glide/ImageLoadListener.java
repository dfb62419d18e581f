/*
 * A Glide listener that reports failed loads to EventLogger for URLs that lack one fixed host
 * substring. Successful loads of such images are timed and logged under the same event name by
 * LoadTimingImageViewTarget. Both callbacks return false, so Glide still runs its normal error and
 * result handling on the target.
 */
package belmevo.app.uikit.utils.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.tracking.log.core.EventLogger;

/**
 * 针对Glide图片读取的监听工具（目前只监听非本站图片）
 *
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * The URL is checked only on failure and does not have to match the model Glide loads.
     */
    private String url;
    /**
     * url must not be null, because onLoadFailed calls contains on it and would throw NullPointerException.
     */
    public ImageLoadListener(String url) {
        this.url=url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (!url.contains("parcels.example")){
            // The exception can be null, so a fixed text is logged in place of its message.
            EventLogger.logEvent("非17图片Glide读取",false,e!=null?e.getMessage():"Glide出错,丢失exception");
        }
        // Returning false lets Glide go on to show the error drawable through the target.
        return false;
    }


    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Returning false lets the target receive the resource as usual; nothing is logged for
        // success here.
        return false;
    }
}
