/*
 * Wires appbar_common_surface. mapBindings puts the AppBarLayout root at slot 0 and the binding of
 * the included search_bar layout at slot 1. That binding is handed to the superclass and read back
 * as searchBar. The layout has no variables. invalidateAll, hasPendingBindings and executeBindings
 * each also act on searchBar, and a change notice for every property of searchBar (BR._all) is
 * recorded as dirty bit 0x1.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.core.common.databinding.AppbarSurfaceView;
import app.databinding.BR;
import app.databinding2.LayoutIds;
import belmevo.app.uikit.databinding.SearchBarBinding;

/**
 * Binding of appbar_common_surface: the root holds the search_bar include as slot 1. No variables
 * of its own; the included binding runs in the same pass.
 */
public class AppbarCommonSurfaceBinding extends AppbarSurfaceView {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for two slots. The search_bar include inside the root at index 0 gets slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"search_bar"}, new int[] {1}, new int[] {LayoutIds.search_bar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final AppBarLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public AppbarCommonSurfaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppbarCommonSurfaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field id. Id 0 is the one onFieldChange routes to
        // onChangeSearchBar.
        super(bindingComponent, root, 1
                , (SearchBarBinding) bindings[1]
        );
        this.rootLayout = (AppBarLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        // The included search bar is invalidated too, so its views refresh in the same pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar also counts as pending here.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((SearchBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change of all properties (BR._all) marks this binding dirty, and returning true
     * requests a rebind. A single-property change returns false.
     */
    private boolean onChangeSearchBar(SearchBarBinding SearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since the pass always runs the search bar's
        // binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(searchBar);
    }
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
