package belmevo.app.uikit.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 自定义的RequestManger,以支持自定义的RequestOptions
 *
 */
public class AppRequestManager extends RequestManager {

    /**
     * Every builder this manager creates comes from d, so its builders are AppRequestBuilder
     * instances.
     */
    public AppRequestManager(@NonNull Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Always creates an AppRequestBuilder. The casts in f, k, n, r, s and t only hold if the
     * parent creates its builders through d.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> d(@NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> f() {
        return (AppRequestBuilder<Bitmap>) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<File> n() {
        return (AppRequestBuilder<File>) super.n();
    }

    /**
     * 设置RequestOptions，不是自定义的RequestOptions时先转换为AppRequestOptions
     *
     * @param toSet 要设置的RequestOptions
     */
    @Override
    protected void y(@NonNull RequestOptions toSet) {
        // Already the custom type, so it is passed on as is.
        if (toSet instanceof AppRequestOptions){
            super.y(toSet);
        }else{
            // Other options are passed through a fresh AppRequestOptions, so the parent only ever
            // receives the custom type.
            super.y(new AppRequestOptions().a(toSet));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param drawable {@inheritDoc}
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> r(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.r(drawable);
    }



    /**
     * {@inheritDoc}
     *
     * @param model {@inheritDoc}
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> s(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.s(model);
    }


    /**
     * {@inheritDoc}
     *
     * @param string {@inheritDoc}
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> t(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.t(string);
    }

}
