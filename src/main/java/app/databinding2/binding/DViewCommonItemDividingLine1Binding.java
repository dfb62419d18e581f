/*
 * Binds two nullable margins onto the single root view. setMarginStart and setMarginEnd each store
 * the value, set their own dirty bit (0x1 or 0x2), notify listeners and schedule a rebind.
 * executeBindings then calls ViewAttrBinding.setMargins once per dirty side, passing that side's
 * value in its own argument and null in every other argument.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of d_view_common_item_dividing_line_1: a 1px divider whose start / end insets (px) are
 * bound.
 */
public class DViewCommonItemDividingLine1Binding extends ViewDataBinding {

    /**
     * No include tags and no views found by id; the root is the only bound view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View lineView;

    // variables
    @Nullable
    private Integer marginStart;
    @Nullable
    private Integer marginEnd;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public DViewCommonItemDividingLine1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 because the root view is the only slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DViewCommonItemDividingLine1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lineView = (View) bindings[0];
        this.lineView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. It makes the next pass apply both margins.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the two margin ids. Any other value type for them throws ClassCastException
        // on the cast.
        boolean variableSet = true;
        if (BR.marginStart == variableId) {
            setMarginStart((Integer) variable);
        } else if (BR.marginEnd == variableId) {
            setMarginEnd((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1. The margin reaches the view only in the next executeBindings.
     */
    public void setMarginStart(@Nullable Integer marginStart) {
        this.marginStart = marginStart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, picked up by mask 0x6 in executeBindings.
     */
    public void setMarginEnd(@Nullable Integer marginEnd) {
        this.marginEnd = marginEnd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginEnd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer marginStart = this.marginStart;
        Integer marginEnd = this.marginEnd;

        // Mask 0x5 is marginStart or invalidate-all. After setMarginEnd(8) alone, the flags are
        // 0x2: 0x2 & 0x5 is 0, so the start call is skipped, and 0x2 & 0x6 is nonzero, so only the
        // end call runs with 8.
        if ((dirtyFlags & 0x5L) != 0) {
            // Start goes in the first argument, and the rest are null.
            ViewAttrBinding.setMargins(this.lineView, marginStart, null, null, null, null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // End goes in the second argument, and the rest are null.
            ViewAttrBinding.setMargins(this.lineView, null, marginEnd, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marginStart
        flag 1 (0x2L): marginEnd
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
