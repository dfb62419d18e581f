/*
 * Binds a spacer row's one variable, height, to the root view's minimum height. setHeight stores
 * the value, marks bit 0x1 and requests a rebind; invalidateAll marks 0x2, and executeBindings
 * applies the height when either bit is set.
 */
package belmevo.app.ui.track.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of the search page's spacer rows (item_track_search_category_margin, item_track_search_package_margin): the root's height in px.
 */
public class ItemTrackSearchMarginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View spaceView;

    @Nullable
    private Integer height;

    /**
     * -1 marks every bit until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemTrackSearchMarginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is the root itself, since mapBindings was given a count of 1.
        this.spaceView = (View) bindings[0];
        this.spaceView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // BR.MARGIN and BR.height both set the height; any other id returns false.
        if (BR.MARGIN == variableId || BR.height == variableId) {
            setHeight((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeight(@Nullable Integer height) {
        this.height = height;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setHeight made during this pass mark
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null height skips the call, so the view keeps the minimum height it already had; a
            // value is applied in px, so 24 gives a 24 px minimum height.
            if (height != null) {
                this.spaceView.setMinimumHeight(height);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): height
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
