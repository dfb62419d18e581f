/*
 * Binds a row of five buttons, giving each its own click listener, and also enables or disables
 * the back and forward buttons from two booleans. Seven setters each own one bit of mDirtyFlags,
 * 0x1 to 0x40, and the invalidate bit 0x80 covers them all. A setter marks its bit and requests a
 * rebind; executeBindings reads and clears the bits under the lock and re-applies only the views
 * whose bits were set. Several setter calls made before that pass are merged into one pass.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of view_dhl_bottom_bar: the brand web page's bottom bar (back, forward, quick order,
 * warehouse and more). Back and forward are enabled while the web view can go that way.
 */
public class ViewBrandBottomBarBinding extends ViewDataBinding {

    /**
     * No included layouts and no extra id lookups, so the six slots from mapBindings are all the
     * views this binding holds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button forwardButton;
    @NonNull
    public final Button orderButton;
    @NonNull
    public final Button warehouseButton;
    @NonNull
    public final Button menuButton;

    // variables
    @Nullable
    private View.OnClickListener mOnBackClick;
    @Nullable
    private View.OnClickListener mOnForwardClick;
    @Nullable
    private View.OnClickListener mOnOrderClick;
    @Nullable
    private View.OnClickListener mOnWarehouseClick;
    @Nullable
    private View.OnClickListener mOnMenuClick;
    /**
     * These default to false, so unless setCanGoBack and setCanGoForward are called first, the
     * first binding pass disables both the back and forward buttons.
     */
    private boolean mCanGoBack;
    private boolean mCanGoForward;

    private long mDirtyFlags = -1;

    public ViewBrandBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the six slots the private constructor reads: index 0 is the root
        // LinearLayout, and 1 to 5 are the back, forward, order, warehouse and menu buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBrandBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is set to null right after its cast. setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        this.forwardButton = (Button) bindings[2];
        this.forwardButton.setTag(null);
        this.orderButton = (Button) bindings[3];
        this.orderButton.setTag(null);
        this.warehouseButton = (Button) bindings[4];
        this.warehouseButton.setTag(null);
        this.menuButton = (Button) bindings[5];
        this.menuButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setOnBackClick(@Nullable View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        // The lock covers only the flag update, pairing with the read-and-clear in
        // executeBindings. A bit set from another thread during a pass is therefore kept for the
        // next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    public void setOnForwardClick(@Nullable View.OnClickListener onForwardClick) {
        this.mOnForwardClick = onForwardClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onForwardClick);
        super.requestRebind();
    }

    public void setOnOrderClick(@Nullable View.OnClickListener onOrderClick) {
        this.mOnOrderClick = onOrderClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onOrderClick);
        super.requestRebind();
    }

    public void setOnWarehouseClick(@Nullable View.OnClickListener onWarehouseClick) {
        this.mOnWarehouseClick = onWarehouseClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onWarehouseClick);
        super.requestRebind();
    }

    public void setOnMenuClick(@Nullable View.OnClickListener onMenuClick) {
        this.mOnMenuClick = onMenuClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onMenuClick);
        super.requestRebind();
    }

    public void setCanGoBack(boolean canGoBack) {
        this.mCanGoBack = canGoBack;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.canGoBack);
        super.requestRebind();
    }

    public void setCanGoForward(boolean canGoForward) {
        this.mCanGoForward = canGoForward;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.canGoForward);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so the next
            // pass re-applies all five listeners and both enabled states, including null listeners
            // and false defaults.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, including the invalidate bit left by the constructor,
        // until executeBindings clears the flags.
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
        if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        } else if (BR.onForwardClick == variableId) {
            setOnForwardClick((View.OnClickListener) variable);
        } else if (BR.onOrderClick == variableId) {
            setOnOrderClick((View.OnClickListener) variable);
        } else if (BR.onWarehouseClick == variableId) {
            setOnWarehouseClick((View.OnClickListener) variable);
        } else if (BR.onMenuClick == variableId) {
            setOnMenuClick((View.OnClickListener) variable);
        } else if (BR.canGoBack == variableId) {
            // The canGoBack and canGoForward variables must be non-null Booleans, because the cast
            // result is unboxed into the setter's boolean parameter.
            setCanGoBack((Boolean) variable);
        } else if (BR.canGoForward == variableId) {
            setCanGoForward((Boolean) variable);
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
        // Each mask is one setter's bit plus 0x80. Example: setCanGoBack(true) then
        // setOnMenuClick(l) leave 0x30. 0x30 & 0xa0 is 0x20, so back is enabled; 0x30 & 0x90 is
        // 0x10, so the menu button gets l; the other five checks give 0.
        if ((dirtyFlags & 0x81L) != 0) {
            this.backButton.setOnClickListener(mOnBackClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.forwardButton.setOnClickListener(mOnForwardClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.orderButton.setOnClickListener(mOnOrderClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.warehouseButton.setOnClickListener(mOnWarehouseClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.menuButton.setOnClickListener(mOnMenuClick);
        }
        // Enabled state is applied apart from the listeners, so changing canGoBack or canGoForward
        // never touches a button's click listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backButton.setEnabled(mCanGoBack);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.forwardButton.setEnabled(mCanGoForward);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): onForwardClick
        flag 2 (0x4L): onOrderClick
        flag 3 (0x8L): onWarehouseClick
        flag 4 (0x10L): onMenuClick
        flag 5 (0x20L): canGoBack
        flag 6 (0x40L): canGoForward
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
