/*
 * A Glide RequestManager that hands out AppRequestBuilder instances and keeps its default options
 * as AppRequestOptions. as creates every builder. The asBitmap, asDrawable, asFile and load
 * overrides only narrow the return type by casting the parent's result. setRequestOptions wraps
 * any plain RequestOptions in an AppRequestOptions, so the stored defaults always have the
 * subclass type.
 */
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
     * Every builder this manager creates comes from as, so its builders are AppRequestBuilder
     * instances.
     */
    public AppRequestManager(@NonNull Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Always creates an AppRequestBuilder. The casts in asBitmap, asDrawable, asFile and load only hold if the
     * parent creates its builders through as.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    /**
     * 设置RequestOptions，不是自定义的RequestOptions时先转换为AppRequestOptions
     *
     * @param toSet 要设置的RequestOptions
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Example: a plain RequestOptions with centerCrop is applied onto a fresh
        // AppRequestOptions, so centerCrop is kept while the stored object has the subclass type.
        // An AppRequestOptions is stored without copying.
        if (toSet instanceof AppRequestOptions){
            super.setRequestOptions(toSet);
        }else{
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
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
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        // Each load overload builds a Drawable builder through as and then sets the model, which
        // is why the cast to AppRequestBuilder<Drawable> holds.
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }



    /**
     * {@inheritDoc}
     *
     * @param model {@inheritDoc}
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        // Any model type is accepted here; Glide's registry picks the loader, and a GlideUrl model
        // is fetched through the Volley loader registered in YQGlideModule.
        return (AppRequestBuilder<Drawable>) super.load(model);
    }


    /**
     * {@inheritDoc}
     *
     * @param string {@inheritDoc}
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

}
