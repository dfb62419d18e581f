/*
 * Abstract data binding for the reset and apply buttons; the layout's concrete binding implements
 * the four setters.
 */
package core.app.feature.track.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The buttons under the advanced filter (layout item_track_advanced_filter_btn): reset and apply.
 * The concrete class is app.ui.databinding.ItemTrackAdvancedFilterBtnBinding.
 */
public abstract class AdvancedFilterViewBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the layout watches, passed straight to
     * ViewDataBinding.
     */
    protected AdvancedFilterViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnResetClickListener(@Nullable View.OnClickListener onResetClickListener);

    public abstract void setOnApplyClickListener(@Nullable View.OnClickListener onApplyClickListener);

    /**
     * Button labels are passed in as strings, not resource ids, so the caller picks the localized
     * text.
     */
    public abstract void setResetText(@Nullable String resetText);

    public abstract void setApplyText(@Nullable String applyText);
}
