/*
 * Keeps three bound variables for a select row and writes them into its views in a deferred pass.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the bits and updates only the views whose bit, or the invalidate-all bit,
 * is set. setVariable routes values given by id to the same setters.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_common_select_view: a tappable row (slot 0) with a label (1) and a value (2);
 * the track detail page binds the chosen value as the label and the row's caption as the value.
 */
public class ItemCommonSelectViewBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the three
     * tagged slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;

    // variables
    @Nullable
    private String label;
    @Nullable
    private String value;
    @Nullable
    private View.OnClickListener clickListener;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with the invalidate-all
     * bit alone.
     */
    private long mDirtyFlags = -1;

    public ItemCommonSelectViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three views found by their binding tags, indexed by the slot
        // numbers in the class comment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCommonSelectViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x8 is part of every mask in executeBindings, so
            // this one bit already makes every view refresh.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change at once, while the view itself is only
        // updated by the deferred rebind.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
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
        // 0x9 is label (0x1) or invalidate-all (0x8). For example, after only setLabel, dirtyFlags
        // is 0x1, so the label is set and the 0xa and 0xc blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener removes any previous listener from the row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
