/*
 * Binds a layout whose only view is a RecyclerView and holds one item variable. setItem stores the
 * item, marks bit 0x1, notifies property listeners and schedules a pass. executeBindings only
 * clears the flags and never touches the view, so the item is read back through getItem rather
 * than drawn by this binding.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.ui.msg.detail.viewmodel.MessageGroupItem;

/**
 * Binding of activity_message_detail_item, one page of the detail pager: the list of one message
 * group. The item variable only marks which group the page shows.
 */
public class ActivityMessageDetailItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private MessageGroupItem mItem;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the RecyclerView, which is also the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMessageDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static ActivityMessageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_message_detail_item, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true only for BR.item. A value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((MessageGroupItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MessageGroupItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public MessageGroupItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
