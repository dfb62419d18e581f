/*
 * Writes the sku string into the root TextView of a plan title row. setSku stores it, sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and sets the text when
 * bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of item_user_plan_title: a section title whose text comes in the variable sku.
 */
public class ItemUserPlanTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView titleView;

    // variables
    @Nullable
    private String mSku;

    /**
     * Starts as all bits and is narrowed to 0x2 by the constructor, so the first pass writes the
     * text.
     */
    private long mDirtyFlags = -1;

    public ItemUserPlanTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemUserPlanTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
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
        // Only the sku id is accepted; any other id returns false.
        if (BR.sku == variableId) {
            setSku((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSku(@Nullable String sku) {
        this.mSku = sku;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.sku before the rebind runs.
        notifyPropertyChanged(BR.sku);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls TextView.setText directly, reading the field at this point; a null sku shows
            // as empty text.
            this.titleView.setText(mSku);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
