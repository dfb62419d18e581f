package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A category under an expanded parent (layout item_track_select_category_child): icon and name; a
 * tap picks it. The concrete class is app.ui.databinding.ItemSelectCategoryChildBinding.
 */
public abstract class CategoryChildItemBinding extends ViewDataBinding {

    protected CategoryChildItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setLabel(@Nullable String label);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
