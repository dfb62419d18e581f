/*
 * Sets the label and click listener of a single root Button from two values held in fields
 * inherited from FunctionButtonBinding. setText and setOnClick each set their own bit and request
 * a rebind. executeBindings then applies only the part that changed, or both after an
 * invalidate-all.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import core.app.widget.databinding.FunctionButtonBinding;

/**
 * Binding of item_track_result_function_button: the root button.
 */
public class ItemTrackResultFunctionButtonBinding extends FunctionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final Button button;

    /**
     * Bits: 0x1 text, 0x2 onClick, 0x4 redo all. The value is -1 until the constructor's
     * invalidateAll call sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultFunctionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One entry: the root Button, which is both the layout root and the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultFunctionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (Button) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Routes by id to the setters. An unknown id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        // ORed so that a pending onClick bit is kept alongside a text change.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the setters' lock, so nothing set during the pass is
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;
        OnClickListener onClick = this.mOnClick;

        // Worked case: calling setOnClick alone leaves the flags at 0x2. Then 0x2 & 0x5 = 0 keeps
        // the label, and 0x2 & 0x6 = 0x2 sets the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes the button's click callback.
            this.button.setOnClickListener(onClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
