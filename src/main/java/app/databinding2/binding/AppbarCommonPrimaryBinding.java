/*
 * Wires appbar_common_primary and forwards its two variables, title and backClickListener, into
 * the included toolbar binding (toolbarLayout, slot 1 under the AppBarLayout root). Each setter
 * stores the value, sets its own dirty bit, notifies property listeners and schedules a rebind.
 * executeBindings then copies each value whose bit, or the invalidate-all bit 0x4, is set into
 * toolbarLayout. It runs toolbarLayout's pass at the end of its own.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.core.uikit.databinding.ListBinding;
import app.databinding.BR;
import app.databinding.LayoutIds;

/**
 * Binding of appbar_common_primary: an AppBarLayout around the primary toolbar (toolbarLayout),
 * which shows the title and sends navigation clicks to backClickListener.
 */
public class AppbarCommonPrimaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the AppBarLayout root at 0, and the binding of the included
        // toolbar_common_primary at 1. sViewsWithIds is null because no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"toolbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.toolbar_common_primary});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final AppBarLayout mboundView0;
    @NonNull
    public final ListBinding toolbarLayout;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private View.OnClickListener mBackClickListener;

    private long mDirtyFlags = -1;

    public AppbarCommonPrimaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ListBinding) bindings[1];
        // Registers toolbarLayout as a child, so its rebinds go through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. It makes the next pass push both title and listener.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its own views refresh.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child toolbar also counts as pending here.
        return toolbarLayout.hasPendingBindings();
    }

    /**
     * Returns true only for BR.title and BR.backClickListener. A value of the wrong type for
     * either id throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.backClickListener == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same title again still marks bit 0x1 and schedules a rebind. No equality check
     * is made.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Marks bit 0x2. The listener reaches the toolbar only in the next executeBindings.
     */
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies so each value is read once for the pass.
        String title = mTitle;
        View.OnClickListener backClickListener = mBackClickListener;

        // Mask 0x5 is title or invalidate-all. After only setTitle, flags 0x1 pass this test,
        // while 0x1 & 0x6 is 0, so the listener is not re-pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarLayout.setClickListener(backClickListener);
        }
        // Runs last, so the toolbar sees the values set just above within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
