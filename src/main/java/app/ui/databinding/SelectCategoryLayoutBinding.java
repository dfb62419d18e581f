/*
 * Declares the category picker's binding. The list is the only view exposed, and subclasses
 * implement the setters for the title, the cancel text and the close listener. inflate creates the
 * layout through the data-binding library and casts the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

/**
 * The category picker (layout page_track_select_category): a title, the list of categories and a
 * cancel button. The concrete class is app.ui.databinding.PageSelectCategoryBinding.
 */
public abstract class SelectCategoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected SelectCategoryLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setCancelText(@Nullable String cancelText);

    public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

    @NonNull
    public static SelectCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component currently set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a parent itself.
        return (SelectCategoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.page_track_select_category, null, false, bindingComponent);
    }
}
