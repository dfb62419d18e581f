/*
 * Binds one value, the tracking number, into the number view of a loading row. setTrackNo stores
 * it and flags bit 0x1. The deferred executeBindings copies it into the view when that bit or the
 * invalidate-all bit 0x2 is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of item_common_track_no_loading: the number (slot 1) next to a progress spinner.
 */
public class ItemCommonTrackNoLoadingBinding extends TrackCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView trackNoView;

    // variables
    @Nullable
    private String trackNo;

    private long mDirtyFlags = -1;

    public ItemCommonTrackNoLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root row (0) and the number view (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommonTrackNoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackNoView = (TextView) bindings[1];
        this.trackNoView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which the 0x3 mask in executeBindings always catches.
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
        // Every id is rejected, so the number can only be set with setTrackNo.
        return false;
    }

    @Override
    public void setTrackNo(@Nullable String TrackNo) {
        this.trackNo = TrackNo;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setTrackNo after this point sets bit 0x1 again and
        // schedules another pass.
        String trackNo = this.trackNo;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after only setTrackNo, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so
            // the text is updated; a null number is passed on unchanged.
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackNo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
