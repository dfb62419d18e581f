/*
 * Keeps a divider row's height and the line's side margins in step with two nullable Integer
 * variables. Setters, or setVariable by BR id, store a value, set that value's dirty bit under the
 * lock and request a rebind. executeBindings later snapshots and clears the bits and pushes only
 * the changed values through ViewAttrBinding. The constructor marks everything dirty, so the first
 * pass applies both values even if neither was set.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of view_common_item_dividing_line, a list row holding a one-line divider: count gives
 * the row height in pixels, horizontalInset the divider's start and end margins in pixels.
 */
public class ViewCommonItemDividingLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rowLayout;
    @NonNull
    private final View lineView;

    // variables
    @Nullable
    private java.lang.Integer mCount;
    @Nullable
    private java.lang.Integer mHorizontalInset;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the 0x4 bit
     * alone before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ViewCommonItemDividingLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: index 0 is the row root, index 1 the line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewCommonItemDividingLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowLayout = (FrameLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.lineView = (View) bindings[1];
        this.lineView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a value of another type fails on the cast,
        // while null is accepted and stored.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (BR.horizontalInset == variableId) {
            setHorizontalInset((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setHorizontalInset(@Nullable java.lang.Integer HorizontalInset) {
        this.mHorizontalInset = HorizontalInset;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.horizontalInset);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Integer horizontalInset = mHorizontalInset;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0 && count != null) {
            ViewAttrBinding.setHeight(this.rowLayout, count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both the start and end margins get the same inset, and it is passed through even
            // when null.
            ViewAttrBinding.setMargins(this.lineView, horizontalInset, horizontalInset, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): horizontalInset
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
