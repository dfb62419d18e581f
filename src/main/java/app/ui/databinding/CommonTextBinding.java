/*
 * Binds a row of three text views, a divider and a clickable container to six variables. Five of
 * the setters store their value in an inherited field, set one bit in dirtyFlags under the
 * instance lock, notify the property and request a rebind. executeBindings later takes and clears
 * those bits and writes only the changed values into the views. invalidateAll sets bit 0x40, which
 * every update mask in executeBindings includes, so it forces a full refresh.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;
import app.databinding.BR;

public class CommonTextBinding extends TextActionBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutContainer;

    private final View divider;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40, which
     * happens before any binding pass.
     */
    private long dirtyFlags = -1L;

    public CommonTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up five views under root, and the private constructor takes them from
        // the resulting array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use when setting bits, so a change marked
        // concurrently is not missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates any pending dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x40 is part of every mask in
            // executeBindings, so all five view updates run on the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the six ids handled here. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.actionText == variableId) {
            setActionText((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        // The title is stored in actionLabel, which executeBindings writes to titleText when bit
        // 0x4 is set.
        this.actionLabel = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Stored in title, which executeBindings formats into actionText when bit 0x2 is set.
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setIcon(Drawable icon) {

    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Bit 0x10 makes the next pass set this listener on layoutContainer.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setActionText(String actionText) {
        // Stored in subtitle and shown by subtitleText on the next pass when bit 0x1 or 0x40 is
        // set.
        this.subtitle = actionText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    public void setLoading(Boolean enable) {
        // A null value is accepted here, because executeBindings unboxes it with safeUnbox, which
        // treats null as false.
        this.enabled = enable;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String buttonName = subtitle;
        final String iconResId = title;
        final String clickListener = actionLabel;
        final OnClickListener enabled = this.clickListener;
        final Boolean background = this.enabled;
        // Each mask pairs one setter's bit with 0x40. For example, after only setActionText, 0x1 &
        // 0x41 is nonzero while every other mask is zero, so only subtitleText is written.
        final long dirtyFlagsTmp65 = dirtyFlags & 0x41L;
        final long dirtyFlagsTmp66 = dirtyFlags & 0x42L;
        final long dirtyFlagsTmp69 = dirtyFlags & 0x44L;
        final boolean dirtyFlagsTmp70;
        if (dirtyFlagsTmp69 != 0) {
            // Computed only when its bit is set. It is true for null or empty text and is passed
            // as the visibility flag for titleText.
            dirtyFlagsTmp70 = TextUtils.isEmpty(clickListener);
        } else {
            dirtyFlagsTmp70 = false;
        }
        final long dirtyFlagsTmp68 = dirtyFlags & 0x50L;
        final boolean dirtyFlagsTmp67;
        final long dirtyFlagsTmp71 = dirtyFlags & 0x60L;
        if (dirtyFlagsTmp71 != 0) {
            // Inverts the loading value: true gives false, while false or null gives true.
            dirtyFlagsTmp67 = !safeUnbox(background);
        } else {
            dirtyFlagsTmp67 = false;
        }

        if (dirtyFlagsTmp68 != 0) {
            this.layoutContainer.setOnClickListener(enabled);
        }
        if (dirtyFlagsTmp71 != 0) {
            ViewAttrBinding.setVisibilityFlags(divider, null, dirtyFlagsTmp67);
        }
        if (dirtyFlagsTmp69 != 0) {
            TextViewBindingAdapter.setText(this.titleText, clickListener);
            ViewAttrBinding.setVisibilityFlags(this.titleText, null, dirtyFlagsTmp70);
        }
        if (dirtyFlagsTmp65 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, buttonName);
        }
        if (dirtyFlagsTmp66 != 0) {
            TextViewBinding.setFormattedText(this.actionText, iconResId);
        }
    }

    private CommonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass runs after every view reference is assigned, and
        // it pushes every value.
        invalidateAll();
    }
}
