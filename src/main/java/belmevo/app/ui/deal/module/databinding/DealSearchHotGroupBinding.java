/*
 * Wraps a layout whose only bound view is a RecyclerView and which declares no variables. The
 * dirty-flag bookkeeping still runs, so hasPendingBindings reports true until the first pass.
 * executeBindings, however, only clears the flag and never touches the view; filling the list is
 * left to code that reads the public recyclerView field.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;

/**
 * Binding of item_deal_search_input_hot_search_group: the group row holding the hot-search chips (no variables).
 */
public class DealSearchHotGroupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView recyclerView;

    // variables

    private long mDirtyFlags = -1;

    public DealSearchHotGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, read below as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DealSearchHotGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit, and it means invalidate-all, so the pending state is either
            // 0x1 or 0.
            mDirtyFlags = 0x1L;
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
        // Every id is rejected, so setVariable always returns false and ignores the value.
        variableSet = false;
        return variableSet;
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
            // Nothing is bound from the snapshot; clearing the flag only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
