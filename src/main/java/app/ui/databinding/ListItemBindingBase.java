/*
 * Declares the abstract binding for the dialog_pay_callback layout. It holds the included
 * common-button binding and twelve variable fields, and its getters return the stored values.
 * Every setter is abstract, so a subclass decides how a new value marks dirty state and reaches
 * the views. inflate creates an instance from that layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding2.binding.ItemCommonButtonBinding;

/**
 * Base of the payment result binding (dialog_pay_callback, Impl PayItemBinding): the success flag
 * (selected) picks the icon, five text lines (title, subtitle, label, detail, description) and the
 * included common button (buttonLabel, iconResId = background colour res, textColor, clickListener,
 * badgeCount / totalCount = the button's insets).
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so it stays the same binding object for the life
     * of this one.
     */
    @NonNull
    public final ItemCommonButtonBinding itemCommonButton;

    // variables
    @Nullable
    protected String title;
    @Nullable
    protected Integer totalCount;
    @Nullable
    protected String description;
    @Nullable
    protected Integer badgeCount;
    /**
     * Primitive fields read as 0 or false until set, while the nullable object fields start as
     * null.
     */
    protected int textColor;
    @Nullable
    protected String detail;
    @Nullable
    protected String buttonLabel;
    @Nullable
    protected String subtitle;
    @Nullable
    protected View.OnClickListener clickListener;
    protected boolean selected;
    @Nullable
    protected String label;
    protected int iconResId;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass
     * can register.
     */
    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount, ItemCommonButtonBinding itemCommonButton) {
        super(bindingComponent, root, localFieldCount);
        this.itemCommonButton = itemCommonButton;
    }

    @NonNull
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a root view that is not attached to
        // anything, and the caller must add it. The cast relies on this layout producing a binding
        // of this type.
        return (ListItemBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_pay_callback, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Integer getTotalCount() {
        return totalCount;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public Integer getBadgeCount() {
        return badgeCount;
    }

    public int getTextColor() {
        return textColor;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    @Nullable
    public String getButtonLabel() {
        return buttonLabel;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Getters return only what was stored in the protected fields, so an implementation must write
     * the field for its getter to show the new value.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setTotalCount(@Nullable Integer totalCount);

    public abstract void setDescription(@Nullable String description);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setTextColor(int textColor);

    public abstract void setDetail(@Nullable String detail);

    public abstract void setButtonLabel(@Nullable String buttonLabel);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSelected(boolean selected);

    public abstract void setLabel(@Nullable String label);

    public abstract void setIconResId(int iconResId);
}
