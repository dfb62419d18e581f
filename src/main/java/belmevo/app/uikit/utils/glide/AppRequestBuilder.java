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
     * Package-private, so only code in this package can create builders. AppRequestManager.d is
     * where it is done.
     */
    AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The parent's return value is not used. Chaining continues on this same builder.
     */
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> k0(@Nullable RequestListener<TranscodeType> requestListener) {
        super.k0(requestListener);
        return this;
    }

    /**
     * Each override here calls the parent and casts its result to AppRequestBuilder so chained
     * calls keep this type. The cast throws ClassCastException if the parent returns another
     * class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * The copy must keep the runtime class AppRequestBuilder, or the cast fails.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> d(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> e(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(@DrawableRes int id) {
        return (AppRequestBuilder<TranscodeType>) super.h(id);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> i(@Nullable Drawable f) {
        return (AppRequestBuilder<TranscodeType>) super.i(f);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> x0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.x0(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> y0(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.y0(drawable);
    }

    /**
     * The model is set on this builder and this builder is returned, whatever the parent returns.
     */
    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> z0(@Nullable Object model) {
        super.z0(model);
        return this;
    }

    /**
     * As with z0, the parent's return value is not used and this builder is returned.
     */
    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public AppRequestBuilder<TranscodeType> A0(@Nullable String string) {
        super.A0(string);
        return this;
    }

   @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> M(boolean f) {
        return (AppRequestBuilder<TranscodeType>) super.M(f);
    }

    @Override
    public AppRequestBuilder<TranscodeType> N() {
        return (AppRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public AppRequestBuilder<TranscodeType> O() {
        return (AppRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public AppRequestBuilder<TranscodeType> S(int y) {
        return (AppRequestBuilder<TranscodeType>) super.S(y);
    }

    @Override
    public AppRequestBuilder<TranscodeType> T(int overrideX, int overrideY) {
        return (AppRequestBuilder<TranscodeType>) super.T(overrideX, overrideY);
    }

    @Override
    public AppRequestBuilder<TranscodeType> U(int id) {
        return (AppRequestBuilder<TranscodeType>) super.U(id);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> V(@Nullable Drawable f) {
        return (AppRequestBuilder<TranscodeType>) super.V(f);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> W(@NonNull Priority y) {
        return (AppRequestBuilder<TranscodeType>) super.W(y);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> a0(@NonNull Option<Y> option, @NonNull Y y) {
        return (AppRequestBuilder<TranscodeType>) super.a0(option, y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> b0(@NonNull Key y) {
        return (AppRequestBuilder<TranscodeType>) super.b0(y);
    }

    /**
     * Declares only a lower bound, while AppRequestOptions.c0 also caps the value at 1.0. Neither
     * bound is checked at runtime.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> c0(@FloatRange(from = 0.0) float y) {
        return (AppRequestBuilder<TranscodeType>) super.c0(y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> d0(boolean y) {
        return (AppRequestBuilder<TranscodeType>) super.d0(y);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> e0(@NonNull Transformation<Bitmap> y) {
        return (AppRequestBuilder<TranscodeType>) super.e0(y);
    }

    /**
     * This override is not final, so SafeVarargs cannot be used here. The unchecked warning is
     * suppressed instead.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Deprecated
    @Override
    public AppRequestBuilder<TranscodeType> i0(@NonNull Transformation<Bitmap>... y) {
        return (AppRequestBuilder<TranscodeType>) super.i0(y);
    }

    /**
     * Returns this rather than the parent's result, so the transition is applied to this builder
     * and chaining continues on it.
     */
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> H0(@NonNull TransitionOptions<?, ? super TranscodeType> y) {
        super.H0(y);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> j0(boolean y) {
        return (AppRequestBuilder<TranscodeType>) super.j0(y);
    }
}
