/*
 * Binds a text, an icon and two click listeners onto a row with a title, a subtitle and a button.
 * Each setter stores its value, sets one bit (1 primary click, 2 secondary click, 4 text, 8 icon)
 * under the lock, notifies callbacks and requests a rebind. invalidateAll sets bit 16, which every
 * mask in executeBindings includes. executeBindings snapshots and clears the bits, then rewrites
 * only the views whose bits are set.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.TextViewBinding;
import app.databinding.BR;

public class ButtonRowBinding extends BaseIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final AppCompatButton actionButton;
    /**
     * The initial -1 is replaced with 16 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ButtonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views; the private constructor reads them at indexes 0
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Assigns bit 16 alone; it is part of every mask, so all four views are refreshed.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.message routes to setText. Unknown ids return false, and a value of the wrong type
        // fails its cast.
        if (BR.primaryClickListener == variableId) {
            this.setPrimaryClick((View.OnClickListener) variable);
        } else if (BR.secondaryClickListener == variableId) {
            this.setSecondaryClick((View.OnClickListener) variable);
        } else if (BR.message == variableId) {
            this.setText((String) variable);
        } else if (BR.icon != variableId) {
            return false;
        } else {
            this.setIcon((Drawable) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized(this){
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setSecondaryClick(@Nullable View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    public void setPrimaryClick(@Nullable View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized(this){
            // The primary listener goes on the whole row, tested with mask 17 = 16 | 1.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Snapshot and clear under the lock so setter calls made during the pass schedule a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String text = this.text;
        Drawable icon = this.icon;
        // Masks 18 = 16 | 2, 20 = 16 | 4 and 24 = 16 | 8 pair each variable's bit with the
        // invalidation bit.
        long secondaryChanged = 18L & dirtyFlags;
        long textChanged = 20L & dirtyFlags;
        long iconChanged = 24L & dirtyFlags;
        if ((dirtyFlags & 17L) != 0L) {
            this.rootLayout.setOnClickListener(primaryClickListener);
        }

        // View.setBackground exists from API 16, so older builds skip the icon; a null icon clears
        // the background.
        if (iconChanged != 0L && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.titleText.setBackground(icon);
        }

        // Fixed formatted labels with no variable behind them, written only on a full
        // invalidation.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBinding.setFormattedText(this.titleText, "f047");
            TextViewBinding.setFormattedText(this.actionButton, "f001");
        }

        if (textChanged != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }

        if (secondaryChanged != 0L) {
            this.actionButton.setOnClickListener(secondaryClickListener);
        }

    }

    /**
     * Views come from fixed indexes 0 to 3 with their tags reset to null; invalidateAll runs after
     * all final fields are set so the first pass can use them.
     */
    private ButtonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionButton = (AppCompatButton) bindings[3];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
