/*
 * Shows a toolbar action as a glyph plus a dot. setIcon and setBadge store values and set bits 0x1
 * and 0x2, and invalidateAll sets 0x4. executeBindings then updates only the views whose inputs
 * changed. The glyph depends on icon alone and the dot on badge alone, so each has its own mask
 * and one setter never redraws the other's view.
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
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of menu_item_with_circle, a toolbar action: the icon glyph (a hex code of the icon font)
 * and a dot shown while badge is true.
 */
public class MenuItemWithCircleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView iconView;
    @NonNull
    private final View circleView;

    // variables
    @Nullable
    private java.lang.String mIcon;
    @Nullable
    private java.lang.Boolean mBadge;

    private long mDirtyFlags = -1;

    public MenuItemWithCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: the root in bindings[0], the glyph TextView in 1 and the dot in
        // 2. The root only has its tag cleared and is not kept in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemWithCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.iconView = (TextView) bindings[1];
        this.iconView.setTag(null);
        this.circleView = (View) bindings[2];
        this.circleView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so the first rebind after construction
            // sets the glyph and the dot, even if neither setter was called.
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
        if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        } else if (BR.badge == variableId) {
            setBadge((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the glyph, marks bit 0x1 and requests a rebind; the text changes only when
     * executeBindings runs.
     */
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    /**
     * A null badge is allowed and later counts as false.
     */
    public void setBadge(@Nullable java.lang.Boolean Badge) {
        this.mBadge = Badge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badge);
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
        java.lang.String icon = mIcon;
        java.lang.Boolean badge = mBadge;
        // Stays false when badge is not dirty; it is then unused, because the visibility call
        // below has the same 0x6 guard.
        boolean hideCircle = false;

        // 0x6 = badge (0x2) | invalidate-all (0x4). safeUnbox turns a null badge into false, so
        // both null and false give hideCircle true, and only TRUE shows the dot.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !safeUnbox(badge)
            hideCircle = !ViewDataBinding.safeUnbox(badge);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 = icon (0x1) | invalidate-all (0x4); a change to the badge alone leaves the
            // glyph text untouched.
            TextViewBinding.setFormattedText(this.iconView, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // hideCircle, as computed above, is the only value that varies in this call.
            ViewAttrBinding.setVisibilityFlags(this.circleView, null, hideCircle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): badge
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
