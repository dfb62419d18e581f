/*
 * Binds a frame holding two included layouts and passes their bindings to TrackResultItemBinding
 * as header and footer. It owns no variables and observes nothing. Its only job is forwarding
 * invalidation, pending-work checks and bind passes to both children.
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
import core.app.track.ui.databinding.TrackResultHeaderBinding;
import core.app.track.ui.databinding.TrackResultItemBinding;

/**
 * Binding of page_track_result_item: the included page_track_result_loading_item (slot 1) and
 * page_track_result_normal_item (slot 2).
 */
public class PageTrackResultItemBinding extends TrackResultItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots are used: the frame at 0 holds both includes, with the loading item filling
        // slot 1 and the normal item slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"page_track_result_loading_item", "page_track_result_normal_item"}, new int[]{1, 2}, new int[]{LayoutIds.page_track_result_loading_item, LayoutIds.page_track_result_normal_item});
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1;

    public PageTrackResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageTrackResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the header type and slot 2 to the TrackResultItemBinding of kit.base,
        // which becomes the superclass's footer.
        super(bindingComponent, root, 0
                , (TrackResultHeaderBinding) bindings[1]
                , (kit.base.track.ui.databinding.TrackResultItemBinding) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated along with this binding, so the next pass rebinds all
        // three.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either child still has work waiting.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not used, since both children are run on every pass
            // regardless.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
