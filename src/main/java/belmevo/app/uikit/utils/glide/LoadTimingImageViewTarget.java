/*
 * An ImageView target that shows loaded drawables as its parent does and also logs, through
 * EventLogger, how long each load took. The time runs from onLoadStarted to onResourceReady. It is
 * logged under the same event name that ImageLoadListener uses for failures.
 */
package belmevo.app.uikit.utils.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.tracking.log.core.EventLogger;

/**
 * 非本站图片读取耗时统计工具
 *
 */
public class LoadTimingImageViewTarget extends DrawableImageViewTarget {

    /**
     * Stays 0 until onLoadStarted runs. onResourceReady uses 0 to mean no start was recorded.
     */
    private long loadStartTime;

    public LoadTimingImageViewTarget(ImageView view,String url) {
        super(view);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The start time is taken after the placeholder is shown, and each new load on this target
        // overwrites it.
        loadStartTime= System.currentTimeMillis();
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The drawable is shown before timing is taken, so the measured time includes displaying
        // it.
        super.onResourceReady(resource, transition);
        long loadFinTime= System.currentTimeMillis();
        if (loadStartTime ==0){
            return;
        }
        // Example: a start at 1000 ms and ready at 1350 ms logs the text "350".
        EventLogger.logEvent("非17图片Glide读取",true,String.valueOf(loadFinTime - loadStartTime));

    }
}
