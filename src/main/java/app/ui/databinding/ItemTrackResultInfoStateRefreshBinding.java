/*
 * Fills a hint TextView and attaches a click listener to a second TextView that serves as the
 * refresh control, both inside a LinearLayout. The two values are held in fields inherited from
 * InfoRefreshBinding. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * applies the hint or the listener only when its bit or the invalidate-all bit is set. Only the
 * refresh view's listener is bound here, not its text.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import core.app.track.ui.databinding.InfoRefreshBinding;

/**
 * Binding of item_track_result_info_state_refresh: the hint (slot 1) and refresh (slot 2).
 */
public class ItemTrackResultInfoStateRefreshBinding extends InfoRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final TextView refreshView;

    /**
     * Bits: 0x1 hint, 0x2 refreshListener, 0x4 redo all. The value is -1 until the constructor's
     * invalidateAll call sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultInfoStateRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root layout at index 0, the hint view at 1 and the refresh view at 2.
        // The casts below rely on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultInfoStateRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (TextView) bindings[1];
        this.hintView.setTag(null);
        this.refreshView = (TextView) bindings[2];
        this.refreshView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks in executeBindings, so the hint and the listener are both
            // applied on the next pass.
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
        // Routes by id to the setters. An unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable OnClickListener refreshListener) {
        this.mRefreshListener = refreshListener;
        // ORed so that a pending hint change is kept when the listener is set before the rebind.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock shared with the setters, so bits set during
        // the pass carry over.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = this.mHint;
        OnClickListener refreshListener = this.mRefreshListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the hint bit plus the invalidate-all bit. A listener change alone (0x2) gives
            // 0x2 & 0x5 = 0, so the hint text is left as it is.
            TextViewBindingAdapter.setText(this.hintView, hint);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is attached to refreshView only, not to the whole row. A null value
            // leaves that view without a click callback.
            this.refreshView.setOnClickListener(refreshListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): refreshListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
