/*
 * A Glide RequestBuilder whose chained option methods call the parent and cast the result back to
 * AppRequestBuilder, so a chain started from AppRequestManager keeps this type to its end. No
 * override adds behaviour of its own. Each cast holds only while the parent returns an object of
 * this runtime class, either this builder or a copy of it.
 */
package belmevo.app.uikit.utils.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * 自定义RequestBuilder，以支持自定义的RequestOptions
 *
 */
@SuppressWarnings("deprecation")
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    /**
     * Package-private, so only code in this package can create builders. AppRequestManager.as is
     * where it is done.
     */
    AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // All four arguments go straight to RequestBuilder; this class adds no fields of its own.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The parent's return value is returned, so chaining continues on the builder that holds the listener.
     */
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder. Any BaseRequestOptions subtype is accepted,
        // not only AppRequestOptions.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast relies on the copy keeping this runtime class, which Object-based cloning
        // preserves. This lets a shared chain be branched while each branch keeps the subtype.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Narrows the resource class the parent will decode; only the return type changes here.
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int id) {
        // The two error overloads take either a drawable resource id or a Drawable, and both only
        // forward to the parent.
        return (AppRequestBuilder<TranscodeType>) super.error(id);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable Drawable f) {
        return (AppRequestBuilder<TranscodeType>) super.error(f);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        // Loading a Drawable model returns the same builder type as the Object and String
        // overloads below.
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    /**
     * The builder returned by the parent, which holds the model, is returned.
     */
    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * As with load(Object), the parent's return value is returned.
     */
    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

   @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean f) {
        // When true, the parent loads only from cache and skips the network, which YQGlideModule
        // routes through Volley.
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(f);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional transformation variants forward like the rest; the parent decides which
        // resources they apply to.
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int y) {
        // The single-value form uses the same size for width and height. For example,
        // override(200) behaves like override(200, 200).
        return (AppRequestBuilder<TranscodeType>) super.override(y);
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int overrideX, int overrideY) {
        return (AppRequestBuilder<TranscodeType>) super.override(overrideX, overrideY);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int id) {
        // The placeholder overloads mirror the error overloads, taking either a resource id or a
        // Drawable.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable f) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(f);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority y) {
        return (AppRequestBuilder<TranscodeType>) super.priority(y);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        // The type parameter ties the option to its value, so the compiler rejects a value of the
        // wrong type for a given Option.
        return (AppRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key y) {
        // The signature key takes part in cache keys, so changing it makes the parent treat the
        // same model as a different cache entry.
        return (AppRequestBuilder<TranscodeType>) super.signature(y);
    }

    /**
     * Declares only a lower bound, while AppRequestOptions.sizeMultiplier also caps the value at 1.0. Neither
     * bound is checked at runtime.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0) float y) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean y) {
        // Passing true only bypasses the memory cache.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> y) {
        // Forwards a single Bitmap transformation; for several, see transforms below.
        return (AppRequestBuilder<TranscodeType>) super.transform(y);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Deprecated
    @Override
    public AppRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... y) {
        // Deprecated varargs form that passes the array to the parent unchanged.
        return (AppRequestBuilder<TranscodeType>) super.transforms(y);
    }

    /**
     * Returns the parent's result, so chaining continues on the builder that holds the transition.
     */
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> y) {
        return (AppRequestBuilder<TranscodeType>) super.transition(y);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean y) {
        // Last of the forwarding overrides, following the same cast-back pattern as the others.
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(y);
    }
}
