/*
 * A final RequestOptions subclass whose option methods forward to the parent and cast the result
 * back, so a chain started from new AppRequestOptions() stays typed as AppRequestOptions.
 * AppRequestManager uses it as the type of its stored default options and turns other
 * RequestOptions into it through apply. lock is the only override that returns this directly
 * instead of casting the parent's result.
 */
package belmevo.app.uikit.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 自定义RequestOptions
 *
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable{
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int y) {
        // The single-value override uses one size for both width and height. For example,
        // override(120) matches override(120, 120).
        return (AppRequestOptions) super.override(y);
    }

    @Override
    public AppRequestOptions override(int overrideX, int overrideY) {
        return (AppRequestOptions) super.override(overrideX, overrideY);
    }

    @Override
    public AppRequestOptions placeholder(int id) {
        // The placeholder overloads accept a resource id or a Drawable, and both only forward.
        return (AppRequestOptions) super.placeholder(id);
    }

    @Override
    public AppRequestOptions placeholder(@Nullable Drawable f) {
        return (AppRequestOptions) super.placeholder(f);
    }

    @Override
    public AppRequestOptions priority(@NonNull Priority y) {
        return (AppRequestOptions) super.priority(y);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // The generic Y ties each Option to a value of its own type.
        return (AppRequestOptions) super.set(option, y);
    }

    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key y) {
        return (AppRequestOptions) super.signature(y);
    }

    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float y) {
        // The multiplier scales the target size before loading. For example, 0.5 on a 400x300
        // target loads at about 200x150.
        return (AppRequestOptions) super.sizeMultiplier(y);
    }

    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean y) {
        return (AppRequestOptions) super.skipMemoryCache(y);
    }

    @NonNull
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> y) {
        return (AppRequestOptions) super.transform(y);
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    @Deprecated
    @Override
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... y) {
        // The method is final because Java allows @SafeVarargs only on methods that cannot be
        // overridden.
        return (AppRequestOptions) super.transforms(y);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions useAnimationPool(boolean y) {
        return (AppRequestOptions) super.useAnimationPool(y);
    }



    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies another options object's settings onto this one;
        // AppRequestManager.setRequestOptions relies on this to convert plain RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // Once auto-clone is on, the parent copies a locked object when it is changed instead of
        // rejecting the change. A later call may then return a different instance, and the cast
        // relies on that copy keeping this class.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions clone() {
        // Cloning keeps the runtime class, so the cast to AppRequestOptions holds.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Sets how the parent downsamples decoded images; only the return type changes.
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions error(@DrawableRes int id) {
        return (AppRequestOptions) super.error(id);
    }

    @NonNull
    @Override
    public AppRequestOptions error(@Nullable Drawable f) {
        return (AppRequestOptions) super.error(f);
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        super.lock();
        // Returns this rather than the parent's value. After locking, the parent rejects further
        // changes unless auto-clone was enabled first.
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean f) {
        // When true, the parent loads only from cache and makes no network request.
        return (AppRequestOptions) super.onlyRetrieveFromCache(f);
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        // Last of the forwarding overrides, following the same cast-back pattern as the others.
        return (AppRequestOptions) super.optionalCenterInside();
    }


}
