/*
 * Loads an image URL into an ImageView with Glide, with placeholder and error drawables and an
 * optional crop shape. loadImage first turns both fallbacks into drawables and builds
 * RequestOptions from the corner radius or the circle flag. An empty URL clears the view and shows
 * the placeholder with the same crop. Otherwise the load goes to a timing target with a listener.
 * Exceptions thrown during setup are logged at debug level and not rethrown.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.tracking.util.log.Logger;
import app.databinding.ColorRes;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.glide.ImageLoadListener;
import belmevo.app.uikit.utils.glide.LoadTimingImageViewTarget;

public class ImageBinding {
    public static final String TAG = "k.a.n.p.b2.c";

    private static RequestOptions buildRequestOptions(Number corner, Boolean circle) {
        // Corner radius and circle crop exclude each other, so passing both throws. AssertionError
        // is an Error, not an Exception, so the catch in loadImage does not stop it.
        if (corner != null && Boolean.TRUE == circle) {
            throw new AssertionError("不允许同时设置圆角半径及圆形裁剪");
        }
        if (corner != null || Boolean.TRUE == circle) {
            // Circle crop takes precedence. Otherwise a non-null corner gives a center crop
            // followed by rounded corners of corner.intValue() pixels, so 8.6 becomes 8.
            if (Boolean.TRUE.equals(circle)) {
                return new RequestOptions().transform(new CenterCrop(), new CircleCrop());
            } else {
                if (corner != null) {
                    return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(corner.intValue()));
                }
            }
        }
        // When no shape is requested, the options carry no transforms.
        return new RequestOptions();
    }

    /**
     * A Drawable is used as is and an Integer is read as a drawable resource id. Anything else,
     * null included, becomes a ColorDrawable of the color_transparent_8 resource.
     */
    private static Drawable resolveDrawable(Context context, Object drawable) {
        if (drawable instanceof Drawable) {
            return (Drawable) drawable;
        }
        if (drawable instanceof Integer) {
            return ResourceUtils.getDrawableCompat(context, (Integer) drawable);
        }
        return new ColorDrawable(ResourceUtils.getContextColor(context, ColorRes.color_transparent_8));
    }

    public static void loadImage(ImageView view, String src, Object placeHolder, Object error, Number corner, Boolean circle, RequestListener<Drawable> requestListener) {
        try {
            Drawable placeHolderDrawable = resolveDrawable(view.getContext(), placeHolder);
            Drawable errorDrawable = resolveDrawable(view.getContext(), error);
            if (TextUtils.isEmpty(src)) {
                // Clearing first cancels any earlier request on the view, so a slower URL load
                // cannot finish later and replace the placeholder.
                Glide.with(view.getContext()).clear(view);
                // The placeholder is loaded with the same crop, so its shape matches what a real
                // image would get.
                Glide.with(view).load(placeHolderDrawable).apply(buildRequestOptions(corner, circle)).into(view);
            } else {
                if (src.startsWith("//")) {
                    // protocol-relative URL: add a scheme
                    src = "https:" + src;
                }
                // The fallbacks go on the options. A caller's listener replaces the default
                // ImageLoadListener rather than adding to it.
                Glide.with(view.getContext())
                        .load(src)
                        .apply(buildRequestOptions(corner, circle).placeholder(placeHolderDrawable).error(errorDrawable))
                        .listener(requestListener != null ? requestListener : new ImageLoadListener(src))
                        .into(new LoadTimingImageViewTarget(view, src));
            }
        } catch (Exception e) {
            Logger.d(TAG, "设置图片出错，e：" + e.getMessage());
        }
    }

}
