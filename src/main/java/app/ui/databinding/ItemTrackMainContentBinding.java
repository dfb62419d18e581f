/*
 * Holds two included bindings under one FrameLayout: the number list item and the card shown while
 * the number is queried, exposed as public fields for callers to fill. Both are registered as
 * contained bindings and observed as local fields 0 and 1; a change from either sets its own bit.
 * invalidateAll, hasPendingBindings and executeBindings cascade to both, item first, then card.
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
 * Binding of item_track_main_content: the list item of a number (item_common_track_no, slot 1)
 * and the card shown while it is being queried (item_common_track_no_loading, slot 2).
 */
public class ItemTrackMainContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Two includes under the root view, in slots 1 and 2, taken from the item_common_track_no
        // and item_common_track_no_loading layouts.
        sIncludes.setIncludes(0, new String[]{"item_common_track_no", "item_common_track_no_loading"}, new int[]{1, 2},
                new int[]{LayoutIds.item_common_track_no, LayoutIds.item_common_track_no_loading});
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TrackItemViewBinding itemContainer;
    @NonNull
    public final TrackCardViewBinding cardContainer;

    private long mDirtyFlags = -1;

    public ItemTrackMainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackMainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is itemContainer and id 1 is cardContainer, matching the
        // checks in onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer = (TrackItemViewBinding) bindings[1];
        // Each include is registered as a contained binding of this parent before the root tag is
        // set.
        setContainedBinding(this.itemContainer);
        this.cardContainer = (TrackCardViewBinding) bindings[2];
        setContainedBinding(this.cardContainer);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is stored; both included bindings are invalidated
            // separately just below.
            mDirtyFlags = 0x4L;
        }
        itemContainer.invalidateAll();
        cardContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any bit set, else if either include has pending work; the
        // card is checked only when the item has nothing pending.
        return itemContainer.hasPendingBindings() || cardContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: field id 1 with the all-fields notification sets 0x2 and returns true; field id
        // 0 sets 0x1; any other field id or local id returns false.
        if (fieldId == app.databinding.BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared without being read, since this binding writes no views of its own and both
            // includes are run unconditionally below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemContainer);
        executeBindingsOn(cardContainer);
    }
    /* flag mapping
        flag 0 (0x1L): itemContainer
        flag 1 (0x2L): cardContainer
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
