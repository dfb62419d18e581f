/*
 * Wraps the included item_track_main_content layout in a FrameLayout and passes all binding work
 * to it. The included ItemTrackMainContentBinding is handed to the TrackGroupViewBinding base as
 * container and observed as local field 0. invalidateAll, hasPendingBindings and executeBindings
 * each cascade to container, and a change reported by container sets bit 0x1 here. The binding has
 * no variables of its own.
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
 * Binding of item_track_main: a parcel list row, the included item_track_main_content in slot 1.
 */
public class ItemTrackMainBinding extends TrackGroupViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // One include under the root view (index 0), placed in binding slot 1 and built from the
        // item_track_main_content layout id.
        sIncludes.setIncludes(0, new String[]{"item_track_main_content"}, new int[]{1}, new int[]{LayoutIds.item_track_main_content});
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public ItemTrackMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included container, which
        // onFieldChange routes to onChangeContainer.
        super(bindingComponent, root, 1
                , (ItemTrackMainContentBinding) bindings[1]);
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
        // The container is invalidated as well, so the whole included tree rebinds, not just this
        // wrapper.
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this wrapper has a bit set, or else if the container still has pending work.
        return container.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContainer((ItemTrackMainContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainer(ItemTrackMainContentBinding container, int fieldId) {
        // Only the all-fields notification marks bit 0x1 and returns true, which reports the
        // change as handled; any other field id returns false.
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
            // The flags are cleared without being read, because this wrapper writes no views
            // itself; executeBindingsOn then runs the container's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
