/*
 * Binds one list row made of a ConstraintLayout root, an icon and a label to three variables kept
 * in ItemBindingBase: a click listener, a position held in stateCode, and a label string.
 * setVariable or a typed setter stores the value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bit was set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ImageBinding;
import app.databinding.BR;

public class IconTextItemBinding extends ItemBindingBase  {

    @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IconTextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views with no included layouts and no id lookups; the private
        // constructor relies on their order: root first, then icon, then label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, and every mask in executeBindings contains 0x8, so the first pass
        // applies listener, image and text even if no variable was ever given.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An id this layout does not declare returns false with no state touched; the position
            // value is cast to Integer and unboxed for setPosition.
            if (BR.itemClickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.label == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(int position) {
        // The position lives in the shared stateCode field and is later passed as the third
        // argument of ImageBinding.loadImage.
        this.stateCode = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so only the setters ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        int position = this.stateCode;
        java.lang.String label = this.label;

        // Each mask pairs one variable bit with the all bit 0x8. Example: after only setLabel the
        // flags are 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0 while 0x4 & 0xc is 4, so only the label
        // text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBinding.loadImage(this.iconView, null, position, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): label
        flag 3 (0x8L): all
    flag mapping end*/
}
