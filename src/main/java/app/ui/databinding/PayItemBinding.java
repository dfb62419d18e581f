/*
 * Binds one payment row. Setters, or setVariable on their behalf, store a value in a base-class
 * field, set that value's own dirty bit under the lock and ask for a rebind. executeBindings then
 * snapshots and clears the bits and pushes only the changed values into the icon, the five text
 * views and the included common button. The three dividing lines and the button are child
 * bindings: invalidateAll, hasPendingBindings and executeBindings all reach into them, so they
 * refresh together with this row. Bit 8192 marks a full rebind and is part of every mask, so after
 * invalidateAll every view is refreshed.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.LayoutIds;
import app.databinding2.binding.DViewCommonItemDividingLine1Binding;
import app.databinding2.binding.ItemCommonButtonBinding;
import app.databinding.BR;
import app.databinding.DrawableIds;

/**
 * Row binding for a payment entry: an icon, five text lines, three dividing lines and an included
 * common button. Values are plain fields set through setters, not observables.
 */
public class PayItemBinding extends ListItemBindingBase {
    /**
     * Binding slots are 0 for the root, 1 for the content layout, 2 for the icon, 3 to 7 for the
     * text views, 8 to 10 for the dividing lines and 11 for the button. That makes twelve in all,
     * the array size mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // All four includes sit inside slot 1, the content layout, and fill slots 8 to 11.
        // viewsWithIds is null because no view is looked up by id alone.
        includes.setIncludes(1, new String[]{"d_view_common_item_dividing_line_1", "d_view_common_item_dividing_line_1", "d_view_common_item_dividing_line_1", "item_common_button"}, new int[]{8, 9, 10, 11}, new int[]{LayoutIds.d_view_common_item_dividing_line_1, LayoutIds.d_view_common_item_dividing_line_1, LayoutIds.d_view_common_item_dividing_line_1, LayoutIds.item_common_button});
        viewsWithIds = null;
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final DViewCommonItemDividingLine1Binding dividingLine1;
    private final DViewCommonItemDividingLine1Binding dividingLine2;
    private final DViewCommonItemDividingLine1Binding dividingLine3;
    private final ImageView iconImage;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView labelText;
    private final TextView detailText;
    private final TextView descriptionText;
    // data invalidator
    private long dirtyFlags = -1L;

    /**
     * Unpacks the array from mapBindings by slot. Plain views have the tags that mapBindings used
     * to find them cleared, and the three divider bindings are registered as contained.
     */
    private PayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable ids, matching the single case in onFieldChange.
        // The included button binding at slot 11 is passed to the base class.
        super(bindingComponent, root, 1, (ItemCommonButtonBinding) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.dividingLine1 = (DViewCommonItemDividingLine1Binding) bindings[8];
        // Contained bindings route their rebind requests through this binding.
        setContainedBinding(this.dividingLine1);
        this.dividingLine2 = (DViewCommonItemDividingLine1Binding) bindings[9];
        setContainedBinding(this.dividingLine2);
        this.dividingLine3 = (DViewCommonItemDividingLine1Binding) bindings[10];
        setContainedBinding(this.dividingLine3);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag((Object) null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag((Object) null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag((Object) null);
        this.descriptionText = (TextView) bindings[7];
        this.descriptionText.setTag((Object) null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with bit 8192 and schedules the first pass, so the
        // views start from the current field values.
        invalidateAll();
    }

    public PayItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 12 slots from view tags and the
        // include table. viewsWithIds is null, so no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 sets bit 1.
                return onChangeItemViewModel((ItemCommonButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts as a change. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeItemViewModel(ItemCommonButtonBinding ListItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses assignment, not OR, so pending single bits are dropped. That is harmless because 8192
     * is in every mask in executeBindings. The children are invalidated too, so their views
     * rebuild on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        dividingLine1.invalidateAll();
        dividingLine2.invalidateAll();
        dividingLine3.invalidateAll();
        itemCommonButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the four children has some. The checks stop
     * at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividingLine1.hasPendingBindings()) {
            return true;
        }
        if (dividingLine2.hasPendingBindings()) {
            return true;
        }
        if (dividingLine3.hasPendingBindings()) {
            return true;
        }
        if (itemCommonButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable is not in this layout.
     * setTextColor, setSelected and setIconResId take primitives, so a null value for those ids
     * throws NullPointerException when the cast Integer or Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.totalCount == variableId) {
            setTotalCount((Integer) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        } else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        } else if (BR.detail == variableId) {
            setDetail((String) variable);
        } else if (BR.buttonLabel == variableId) {
            setButtonLabel((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.itemClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        } else {
            return false;
        }
        return variableSet;
    }

    /**
     * Every setter has this shape: store the field, OR its bit under the lock, notify property
     * listeners by BR id, then request a rebind. The bits are 2 title, 4 totalCount, 8
     * description, 16 badgeCount, 32 textColor, 64 detail, 128 buttonLabel, 256 subtitle, 512
     * clickListener, 1024 selected, 2048 label and 4096 iconResId.
     */
    @Override
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.buttonLabel);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    /**
     * Notifies under BR.itemClickListener, the same id that setVariable maps to this setter.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Views are touched only for set bits, so an unchanged value costs nothing on a later pass.
     * The children are executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitle = null;
        Integer viewModelTotalCount = null;
        String viewModelDescription = null;
        Integer viewModelBadgeCount = null;
        int viewModelTextColor = 0;
        String viewModelDetail = null;
        String viewModelButtonLabel = null;
        View.OnClickListener viewModelClickListener = null;
        boolean viewModelSelected = false;
        String viewModelLabel = null;
        int viewModelIconResId = 0;
        String viewModelSubtitle = null;
        Drawable selectedDrawable = null;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets its
        // bit again and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the lock is released. A write that lands after the snapshot
        // has already marked its bit again, so its value is bound on the following pass.
        viewModelTitle = this.title;
        viewModelTotalCount = this.totalCount;
        viewModelDescription = this.description;
        viewModelBadgeCount = this.badgeCount;
        viewModelTextColor = this.textColor;
        viewModelDetail = this.detail;
        viewModelButtonLabel = this.buttonLabel;
        viewModelClickListener = this.clickListener;
        viewModelSelected = this.selected;
        viewModelLabel = this.label;
        viewModelIconResId = this.iconResId;
        viewModelSubtitle = this.subtitle;
        // The icon is re-resolved only when selected changes or on a full rebind.
        if ((dirtyFlags & 9216L) != 0) {
            if ((dirtyFlags & 9216L) != 0) {
                dirtyFlags |= viewModelSelected ? 32768L : 16384L;
            }

            // True gives pay_succeed and false gives pay_failed. The drawable is loaded through
            // the icon view's own context.
            selectedDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), viewModelSelected ? DrawableIds.pay_succeed : DrawableIds.pay_failed);
        }
        // Each mask here is 8192 plus one setter bit. For example, 8208 is 8192 + 16, so only a
        // badgeCount change or a full rebind reaches this call. safeUnbox turns a null badgeCount
        // into 0.
        if ((dirtyFlags & 8208L) != 0) {
            // These values go to the common button binding rather than to views here; it renders
            // them in its own pass.
            this.itemCommonButton.setHorizontalInset(safeUnbox(viewModelBadgeCount));
        }
        // 8320 is 8192 + 128, the buttonLabel bit.
        if ((dirtyFlags & 8320L) != 0) {
            this.itemCommonButton.setTextContent(viewModelButtonLabel);
        }
        // 12288 is 8192 + 4096, the iconResId bit. The resource id is handed to the button as an
        // int, unchanged.
        if ((dirtyFlags & 12288L) != 0) {
            this.itemCommonButton.setStartColor(viewModelIconResId);
        }
        // 8224 is 8192 + 32, the textColor bit.
        if ((dirtyFlags & 8224L) != 0) {
            this.itemCommonButton.setEndColor(viewModelTextColor);
        }
        // 8704 is 8192 + 512. The listener is passed on as is, null included.
        if ((dirtyFlags & 8704L) != 0) {
            this.itemCommonButton.setClickListener(viewModelClickListener);
        }
        // 8196 is 8192 + 4. totalCount goes to the button through setVariable as the boxed
        // Integer, null included, so no unboxing happens here.
        if ((dirtyFlags & 8196L) != 0) {
            this.itemCommonButton.setVariable(BR.acceptHorizontalScroll, viewModelTotalCount);
        }
        // Uses the same 9216 mask as the branch that loads selectedDrawable, so the drawable set
        // here is always one loaded in this pass.
        if ((dirtyFlags & 9216L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, selectedDrawable);
        }
        // 8194 is 8192 + 2, the title bit.
        if ((dirtyFlags & 8194L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // 8448 is 8192 + 256, the subtitle bit.
        if ((dirtyFlags & 8448L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        // 10240 is 8192 + 2048, the label bit.
        if ((dirtyFlags & 10240L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
        // 8256 is 8192 + 64, the detail bit.
        if ((dirtyFlags & 8256L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelDetail);
        }
        // 8200 is 8192 + 8, the description bit.
        if ((dirtyFlags & 8200L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        // Included bindings run last so they see the values pushed above.
        executeBindingsOn(this.dividingLine1);
        executeBindingsOn(this.dividingLine2);
        executeBindingsOn(this.dividingLine3);
        // The button is executed after the setters above have pushed values into it, so its own
        // pass reads this pass's values.
        executeBindingsOn(this.itemCommonButton);
    }
}
