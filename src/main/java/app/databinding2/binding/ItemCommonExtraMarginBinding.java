/*
 * Binds the single root view of a gap row from three nullable Integers. count and marginId both
 * feed ViewAttrBinding.setHeight, and backgroundId feeds ViewAttrBinding.setBackgroundColor. Each
 * setter sets its own dirty bit (0x1, 0x2, 0x4) and schedules a rebind. executeBindings applies
 * each value whose bit, or the invalidate-all bit 0x8, is set. A null count or marginId is
 * skipped, while a null backgroundId is still passed on.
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
 * Binding of item_common_extra_margin, an empty list row used as a gap: count or marginId give its
 * height in pixels, backgroundId its background colour resource.
 */
public class ItemCommonExtraMarginBinding extends ViewDataBinding {

    /**
     * No include tags and no id lookups; the root view is the only slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View marginView;

    // variables
    @Nullable
    private java.lang.Integer mCount;
    /**
     * Fed to the same setHeight call as count, so whichever runs later in a pass decides the
     * height.
     */
    @Nullable
    private java.lang.Integer mMarginId;
    @Nullable
    private java.lang.Integer mBackgroundId;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemCommonExtraMarginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonExtraMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.marginView = (View) bindings[0];
        this.marginView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        // Accepts only count, marginId and backgroundId. A value that is not an Integer throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (BR.marginId == variableId) {
            setMarginId((java.lang.Integer) variable);
        } else if (BR.backgroundId == variableId) {
            setBackgroundId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 even when the new count is null, though a null is not applied.
     */
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setMarginId(@Nullable java.lang.Integer MarginId) {
        this.mMarginId = MarginId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginId);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4, picked up by mask 0xc.
     */
    public void setBackgroundId(@Nullable java.lang.Integer BackgroundId) {
        this.mBackgroundId = BackgroundId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundId);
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
        java.lang.Integer count = mCount;
        java.lang.Integer marginId = mMarginId;
        java.lang.Integer backgroundId = mBackgroundId;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0 && count != null) {
            ViewAttrBinding.setHeight(this.marginView, count);
        }
        // Mask 0xa is marginId or invalidate-all. When both are dirty, for example after
        // invalidateAll with count 10 and marginId 20, setHeight runs with 10 and then with 20, so
        // marginId wins.
        if ((dirtyFlags & 0xaL) != 0 && marginId != null) {
            ViewAttrBinding.setHeight(this.marginView, marginId);
        }
        // Mask 0xc is backgroundId or invalidate-all. Unlike the heights, a null backgroundId is
        // still passed as the third argument.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAttrBinding.setBackgroundColor(this.marginView, null, backgroundId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): marginId
        flag 2 (0x4L): backgroundId
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
