/*
 * Binds the parcel list's app bar, toolbar and tab layout but has no variables, so nothing is ever
 * pushed into the views. The constructor maps three views, with the root itself in slot 0 as the
 * app bar, clears their tags and invalidates. The binding pass only clears the dirty flag, which
 * lets hasPendingBindings report false afterwards.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import core.app.feature.track.databinding.TrackMainAppBarBinding;

/**
 * Binding of toolbar_track_main: the parcel list's app bar (root), its toolbar and its tabs. It
 * binds no variables.
 */
public class ToolbarTrackMainBinding extends TrackMainAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set marks the binding pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ToolbarTrackMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarTrackMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is the app bar itself, so no separate root field is kept.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (Toolbar) bindings[1]
                , (TabLayout) bindings[2]);
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has.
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
        // Returns false for every id, since there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flag is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
