/*
 * Binds a list screen's loading indicator, empty message and empty-state visibility to the three
 * nullable fields it inherits from RecyclerBinding, which also receives the RecyclerView. The
 * overridden setters write those inherited fields, set a dirty bit under the lock, notify
 * observers and request a rebind; setVariable routes BR ids to the same setters. executeBindings
 * reads the fields once, negates the Booleans and hands them to
 * ViewAttrBinding.setVisibilityFlags, and sets the empty text through TextViewBindingAdapter.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.databinding.RecyclerBinding;
import app.databinding.BR;
import app.databinding2.ViewIds;
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of view_common_recycler_view_with_empty: the loading indicator shows while loading is
 * true, the empty text while showEmpty is true. Nothing is observable, so the field count is 0.
 */
public class ViewCommonRecyclerViewWithEmptyBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so it is looked up by id into index 3 and
        // passed to the superclass rather than kept here.
        sViewsWithIds.put(ViewIds.recycler_view, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar loadingView;
    @NonNull
    private final TextView emptyView;

    private long mDirtyFlags = -1;

    public ViewCommonRecyclerViewWithEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, loading view, empty view and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCommonRecyclerViewWithEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.loading == variableId) {
            // The Boolean and String casts accept null, which the setters store as is.
            setLoading((Boolean) variable);
        } else if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        } else if (BR.emptyText == variableId) {
            setEmptyText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Writes the field declared in RecyclerBinding, so the superclass and executeBindings see
        // the same value.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(@Nullable String EmptyText) {
        this.emptyText = EmptyText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no id ever matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one value per field; a set made afterwards marks a new pass.
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean showEmpty = this.showEmpty;
        java.lang.String emptyText = this.emptyText;
        boolean loadingBooleanFalse = false;
        boolean showEmptyBooleanFalse = false;

        // safeUnbox maps null to false, so a null loading yields true here, the same as false.
        // Example: loading TRUE yields false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read !loading
            loadingBooleanFalse = !ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read !showEmpty
            showEmptyBooleanFalse = !ViewDataBinding.safeUnbox(showEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The masks keep each view's update to its own inputs: 0x9 is loading or
            // invalidate-all, 0xc emptyText, 0xa showEmpty. After setEmptyText alone the flags are
            // 0x4, which match only 0xc, so the text changes and both visibilities are left
            // untouched.
            ViewAttrBinding.setVisibilityFlags(this.loadingView, (java.lang.Boolean) null, loadingBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, emptyText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The second argument is null in each call here; only the negated flag varies between
            // the two views.
            ViewAttrBinding.setVisibilityFlags(this.emptyView, (java.lang.Boolean) null, showEmptyBooleanFalse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): emptyText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
