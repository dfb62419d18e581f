package core.app.feature.track.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The category choice (layout item_track_edit_memo_category): a title over a box showing the
 * chosen category (or the hint) with its icon; the box opens the picker and the button beside it
 * clears the value.
 * The concrete class is app.ui.databinding.ItemTrackEditMemoCategoryBinding.
 */
public abstract class TagSelectBinding extends ViewDataBinding {

    protected TagSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnOpenClickListener(@Nullable View.OnClickListener onOpenClickListener);

    public abstract void setOnClearClickListener(@Nullable View.OnClickListener onClearClickListener);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setText(@Nullable String text);

    public abstract void setIcon(@Nullable Drawable icon);
}
