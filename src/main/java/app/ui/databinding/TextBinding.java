/*
 * Binds a count text view and a value text view inside a content layout to a label and an int
 * count. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then applies only the views whose mask matches. The bits are 0x1 for label, 0x2
 * for count and 0x4 for full invalidation; 0x4 is in every mask.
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
import app.ui.binding.TextViewBinding;

public class TextBinding extends TextItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final TextView valueText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots and no included layouts, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.countText.setTag(null);
        this.contentLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((CharSequence) variable);
        }
        else if (BR.count == variableId) {
            // This cast unboxes, so a null value throws NullPointerException and a non-Integer
            // value throws ClassCastException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable CharSequence label) {
        this.labelText = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        // The count is stored in the textStyle field, which executeBindings passes to countText as
        // its text color.
        this.textStyle = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setter running mid-pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence labelText = this.labelText;
        int textStyle = this.textStyle;

        // Example: setCount(0xFF00FF00) sets 0x2. 0x2 & 0x6 is nonzero, so countText.setTextColor
        // receives that int, while the label's bit 0x1 leaves countText alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.countText.setTextColor(textStyle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This text is a constant, so it is applied only on a full invalidation and never
                // on a setter.
                TextViewBinding.setFormattedText(this.countText, ("a001"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the label bit plus the full bit, so valueText changes only through setLabel
            // or invalidateAll.
            TextViewBindingAdapter.setText(this.valueText, labelText);
        }
    }
}
