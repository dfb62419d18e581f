/*
 * Binds a tag layout whose root TextView shows a title and takes a click listener. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits in one locked step and reapplies only the views
 * whose bits are set. The invalidate bit 0x4 is in every mask, so the first pass after
 * construction applies both values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_track_result_initial_carrier_tag: one tag chip (the root text); a tap copies its
 * value.
 */
public class ItemTrackResultInitialCarrierTagBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no extra views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView tagView;

    // variables
    @Nullable
    private String title;
    @Nullable
    private OnClickListener clickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the single
     * invalidate bit.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultInitialCarrierTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: slot 0 is the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultInitialCarrierTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tagView = (TextView) bindings[0];
        // Clears the layout tag that was used to find this view while mapping.
        this.tagView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other pending bits, which is harmless because 0x4 alone matches
            // every mask in executeBindings.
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
        // Returns false for any id other than title and clickListener, so a caller can tell the
        // variable is not in this layout.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Reading and clearing together means a setter called during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        OnClickListener clickListener = this.clickListener;

        // 0x5 is the title bit 0x1 plus the invalidate bit 0x4. After only setClickListener the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is applied too, which removes any listener set earlier.
            this.tagView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
