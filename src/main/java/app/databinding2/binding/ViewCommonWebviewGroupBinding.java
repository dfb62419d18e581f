/*
 * Binds a web view screen's spinner, error message, retry button text, retry listener and error
 * panel visibility to five variables, and exposes the web view itself to callers. Each setter
 * stores its value, sets one dirty bit under the lock, notifies observers and requests a rebind;
 * setVariable routes BR ids to them. executeBindings snapshots and clears the bits, then updates
 * only the views whose own bit or the invalidate-all bit is set. The web view is found by id and
 * is never touched by these bindings.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import belmevo.app.R;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;

/**
 * Binding of view_common_webview_group: a YQWebView under a loading spinner and an error panel
 * (message plus a retry button). The spinner shows while loading, the panel while showError is set.
 */
public class ViewCommonWebviewGroupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression, so it is found by id and placed at index 5,
        // after the five tagged views.
        sViewsWithIds.put(R.id.webView, 5);
    }

    // views
    @NonNull
    public final YQWebView webView;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar progressView;
    @NonNull
    private final LinearLayout errorPanel;
    @NonNull
    private final TextView errorTextView;
    @NonNull
    private final Button retryButton;

    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mSubtitle;
    @Nullable
    private View.OnClickListener mRetryClick;
    private boolean mShowError;
    private boolean mLoading;

    private long mDirtyFlags = -1;

    public ViewCommonWebviewGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five bound views plus the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommonWebviewGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (YQWebView) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (ProgressBar) bindings[1];
        this.progressView.setTag(null);
        this.errorPanel = (LinearLayout) bindings[2];
        this.errorPanel.setTag(null);
        this.errorTextView = (TextView) bindings[3];
        this.errorTextView.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    /**
     * The error message.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * The retry button's text.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * A null listener is stored and later passed to the button as is.
     */
    public void setRetryClick(@Nullable View.OnClickListener retryClick) {
        this.mRetryClick = retryClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryClick);
        super.requestRebind();
    }

    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showError);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.retryClick == variableId) {
            setRetryClick((View.OnClickListener) variable);
        } else if (BR.showError == variableId) {
            // showError and loading are unboxed into boolean setters, so their values must be
            // non-null Booleans; null throws NullPointerException.
            setShowError((Boolean) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            // Unknown ids change nothing and return false.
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
        // Copy and clear under one lock, so a setter racing this pass marks a fresh bit and
        // requests another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable's bit with 0x20, invalidate-all: 0x21 title, 0x22 subtitle,
        // 0x24 retryClick, 0x28 showError, 0x30 loading. Example: setLoading(true) then
        // setTitle(null) before a pass leave 0x11, so the spinner turns VISIBLE and the error text
        // is set to null, while the panel and button are untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.errorTextView.setText(mTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.retryButton.setText(mSubtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.retryButton.setOnClickListener(mRetryClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // GONE rather than INVISIBLE, so a hidden panel takes no layout space; panel and
            // spinner are set independently and can both show.
            this.errorPanel.setVisibility(mShowError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressView.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): retryClick
        flag 3 (0x8L): showError
        flag 4 (0x10L): loading
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
