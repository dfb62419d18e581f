/*
 * Holds the two bindable strings of one additional-info row, a title and a value. The getters
 * return the stored fields directly, while the setters are abstract, so a subclass stores each
 * value and refreshes the views.
 */
package app.core.module.track.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_additional_info_dialog: one row of the additional-info dialog, a
 * field name and its value.
 */
public abstract class AdditionalInfoItemBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue;

    protected AdditionalInfoItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns null until something has assigned mTitle.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setValue(@Nullable String value);
}
