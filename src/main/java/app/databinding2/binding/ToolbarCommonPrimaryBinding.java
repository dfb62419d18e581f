/*
 * Binds the root Toolbar to a title and a navigation click listener. It extends ListBinding, which
 * declares the setters overridden here and the toolbar, mTitle and mClickListener fields used
 * below. Each setter stores its value in the inherited field, sets bit 0x1 or 0x2 and asks for a
 * rebind. executeBindings then pushes only what changed, or everything after invalidateAll (0x4).
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.ListBinding;
import app.databinding.BR;
import app.ui.binding.ToolbarBinding;

/**
 * Binding of toolbar_common_primary: the root Toolbar shows the title, and the click listener goes
 * to its navigation button.
 */
public class ToolbarCommonPrimaryBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ToolbarCommonPrimaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 view is collected: the root Toolbar, in bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarCommonPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar read here is the one used below as this.toolbar; 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, and both masks in executeBindings include it, so the first
            // rebind sets the title and the listener.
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
        boolean variableSet = true;
        // Ids other than title and clickListener return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides ListBinding's setter: the title goes into the inherited mTitle and reaches the
     * Toolbar only at the next executeBindings.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        java.lang.String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 = title (0x1) | invalidate-all (0x4); a null title is passed straight to
            // Toolbar.setTitle.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 = clickListener (0x2) | invalidate-all (0x4); the listener is attached through
            // the navigation button, not through the toolbar's own click.
            ToolbarBinding.setNavigationClickListener(this.toolbar, clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
