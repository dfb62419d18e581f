package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A top-level category of the picker (layout item_track_select_category_parent): its name and
 * whether it is expanded; a tap expands or collapses it. The concrete class is
 * app.ui.databinding.ItemSelectCategoryParentBinding.
 */
public abstract class CategoryParentItemBinding extends ViewDataBinding {

    protected CategoryParentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
