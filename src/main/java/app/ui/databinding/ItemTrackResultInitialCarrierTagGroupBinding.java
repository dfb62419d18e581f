/*
 * Shows or hides the tag group's root FrameLayout from the inherited empty flag, and leaves the
 * RecyclerView in slot 1 to the superclass. setEmpty stores the value in the inherited mEmpty,
 * marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then updates visibility when that bit or the invalidate bit 0x2 is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import core.app.track.ui.databinding.CarrierTagGroupBinding;

/**
 * Binding of item_track_result_initial_carrier_tag_group: the tag list (slot 1).
 */
public class ItemTrackResultInitialCarrierTagGroupBinding extends CarrierTagGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultInitialCarrierTagGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the RecyclerView handed to the superclass
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultInitialCarrierTagGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // recyclerView is the superclass field, filled from slot 1 by the constructor call above.
        this.recyclerView.setTag(null);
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
        if (BR.empty == variableId) {
            // A value that is not a Boolean throws ClassCastException in this cast; null passes
            // through.
            setEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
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
        Boolean empty = this.mEmpty;

        // 0x3 covers empty (0x1) and invalidate all (0x2), so the first pass always sets
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so a null or false empty keeps the group VISIBLE and
            // only true gives GONE.
            this.rootLayout.setVisibility(ViewDataBinding.safeUnbox(empty) ? View.GONE : View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
