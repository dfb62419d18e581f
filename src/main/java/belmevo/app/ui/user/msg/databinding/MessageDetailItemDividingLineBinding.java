/*
 * Holds the view of a dividing-line row that binds no data: it accepts no variables, observes
 * nothing, and its executeBindings only clears the dirty bit that invalidateAll sets.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of message_detail_item_dividing_line, the line under a message header. No variables.
 */
public class MessageDetailItemDividingLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1;

    public MessageDetailItemDividingLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MessageDetailItemDividingLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since no observable field is bound.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable exists here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this pass does; afterwards hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
