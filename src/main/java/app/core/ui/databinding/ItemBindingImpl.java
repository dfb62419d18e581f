/*
 * Binds the list page's seven variables to its views with a dirty-flag scheme. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the lock, notifies the change and requests a
 * rebind. executeBindings takes and clears the bits under the same lock, then touches only the
 * views whose bits are set. Bit 0x80 marks a full invalidation and is part of every mask tested,
 * so the first pass after construction writes all the views. setVariable routes BR ids to the
 * typed setters.
 */
package app.core.ui.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.databinding2.ViewIds;
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of the list pages tab_deal_search_result_deals and tab_deal_search_result_product (same
 * views): each of the loading, empty and error views shows while its flag is true. Nothing is
 * observable, so the field count is 0.
 */
public class ItemBindingImpl extends ItemBinding {

    /**
     * No included layouts; sViewsWithIds puts the recycler view, found by its id, in slot 6, while
     * slots 0 to 5 are the tagged views read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_view, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar loadingView;
    @NonNull
    private final TextView emptyView;
    @NonNull
    private final LinearLayout errorLayout;
    @NonNull
    private final TextView errorView;
    @NonNull
    private final Button retryButton;

    /**
     * Starts at -1, all bits set; the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: six tagged views in slots 0 to 5 plus the recycler
        // view in slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
        );
        // Each view's tag is cleared once mapped, and setRootTag then links the root view to this
        // binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.errorLayout = (LinearLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.errorView = (TextView) bindings[4];
        this.errorView.setTag(null);
        this.retryButton = (Button) bindings[5];
        this.retryButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending per-variable bits; that is harmless
            // because 0x80 makes every branch of executeBindings run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, 0x80 included, so a new binding reports pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        } else if (BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        } else if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        } else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        } else if (BR.retryText == variableId) {
            setRetryText((java.lang.String) variable);
        } else if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        } else if (BR.retryClickListener == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.showLoading = ShowLoading;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // concurrent setter lands either in the running pass or in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoading);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row can end in one pass that sees all their bits.
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.showError = ShowError;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.errorText = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setRetryText(@Nullable java.lang.String RetryText) {
        this.retryText = RetryText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.retryText);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.emptyText = EmptyText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable android.view.View.OnClickListener RetryClickListener) {
        this.retryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is no local id to match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: bits set after this belong to the next pass, and
            // the fields are then read outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = this.showLoading;
        java.lang.Boolean showEmpty = this.showEmpty;
        java.lang.Boolean showError = this.showError;
        java.lang.String errorText = this.errorText;
        java.lang.String retryText = this.retryText;
        java.lang.String emptyText = this.emptyText;
        android.view.View.OnClickListener retryClickListener = this.retryClickListener;
        // These defaults are never applied when their branch is skipped, because the same mask
        // guards both computing and applying each value.
        boolean showLoadingBooleanFalse = false;
        boolean showEmptyBooleanFalse = false;
        boolean showErrorBooleanFalse = false;

        // Worked case: after setShowLoading(null) the dirty value is 0x01, so this branch runs,
        // safeUnbox(null) gives false and showLoadingBooleanFalse becomes true; the 0x82 and 0x84
        // branches are skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            // read !showLoading
            showLoadingBooleanFalse = !ViewDataBinding.safeUnbox(showLoading);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // read !showEmpty
            showEmptyBooleanFalse = !ViewDataBinding.safeUnbox(showEmpty);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read !showError
            showErrorBooleanFalse = !ViewDataBinding.safeUnbox(showError);
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.loadingView, (java.lang.Boolean) null, showLoadingBooleanFalse);
        }
        // 0xa0 is emptyText's bit 0x20 plus 0x80; each later branch pairs its own bit with 0x80
        // the same way (0x88, 0x90, 0xc0).
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, emptyText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.emptyView, (java.lang.Boolean) null, showEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.errorLayout, (java.lang.Boolean) null, showErrorBooleanFalse);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.errorView, errorText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.retryButton, retryText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null listener is applied too, which removes any earlier click listener from the
            // retry button.
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): showError
        flag 3 (0x8L): errorText
        flag 4 (0x10L): retryText
        flag 5 (0x20L): emptyText
        flag 6 (0x40L): retryClickListener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
