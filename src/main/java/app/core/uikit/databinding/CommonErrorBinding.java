/*
 * Keeps four bound values for the error panel and pushes them to three views in batches. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the lock and updates only the views whose bit, or the invalidate-all
 * bit, is set. The constructor maps the views, clears their layout tags and calls invalidateAll,
 * so the first pass applies every value, nulls included.
 */
package app.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of view_common_error: an error panel (message plus a retry button), shown while
 * showError is set.
 */
public class CommonErrorBinding extends ViewDataBinding {

    /**
     * Both are null because the layout includes no other layouts and has no views that are looked
     * up by id alone, so mapBindings collects just the three bound views.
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
    private final TextView messageView;
    @NonNull
    private final Button retryButton;

    // variables
    @Nullable
    private String mMessage;
    @Nullable
    private String mButtonText;
    @Nullable
    private View.OnClickListener mRetryListener;
    @Nullable
    private Boolean mShowError;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public CommonErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views to collect; the constructor below reads each view from its
        // fixed index in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the values is an observable, so no change callbacks are
        // registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.retryButton = (Button) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setRetryListener(@Nullable View.OnClickListener retryListener) {
        this.mRetryListener = retryListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryListener);
        super.requestRebind();
    }

    public void setShowError(@Nullable Boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x10 bit alone satisfies every mask in
            // executeBindings and makes the separate value bits unnecessary.
            mDirtyFlags = 0x10L;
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

    /**
     * Routes a value by its BR id to the matching setter. A value of the wrong runtime type fails
     * the cast, and an unknown id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        } else if (BR.retryListener == variableId) {
            setRetryListener((View.OnClickListener) variable);
        } else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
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
        // Each mask pairs one value bit with 0x10. For example, after setButtonText("Retry") alone
        // the flags are 0x2, so only the 0x12 test matches and only the button label changes.
        if ((dirtyFlags & 0x11L) != 0) {
            this.messageView.setText(mMessage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.retryButton.setText(mButtonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.retryButton.setOnClickListener(mRetryListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null showError into false, so an unset flag hides the panel with
            // GONE, which also frees its space, rather than leaving it visible.
            this.rootLayout.setVisibility(ViewDataBinding.safeUnbox(mShowError) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): retryListener
        flag 3 (0x8L): showError
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
