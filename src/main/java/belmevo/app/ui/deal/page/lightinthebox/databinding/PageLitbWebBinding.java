/*
 * Connects the page_litb_web layout to its variables through a dirty-bit scheme. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies and requests a rebind. executeBindings
 * later takes and clears the whole mask under the lock and pushes only the changed values into the
 * views and the two included bindings. invalidateAll sets only the 0x200 bit, which every check in
 * executeBindings includes, and also invalidates both child bindings. Child changes arrive through
 * onFieldChange as bits 0x1 and 0x2, and executeBindingsOn runs the children after their inputs
 * have been written.
 */
package belmevo.app.ui.deal.page.lightinthebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;
import belmevo.app.R;

/**
 * Binding of page_litb_web: the web view group (include view_common_webview_group), a panel shown
 * while isLitbLoading is set (the error text and a reload button running clickPageReload) and the
 * bottom bar (include view_litb_bottom_bar). The web shell's variables (loading, showError,
 * retryClick) and isFailed go to the web view group; errorText and retryText fill both the web
 * view group's error panel and this page's panel.
 */
public class PageLitbWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the two includes at 1 and 2, and the panel, text view and
        // button at 3 to 5 that the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_common_webview_group", "view_litb_bottom_bar"},
                new int[]{1, 2},
                new int[]{R.layout.view_common_webview_group, R.layout.view_litb_bottom_bar});
        // No view is looked up by id; every view comes from its tag position in the bindings
        // array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ViewCommonWebviewGroupBinding webContainer;
    @NonNull
    public final ViewLitbBottomBarBinding bottomBar;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearLayout blockedPanel;
    @NonNull
    private final TextView blockedTextView;
    @NonNull
    private final Button reloadButton;

    // variables
    @Nullable
    private String mErrorText;
    @Nullable
    private String mRetryText;
    private boolean mLoading;
    private boolean mShowError;
    @Nullable
    private View.OnClickListener mRetryClick;
    private boolean mIsLitbLoading;
    @Nullable
    private View.OnClickListener mClickPageReload;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x200, so
     * hasPendingBindings is true before the first pass either way.
     */
    private long mDirtyFlags = -1;

    public PageLitbWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageLitbWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, one for each child binding, which
        // onFieldChange sees as ids 0 and 1.
        super(bindingComponent, root, 2);
        this.webContainer = (ViewCommonWebviewGroupBinding) bindings[1];
        // Registers the child with this binding so that the child's rebind requests go through
        // this binding.
        setContainedBinding(this.webContainer);
        this.bottomBar = (ViewLitbBottomBarBinding) bindings[2];
        setContainedBinding(this.bottomBar);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.blockedPanel = (LinearLayout) bindings[3];
        this.blockedPanel.setTag(null);
        this.blockedTextView = (TextView) bindings[4];
        this.blockedTextView.setTag(null);
        this.reloadButton = (Button) bindings[5];
        this.reloadButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            // Bit 0x4 makes the next pass write the text both as the web group's title and into
            // blockedTextView.
            mDirtyFlags |= 0x4L;
        }
        // The rebind is only scheduled, so several setter calls before it runs are handled by one
        // executeBindings that sees all their bits.
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    public void setRetryText(@Nullable String retryText) {
        this.mRetryText = retryText;
        synchronized (this) {
            // Bit 0x8 sends the text to the web group's subtitle and to reloadButton's label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    /**
     * Shows or hides the web view group's error panel; isFailed sets the same state.
     */
    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    public void setRetryClick(@Nullable View.OnClickListener retryClick) {
        this.mRetryClick = retryClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryClick);
        super.requestRebind();
    }

    public void setIsLitbLoading(boolean isLitbLoading) {
        this.mIsLitbLoading = isLitbLoading;
        synchronized (this) {
            // Bit 0x80 drives blockedPanel's visibility: VISIBLE when true, GONE when false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLitbLoading);
        super.requestRebind();
    }

    public void setClickPageReload(@Nullable View.OnClickListener clickPageReload) {
        this.mClickPageReload = clickPageReload;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickPageReload);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x200 alone already passes every check in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, because executeBindingsOn does nothing for a child
        // that has no pending bindings.
        webContainer.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either child counts, so flushing this binding also flushes
            // the included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return webContainer.hasPendingBindings() || bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.errorText == variableId) {
            setErrorText((String) variable);
        } else if (BR.retryText == variableId) {
            setRetryText((String) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.showError == variableId || BR.isFailed == variableId) {
            // isFailed shares setShowError with showError, so whichever of the two is written last
            // wins. The Boolean casts unbox, so a null value for these flags throws
            // NullPointerException, and a wrong type throws ClassCastException.
            setShowError((Boolean) variable);
        } else if (BR.retryClick == variableId) {
            setRetryClick((View.OnClickListener) variable);
        } else if (BR.isLitbLoading == variableId) {
            setIsLitbLoading((Boolean) variable);
        } else if (BR.clickPageReload == variableId) {
            setClickPageReload((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes (BR._all) from child 0 or child 1. For example, id 1
        // with BR._all sets 0x2. Anything else returns false and marks nothing.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is one variable's bit plus 0x200; for example, 0x204 means errorText (0x4) or
        // invalidate all. The child bits 0x1 and 0x2 are in no mask, so a child change alone only
        // reaches executeBindingsOn.
        if ((dirtyFlags & 0x204L) != 0) {
            webContainer.setTitle(mErrorText);
            blockedTextView.setText(mErrorText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            webContainer.setSubtitle(mRetryText);
            reloadButton.setText(mRetryText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            webContainer.setLoading(mLoading);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            webContainer.setShowError(mShowError);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            webContainer.setRetryClick(mRetryClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            blockedPanel.setVisibility(mIsLitbLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            reloadButton.setOnClickListener(mClickPageReload);
        }
        // Children run last so that they bind the values this pass has just given them.
        executeBindingsOn(webContainer);
        executeBindingsOn(bottomBar);
    }
    /* flag mapping
        flag 0 (0x1L): webContainer
        flag 1 (0x2L): bottomBar
        flag 2 (0x4L): errorText
        flag 3 (0x8L): retryText
        flag 4 (0x10L): loading
        flag 5 (0x20L): showError / isFailed
        flag 6 (0x40L): retryClick
        flag 7 (0x80L): isLitbLoading
        flag 8 (0x100L): clickPageReload
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
