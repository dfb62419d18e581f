/*
 * Wraps a layout whose root is a sticky-header list and exposes it through the public listView
 * field for callers to configure. It declares no variables, so setVariable always returns false
 * and executeBindings has nothing to push. executeBindings only clears the dirty flags, which ends
 * the pending state raised by invalidateAll.
 */
package belmevo.app.ui.track.page.carrierselect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binding of view_common_stickylistview: a sticky-header list as the root. No variables.
 */
public class ViewCommonStickylistviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final StickyListHeadersListView listView;

    private long mDirtyFlags = -1;

    public ViewCommonStickylistviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewCommonStickylistviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listView = (StickyListHeadersListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. hasPendingBindings reports true until executeBindings clears
            // it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, because there are no views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
