/*
 * Binds two values onto one Toolbar: a click listener used as the navigation button's handler, and
 * a Drawable used as the logo. Each setter stores its value, sets that value's bit in mDirtyFlags
 * under the object's lock, and requests a rebind. executeBindings then takes and clears the bits
 * in one locked step and touches the toolbar only for the bits it found.
 */
package app.databinding.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of toolbar_dhl: a toolbar showing a brand logo, whose navigation button is the back
 * button.
 */
public class ToolbarBrandBinding extends ViewDataBinding {

    /**
     * Both stay null because the layout includes no other layouts and looks up no extra views by
     * id, so mapBindings fills only the single slot for the toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final Toolbar toolbar;

    // variables
    @Nullable
    private View.OnClickListener mOnBackClick;
    @Nullable
    private Drawable mLogo;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with just the
     * invalidate bit, 0x4.
     */
    private long mDirtyFlags = -1;

    public ToolbarBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array that mapBindings fills. The private constructor reads its
        // only slot, index 0, as the Toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setOnBackClick(@Nullable View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    public void setLogo(@Nullable Drawable logo) {
        this.mLogo = logo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 lies in both masks in executeBindings (0x5 and 0x6),
            // so the next pass re-applies the listener and the logo whatever else was pending.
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
        // Routes a variable id to its setter and returns false for any id this binding does not
        // declare. A value of the wrong type fails on the cast.
        if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        } else if (BR.logo == variableId) {
            setLogo((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Example: after setLogo alone the flags are 0x2. 0x2 & 0x5 is 0, so the navigation
        // listener is left as it was; 0x2 & 0x6 is 0x2, so the logo is set. A null value is passed
        // to the toolbar as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setNavigationOnClickListener(mOnBackClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setLogo(mLogo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): logo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
