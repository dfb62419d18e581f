/*
 * Shows one nullable string as the text of the single root TextView. setContent stores the string,
 * sets bit 0x1 under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits and writes the text once, however many calls came in between.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_track_result_error_content: the explanation under an error title (the root text).
 */
public class ItemTrackResultErrorContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView contentView;

    // variables
    @Nullable
    private String content;

    /**
     * Bits: 0x1 means content changed and 0x2 means redo all. The value is -1 until the
     * constructor's invalidateAll call runs.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultErrorContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is the only bound view, so mapBindings returns a single entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultErrorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentView = (TextView) bindings[0];
        this.contentView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which executeBindings treats the same as a content
            // change.
            mDirtyFlags = 0x2L;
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
        // An unknown id returns false. A non-String value for BR.content throws ClassCastException
        // in the cast.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized (this) {
            // ORed so that a pending invalidate-all bit is kept until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent setContent from losing
        // its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = this.content;

        // Worked case: flags of 0x1 or 0x2 both give a nonzero result with 0x3, so the text is
        // written. A null string shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
