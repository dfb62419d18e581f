package core.app.feature.track.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One choice of the advanced filter or the edit-memo screen (layouts item_track_advanced_filter_status,
 * item_track_advanced_filter_carrier and item_track_edit_memo_category): a title over a box showing the chosen value (or the hint)
 * with its icon; the box opens the picker and the button beside it clears the value.
 * The concrete class is app.ui.databinding.ItemTrackAdvancedFilterCategoryBinding.
 */
public abstract class FilterSelectBinding extends ViewDataBinding {

    protected FilterSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnOpenClickListener(@Nullable View.OnClickListener onOpenClickListener);

    public abstract void setOnClearClickListener(@Nullable View.OnClickListener onClearClickListener);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setText(@Nullable String text);

    public abstract void setIcon(@Nullable Drawable icon);
}
