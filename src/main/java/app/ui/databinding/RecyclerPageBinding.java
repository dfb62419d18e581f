/*
 * Binds a page made of a content layout, a coordinator layout, a recycler view and two included
 * layouts, a primary toolbar and a bottom navigation bar. It binds no values of its own.
 * executeBindings only clears the flags and runs the two nested bindings, and hasPendingBindings
 * and invalidateAll pass through to them as well. The toolbar is the only observed field, under
 * local id 0.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.databinding.ViewIds;
import app.databinding2.LayoutIds;
import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.core.uikit.databinding.ListBinding;

public class RecyclerPageBinding extends PageUserCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 5 slots. The root, slot 0, includes the toolbar into slot 2; the coordinator
        // layout, slot 1, includes the bottom navigation into slot 3; and the recycler view is
        // found by id into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"toolbar_common_primary"}, new int[]{2}, new int[]{LayoutIds.toolbar_common_primary});
        includes.setIncludes(1, new String[]{"view_common_bottom_navigation"}, new int[]{3}, new int[]{LayoutIds.view_common_bottom_navigation});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ViewCommonBottomNavigationBinding bottomNavigation;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange maps to the toolbar. The toolbar
        // binding from slot 2 is handed to the superclass and read back here as contentBinding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (ListBinding) bindings[2]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.bottomNavigation = (ViewCommonBottomNavigationBinding) bindings[3];
        // Contained, so the bottom navigation's rebind requests go through this binding.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding keeps this binding pending, because their
        // passes run from this executeBindings.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set. executeBindings never reads the bits, so what matters is that
                // the nested bindings are invalidated and a pass is scheduled.
                mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the icon id is accepted. A value of another type fails at the Drawable cast.
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable Drawable icon) 
    {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ListBinding contentBinding, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 records a toolbar change. Since executeBindings ignores the bits, returning
            // true serves only to schedule a pass.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read, because every pass does the same work: running
            // the toolbar's and the bottom navigation's bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(this.bottomNavigation);
    }
}
