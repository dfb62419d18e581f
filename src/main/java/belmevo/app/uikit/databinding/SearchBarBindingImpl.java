/*
 * Concrete binding of the search bar with two plain variables, a back click listener and a query
 * string. Their setters store the value, set a dirty bit, notify property listeners and request a
 * rebind. executeBindings takes and clears the flags under the lock, then applies only the parts
 * whose own bit or the invalidate-all bit is set: the listener goes to the toolbar's navigation
 * button and the query goes to the text view. No observable fields are involved, so onFieldChange
 * never asks for a rebind.
 */
package belmevo.app.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ToolbarBinding;

/**
 * Binding of search_bar: query is shown in the toolbar's text, backClick goes to its navigation
 * button. Nothing is observable, so the field count is 0.
 */
public class SearchBarBindingImpl extends SearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views looked up by id; both views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView queryView;

    /**
     * Starts with all bits set so that the first pass applies everything.
     */
    private long mDirtyFlags = -1;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the root toolbar and index 1 is the query text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
        );
        this.queryView = (TextView) bindings[1];
        // Clearing the binding tags after mapping leaves the views' tags free for other use.
        this.queryView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it matches both masks in executeBindings, so every
            // view is set again.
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
        if (BR.backClick == variableId) {
            setBackClick((View.OnClickListener) variable);
        } else if (BR.query == variableId) {
            setQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding object itself, which is separate
        // from the rebind that updates the views.
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClick = this.backClick;
        java.lang.String query = this.query;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means backClick or invalidate-all; after only setQuery the flags are 0x2,
            // and 0x2 & 0x5 is 0, so the listener is not set again.
            ToolbarBinding.setNavigationClickListener(this.toolbar, backClick);
        }
        // Mask 0x6 means query or invalidate-all; after invalidateAll the flags are 0x4, and 0x4 &
        // 0x6 is 4, so the text is set along with the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.queryView, query);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backClick
        flag 1 (0x2L): query
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
