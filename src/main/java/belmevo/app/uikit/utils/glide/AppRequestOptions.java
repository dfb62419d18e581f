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
    /**
     * Each override calls the parent and casts the result to AppRequestOptions so chained calls
     * keep this type. The cast throws ClassCastException if the parent returns an object of
     * another class.
     */
    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public AppRequestOptions S(int y) {
        return (AppRequestOptions) super.S(y);
    }

    @Override
    public AppRequestOptions T(int overrideX, int overrideY) {
        return (AppRequestOptions) super.T(overrideX, overrideY);
    }

    @Override
    public AppRequestOptions U(int id) {
        return (AppRequestOptions) super.U(id);
    }

    @Override
    public AppRequestOptions V(@Nullable Drawable f) {
        return (AppRequestOptions) super.V(f);
    }

    @Override
    public AppRequestOptions W(@NonNull Priority y) {
        return (AppRequestOptions) super.W(y);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions a0(@NonNull Option<Y> option, @NonNull Y y) {
        return (AppRequestOptions) super.a0(option, y);
    }

    @NonNull
    @Override
    public AppRequestOptions b0(@NonNull Key y) {
        return (AppRequestOptions) super.b0(y);
    }

    /**
     * FloatRange is only checked by lint. Values outside 0 to 1 are passed on unchanged.
     */
    @NonNull
    @Override
    public AppRequestOptions c0(@FloatRange(from = 0.0D, to = 1.0D) float y) {
        return (AppRequestOptions) super.c0(y);
    }

    @NonNull
    @Override
    public AppRequestOptions d0(boolean y) {
        return (AppRequestOptions) super.d0(y);
    }

    @NonNull
    @Override
    public AppRequestOptions e0(@NonNull Transformation<Bitmap> y) {
        return (AppRequestOptions) super.e0(y);
    }

    /**
     * SafeVarargs is only allowed on methods that cannot be overridden, which is why this override
     * is final.
     */
    @CheckResult
    @NonNull
    @SafeVarargs
    @Deprecated
    @Override
    public final AppRequestOptions i0(@NonNull Transformation<Bitmap>... y) {
        return (AppRequestOptions) super.i0(y);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions j0(boolean y) {
        return (AppRequestOptions) super.j0(y);
    }



    @Override
    public AppRequestOptions a(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * The returned copy must keep the runtime class AppRequestOptions, or this cast fails.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions d(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestOptions e(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.e(diskCacheStrategy);
    }

    @NonNull
    @Override
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public AppRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public AppRequestOptions h(@DrawableRes int id) {
        return (AppRequestOptions) super.h(id);
    }

    @NonNull
    @Override
    public AppRequestOptions i(@Nullable Drawable f) {
        return (AppRequestOptions) super.i(f);
    }

    /**
     * Unlike the other overrides, this one ignores the parent's return value and returns this, so
     * no cast can fail here.
     */
    @NonNull
    @Override
    public AppRequestOptions L() {
        super.L();
        return this;
    }

    @NonNull
    @Override
    public AppRequestOptions M(boolean f) {
        return (AppRequestOptions) super.M(f);
    }

    @Override
    public AppRequestOptions N() {
        return (AppRequestOptions) super.N();
    }

    @Override
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }


}
