/*
 * Wraps the included item_track_main_filter_content layout in a FrameLayout and hands all binding
 * work to it. The included SearchBarActionBinding is passed to the TrackStatusViewBinding base as
 * button and observed as local field 0. invalidateAll, hasPendingBindings and executeBindings each
 * cascade to button, and a change reported by button sets bit 0x1 here. No variables of its own
 * are bound.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Binding of item_track_main_filter: the filter row, the included item_track_main_filter_content
 * in slot 1.
 */
public class ItemTrackMainFilterBinding extends TrackStatusViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // One include under the root view (index 0), placed in binding slot 1 from the
        // item_track_main_filter_content layout id.
        sIncludes.setIncludes(0, new String[]{"item_track_main_filter_content"}, new int[]{1}, new int[]{LayoutIds.item_track_main_filter_content});
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public ItemTrackMainFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackMainFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SearchBarActionBinding) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included button is invalidated too so its views are fully rewritten on the next
        // pass.
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this wrapper has a bit set, otherwise whatever the included button reports.
        return button.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButton((SearchBarActionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButton(SearchBarActionBinding button, int fieldId) {
        // Only the all-fields notification marks bit 0x1 and returns true; other field ids return
        // false and are ignored.
        if (fieldId == app.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared without being read: nothing here writes views, and executeBindingsOn runs
            // the included button's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(button);
    }
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
