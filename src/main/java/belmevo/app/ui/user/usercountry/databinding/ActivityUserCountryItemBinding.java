/*
 * Binds one CountryEntry, set as BR.item, to a row of the country list. Its selected field (slot
 * 0) and name2 field (slot 1) are watched, and each change marks its bit in mDirtyFlags.
 * executeBindings takes and clears the flags and reads only the fields whose masks match. It then
 * writes the name text and the check mark's visibility, and builds a new row click listener only
 * when the item itself changed. The row object is kept in the inherited viewModel field.
 */
package belmevo.app.ui.user.usercountry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ViewAttrBinding;
import app.ui.databinding.UserCountryItemBinding;
import belmevo.app.ui.user.usercountry.CountryEntry;

/**
 * Binding of activity_user_country_item, one row of the change-country list: the country name
 * (item.name2), a check mark shown while item.selected is true, and a click on the row that picks
 * the country through item.viewModel.setCountryId(item.countryId). The adapter passes the row as
 * BR.item.
 */
public class ActivityUserCountryItemBinding extends UserCountryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityUserCountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the row root at index 0, the name text at 1 and the check image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for item.selected and item.name2.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of each mask used in executeBindings (0xf, 0xd, 0xe, 0xc), so every view
            // is rebound.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CountryEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CountryEntry item) {
        this.viewModel = item;
        synchronized (this) {
            // 0x4 marks the item itself. Masks 0xd, 0xe and 0xc all contain it, so a new item
            // re-reads both fields and replaces the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for selected, 1 for name2.
        // Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemName2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-value change (BR._all) counts; the ObservableBoolean reports that id when
        // its value is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName2(ObservableField<String> ItemName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CountryEntry item = this.viewModel;
        ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        ObservableField<String> itemName2 = null;
        java.lang.String itemName2Get = null;

        // 0xf is the union of the two inner masks, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is selected 0x1, item 0x4 and invalidate 0x8 together. For example, a selection
            // toggle sets 0x1, which passes 0xd but not 0xe or 0xc, so only the check mark
            // changes.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.name2
                    itemName2 = item.name2;
                }
                updateRegistration(1, itemName2);
                if (itemName2 != null) {
                    // read item.name2.get()
                    itemName2Get = itemName2.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // @{() -> item.viewModel.setCountryId(item.countryId)}
            this.mboundView0.setOnClickListener(item == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured at bind time, but item.viewModel is read at tap time; when
                    // it is null the tap does nothing.
                    if (item.viewModel != null) {
                        item.viewModel.setCountryId(item.countryId);
                    }
                }
            });
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The name is null when there is no item or no name2 field.
            TextViewBindingAdapter.setText(this.mboundView1, itemName2Get);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The check mark follows itemSelectedGet, which stays false when the item or its
            // selected field is null.
            ViewAttrBinding.setVisibilityFlags(this.mboundView2, itemSelectedGet, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.name2
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
