/*
 * Drives a loading overlay: a spinner, an error panel with a message and retry button, and a
 * lazily inflated content stub. Five typed setters store a value, set their own bit under the lock
 * and request a rebind, without notifying property observers; setVariable accepts no id, so those
 * setters are the only way in. executeBindings snapshots and clears the bits, updates the views
 * whose bits are set, then runs any binding of the inflated stub in the same pass. Spinner and
 * panel are driven independently, so both can be visible together.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import belmevo.app.R;

/**
 * Binding of view_common_loading: a content stub under a loading spinner and an error panel (text
 * plus a retry button). The spinner shows while loading, the panel while showError is set.
 */
public class ViewCommonLoadingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stub carries no binding expression, so it is located by id and placed at index 5,
        // after the five tagged views at 0 to 4.
        sViewsWithIds.put(R.id.content_stub, 5);
    }

    // views
    @NonNull
    public final ViewStubProxy contentStub;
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
    private String mErrorText;
    @Nullable
    private String mButtonText;
    @Nullable
    private View.OnClickListener mOnButtonClick;
    private boolean mShowError;
    private boolean mLoading;

    private long mDirtyFlags = -1;

    public ViewCommonLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five bound views plus the stub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommonLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentStub = new ViewStubProxy((ViewStub) bindings[5]);
        // Ties the proxy to this binding, so a binding created when the stub inflates is linked to
        // it.
        this.contentStub.setContainingBinding(this);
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

    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setOnButtonClick(@Nullable View.OnClickListener onButtonClick) {
        this.mOnButtonClick = onButtonClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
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
        // Always false: none of the variables is reachable by BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock: a setter racing this pass sets a new bit and requests
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.errorTextView.setText(mErrorText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.retryButton.setText(mButtonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.retryButton.setOnClickListener(mOnButtonClick);
        }
        // 0x28 is showError or invalidate-all. Example: setShowError(true) alone leaves 0x8, so
        // only the panel becomes VISIBLE; false sets GONE, which also frees its layout space.
        if ((dirtyFlags & 0x28L) != 0) {
            this.errorPanel.setVisibility(mShowError ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressView.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if (contentStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(contentStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorText
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): onButtonClick
        flag 3 (0x8L): showError
        flag 4 (0x10L): loading
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
