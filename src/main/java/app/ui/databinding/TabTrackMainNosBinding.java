/*
 * Carries two Boolean settings onto the pull-to-refresh layout of one list tab. Each setter stores
 * its value, sets its own dirty bit under the lock and requests a binding pass. executeBindings
 * takes and clears those bits, then enables or disables pull-down and applies the loading state,
 * each only when its own bit or the full-rebind bit is set. The constructor maps the three views,
 * clears their tags and calls invalidateAll, so the first pass applies both settings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RefreshBinding;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;
import core.app.module.track.databinding.TrackMainTabLayoutBinding;

/**
 * Binding of tab_track_main_nos: one tab of the parcel list, a recycler view (slot 2) in a
 * pull-to-refresh layout (slot 1).
 */
public class TabTrackMainNosBinding extends TrackMainTabLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills every slot from the views'
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // variables
    @Nullable
    private Boolean loadingState;
    @Nullable
    private Boolean refreshEnabled;

    /**
     * Starts with all bits set, so a pass is pending even before invalidateAll narrows the flags
     * to 0x4.
     */
    private long mDirtyFlags = -1;

    public TabTrackMainNosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame (0), the refresh layout (1) and the recycler view (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabTrackMainNosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (CustomRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The views were found by their tags during mapping; those tags are cleared here.
        this.rootLayout.setTag(null);
        this.bgaRl.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks in executeBindings, so this alone makes both refresh calls
            // run.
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
        // No variable id is accepted; values arrive only through the typed setters.
        return false;
    }

    @Override
    public void setLoadingState(@Nullable Boolean LoadingState) {
        this.loadingState = LoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a later binding pass rather than applying the value now.
        super.requestRebind();
    }

    @Override
    public void setRefreshEnabled(@Nullable Boolean RefreshEnabled) {
        this.refreshEnabled = RefreshEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loadingState = this.loadingState;
        Boolean refreshEnabled = this.refreshEnabled;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            RefreshBinding.setPullDownEnabled(this.bgaRl, ViewDataBinding.safeUnbox(refreshEnabled));
        }
        // 0x5 is loadingState (0x1) or full rebind (0x4); the Boolean is passed as is, null
        // included.
        if ((dirtyFlags & 0x5L) != 0) {
            RefreshBinding.applyRefreshState(this.bgaRl, loadingState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): refreshEnabled
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
