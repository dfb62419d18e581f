/*
 * Shows one action label in a single TextView. setIcon and setTitle store a value, set a dirty bit
 * and ask for a rebind; setVariable routes to them by BR id. executeBindings later takes a
 * snapshot of the bits and both values, then picks either the glyph or the title. mDirtyFlags is
 * shared between the setters and executeBindings under the binding's lock, so a bit set while a
 * rebind runs is kept for the next one.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.binding.TextViewBinding;

/**
 * Binding of menu_item and menu_item_more (the same views), a toolbar action or the overflow action:
 * the icon glyph (a hex code of the icon font); an item with no icon shows its title word instead.
 */
public class MenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView iconView;

    // variables
    @Nullable
    private java.lang.String icon;
    @Nullable
    private java.lang.String title;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with the single invalidate-all bit 0x4.
     */
    private long mDirtyFlags = -1;

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of bound views to collect; with no includes and no id-only views, the
        // one TextView comes back as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (TextView) bindings[0];
        // mapBindings has already used the layout's binding tag, so clearing it leaves the view's
        // tag free for other uses.
        this.iconView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending icon or title bits are replaced by 0x4, which
            // every guard in executeBindings includes anyway.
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
        // Ids other than icon and title return false, so a caller learns the variable was not
        // taken; a value of the wrong type for a known id fails with ClassCastException.
        if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value and marks bit 0x1; the view changes later, in executeBindings, not
     * inside this call.
     */
    public void setIcon(@Nullable java.lang.String Icon) {
        this.icon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        java.lang.String icon = this.icon;
        java.lang.String title = this.title;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            if (android.text.TextUtils.isEmpty(icon)) {
                this.iconView.setText(title);
            } else {
                TextViewBinding.setFormattedText(this.iconView, icon);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
