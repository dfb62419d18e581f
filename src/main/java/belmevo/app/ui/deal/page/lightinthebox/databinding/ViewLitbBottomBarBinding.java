/*
 * Holds the six bottom bar buttons and their click listeners, using a dirty-bit scheme. Each
 * setter stores its listener, raises one bit, notifies and requests a rebind, and executeBindings
 * sets listeners only for the raised bits. Bits 0x1 to 0x20 belong to back, forward, home,
 * account, cart and more, in that order. 0x40 marks a full invalidation that every check includes.
 * With no observable fields or includes, onFieldChange never marks anything and hasPendingBindings
 * depends on mDirtyFlags alone.
 */
package belmevo.app.ui.deal.page.lightinthebox.databinding;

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
 * Binding of view_litb_bottom_bar: back, forward, home, account, cart and more buttons, each with
 * its click listener variable.
 */
public class ViewLitbBottomBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id lookups: all seven views come from their tag positions, 0 for the
        // root and 1 to 6 for the buttons.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button backButton;
    @NonNull
    private final Button forwardButton;
    @NonNull
    private final Button homeButton;
    @NonNull
    private final Button accountButton;
    @NonNull
    private final Button cartButton;
    @NonNull
    private final Button moreButton;

    // variables
    @Nullable
    private View.OnClickListener mOnBackClick;
    @Nullable
    private View.OnClickListener mOnForwardClick;
    @Nullable
    private View.OnClickListener mOnHomeClick;
    @Nullable
    private View.OnClickListener mOnAccountClick;
    @Nullable
    private View.OnClickListener mOnCartClick;
    @Nullable
    private View.OnClickListener mOnMoreClick;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public ViewLitbBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match the root plus the six buttons that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewLitbBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags from the views once mapBindings has used them.
        this.rootLayout.setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        this.forwardButton = (Button) bindings[2];
        this.forwardButton.setTag(null);
        this.homeButton = (Button) bindings[3];
        this.homeButton.setTag(null);
        this.accountButton = (Button) bindings[4];
        this.accountButton.setTag(null);
        this.cartButton = (Button) bindings[5];
        this.cartButton.setTag(null);
        this.moreButton = (Button) bindings[6];
        this.moreButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setOnBackClick(@Nullable View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized (this) {
            // Bit 0x1 selects only the back button's branch in executeBindings.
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

    public void setOnHomeClick(@Nullable View.OnClickListener onHomeClick) {
        this.mOnHomeClick = onHomeClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onHomeClick);
        super.requestRebind();
    }

    public void setOnAccountClick(@Nullable View.OnClickListener onAccountClick) {
        this.mOnAccountClick = onAccountClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onAccountClick);
        super.requestRebind();
    }

    public void setOnCartClick(@Nullable View.OnClickListener onCartClick) {
        this.mOnCartClick = onCartClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCartClick);
        super.requestRebind();
    }

    public void setOnMoreClick(@Nullable View.OnClickListener onMoreClick) {
        this.mOnMoreClick = onMoreClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onMoreClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask, so the next pass reapplies all six listeners,
            // including null ones.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the six listener ids. A value that is not an
        // OnClickListener throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        } else if (BR.onForwardClick == variableId) {
            setOnForwardClick((View.OnClickListener) variable);
        } else if (BR.onHomeClick == variableId) {
            setOnHomeClick((View.OnClickListener) variable);
        } else if (BR.onAccountClick == variableId) {
            setOnAccountClick((View.OnClickListener) variable);
        } else if (BR.onCartClick == variableId) {
            setOnCartClick((View.OnClickListener) variable);
        } else if (BR.onMoreClick == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so a listener set during the pass raises a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the button's bit plus 0x40; for example, 0x41 means onBackClick or
        // invalidate all. After setOnCartClick only 0x10 is set, so only the 0x50 check passes and
        // only cartButton is touched.
        if ((dirtyFlags & 0x41L) != 0) {
            this.backButton.setOnClickListener(mOnBackClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.forwardButton.setOnClickListener(mOnForwardClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.homeButton.setOnClickListener(mOnHomeClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.accountButton.setOnClickListener(mOnAccountClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.cartButton.setOnClickListener(mOnCartClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.moreButton.setOnClickListener(mOnMoreClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): onForwardClick
        flag 2 (0x4L): onHomeClick
        flag 3 (0x8L): onAccountClick
        flag 4 (0x10L): onCartClick
        flag 5 (0x20L): onMoreClick
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
