/*
 * Binds page_petal_search with a dirty-bit scheme. Setters store a value, raise one bit, notify
 * and request a rebind. executeBindings copies and clears the mask and writes only the views whose
 * bits are up. The included web view group is child 0: its changes raise 0x1 through
 * onFieldChange, and executeBindingsOn runs it after this binding writes its inputs. Back and
 * forward each take a listener and an enabled flag. Bit 0x400 marks a full invalidation and is
 * part of every mask.
 */
package belmevo.app.ui.deal.page.petal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;
import belmevo.app.R;

/**
 * Binding of page_petal_search: the web view group (include view_common_webview_group) over a
 * bottom bar with back and forward buttons. The web shell's variables (loading, showError,
 * retryClick) go to the web view group, canGoBack/canGoForward enable the bar's buttons.
 */
public class PetalSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the include at 1, and bottomView, backButton and
        // forwardButton at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"view_common_webview_group"},
                new int[]{1},
                new int[]{R.layout.view_common_webview_group});
        // No view is looked up by id; all come from their tag positions.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ViewCommonWebviewGroupBinding webViewGroup;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final Button backButton;
    @NonNull
    private final Button forwardButton;

    // variables
    @Nullable
    private String mErrorText;
    @Nullable
    private String mRefreshText;
    @Nullable
    private View.OnClickListener mBackClickListener;
    @Nullable
    private View.OnClickListener mForwardClickListener;
    private boolean mBackEnabled;
    private boolean mForwardEnabled;
    private boolean mLoading;
    private boolean mShowError;
    @Nullable
    private View.OnClickListener mRetryClick;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1;

    public PetalSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PetalSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included web view group, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1);
        this.webViewGroup = (ViewCommonWebviewGroupBinding) bindings[1];
        // Links the child so that its rebind requests go through this binding.
        setContainedBinding(this.webViewGroup);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomView = (LinearLayout) bindings[2];
        this.bottomView.setTag(null);
        this.backButton = (Button) bindings[3];
        this.backButton.setTag(null);
        this.forwardButton = (Button) bindings[4];
        this.forwardButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            // Bit 0x2: errorText becomes the web view group's title. refreshText, under 0x4,
            // becomes its subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    public void setRefreshText(@Nullable String refreshText) {
        this.mRefreshText = refreshText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refreshText);
        super.requestRebind();
    }

    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
        synchronized (this) {
            // Bits 0x8 and 0x10 only replace click listeners. Enabling is separate, under 0x20 and
            // 0x40, so a button can hold a listener while disabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    public void setForwardClickListener(@Nullable View.OnClickListener forwardClickListener) {
        this.mForwardClickListener = forwardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.forwardClickListener);
        super.requestRebind();
    }

    public void setBackEnabled(boolean backEnabled) {
        this.mBackEnabled = backEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.backEnabled);
        super.requestRebind();
    }

    /**
     * Returns the stored value, which can be ahead of the button's actual enabled state until the
     * next executeBindings.
     */
    public boolean isBackEnabled() {
        return mBackEnabled;
    }

    public void setForwardEnabled(boolean forwardEnabled) {
        this.mForwardEnabled = forwardEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forwardEnabled);
        super.requestRebind();
    }

    /**
     * Like isBackEnabled, reflects the last value set, not necessarily what forwardButton shows
     * yet.
     */
    public boolean isForwardEnabled() {
        return mForwardEnabled;
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    public void setRetryClick(@Nullable View.OnClickListener retryClick) {
        this.mRetryClick = retryClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.retryClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone passes every mask, so the next pass rewrites all nine variables.
            mDirtyFlags = 0x400L;
        }
        // The child is invalidated as well, because executeBindingsOn skips a child with no
        // pending bindings.
        webViewGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the web view group counts as pending here too.
        return webViewGroup.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // canGoBack and canGoForward go through setBackEnabled and setForwardEnabled, so they
        // raise 0x20 or 0x40 and notify BR.backEnabled or BR.forwardEnabled, not their own ids. A
        // null Boolean throws NullPointerException on unboxing, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.errorText == variableId) {
            setErrorText((String) variable);
        } else if (BR.refreshText == variableId) {
            setRefreshText((String) variable);
        } else if (BR.backClickListener == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (BR.forwardClickListener == variableId) {
            setForwardClickListener((View.OnClickListener) variable);
        } else if (BR.backEnabled == variableId || BR.canGoBack == variableId) {
            setBackEnabled((Boolean) variable);
        } else if (BR.forwardEnabled == variableId || BR.canGoForward == variableId) {
            setForwardEnabled((Boolean) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
        } else if (BR.retryClick == variableId) {
            setRetryClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) from the web view group marks 0x1. No mask tests
        // 0x1, so such a change only leads to executeBindingsOn.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x402L) != 0) {
            webViewGroup.setTitle(mErrorText);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            webViewGroup.setSubtitle(mRefreshText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            backButton.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            forwardButton.setOnClickListener(mForwardClickListener);
        }
        // Example: setBackEnabled(false) raises only 0x20, so only the 0x420 check passes and
        // backButton is disabled without its listener being touched.
        if ((dirtyFlags & 0x420L) != 0) {
            backButton.setEnabled(mBackEnabled);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            forwardButton.setEnabled(mForwardEnabled);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            webViewGroup.setLoading(mLoading);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            webViewGroup.setShowError(mShowError);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            webViewGroup.setRetryClick(mRetryClick);
        }
        // Runs last, so the child binds the title, subtitle, loading, error and retry values just
        // written to it.
        executeBindingsOn(webViewGroup);
    }
    /* flag mapping
        flag 0 (0x1L): webViewGroup
        flag 1 (0x2L): errorText
        flag 2 (0x4L): refreshText
        flag 3 (0x8L): backClickListener
        flag 4 (0x10L): forwardClickListener
        flag 5 (0x20L): backEnabled
        flag 6 (0x40L): forwardEnabled
        flag 7 (0x80L): loading
        flag 8 (0x100L): showError
        flag 9 (0x200L): retryClick
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
