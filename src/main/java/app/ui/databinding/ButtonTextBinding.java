/*
 * Binds a text and a click listener onto a container holding one TextView. setText sets bit 1 and
 * setClickListener sets bit 2, each under the lock and followed by a property notification and a
 * rebind request; invalidateAll sets bit 4. executeBindings snapshots and clears the bits, then
 * sets the listener when mask 6 matches and the text when mask 5 matches.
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

public class ButtonTextBinding extends BaseButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;
    /**
     * The initial -1 is replaced with 4 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ButtonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, since it appears in both masks 5 and 6.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.text == variableId) {
            this.setText((String) variable);
        } else if (BR.clickListener != variableId) {
            return false;
        } else {
            this.setClickListener((View.OnClickListener) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Take and clear the flags together so a concurrent setter is applied in a later pass
            // rather than dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        long textChanged = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            // The listener is set on the container at index 0, not on the TextView; null removes
            // it.
            this.container.setOnClickListener(clickListener);
        }

        if (textChanged != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

    }

    /**
     * The container is index 0 and the text view index 1; invalidateAll runs last so the first
     * pass sees both.
     */
    private ButtonTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
