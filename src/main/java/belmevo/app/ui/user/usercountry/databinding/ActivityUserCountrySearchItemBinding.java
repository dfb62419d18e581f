/*
 * Binds one CountrySearchItem, set as BR.countryItem, to a search-result row made of a name text,
 * a check image and a row click. Changes to the item, or to its selected field (slot 0) or name
 * field (slot 1), set bits in mDirtyFlags. executeBindings takes and clears them under the lock.
 * Mask by mask, it re-reads the changed field, re-registers its observer and updates only the
 * matching view. A new click listener is built only when the item itself changes or everything is
 * invalidated.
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
import belmevo.app.ui.user.usercountrysearch.CountrySearchItem;

/**
 * Binding of activity_user_country_search_item, one result of the country search: the country
 * name (countryItem.name), a check mark shown while countryItem.selected is true, and a click on
 * the row that returns the country through countryItem.owner.selectCountry(countryItem.countryId).
 * The list passes the row as BR.countryItem.
 */
public class ActivityUserCountrySearchItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    protected CountrySearchItem mCountryItem;

    /**
     * Every bit is set at first; invalidateAll in the constructor then leaves only 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityUserCountrySearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root row at index 0, the name at 1 and the check image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountrySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for countryItem.selected and countryItem.name.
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
            // 0x8 is part of every mask in executeBindings, so all three views are rewritten.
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
        if (BR.countryItem == variableId) {
            // Any id other than BR.countryItem returns false and leaves this binding unchanged.
            setCountryItem((CountrySearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCountryItem(@Nullable CountrySearchItem CountryItem) {
        this.mCountryItem = CountryItem;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so replacing the row object refreshes both fields
            // and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 for selected, 1 for name. Other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCountryItemSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCountryItemName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountryItemSelected(ObservableBoolean CountryItemSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks the selected bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryItemName(ObservableField<String> CountryItemName, int fieldId) {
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
            // Clearing under the lock before reading lets a change made during this pass set a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        final CountrySearchItem countryItem = mCountryItem;
        ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        ObservableField<String> itemName = null;
        java.lang.String itemNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is selected 0x1, row 0x4 and invalidate 0x8 together, so a change in the name
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (countryItem != null) {
                    // read countryItem.selected
                    itemSelected = countryItem.selected;
                }
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    // read countryItem.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
            // 0xe is name 0x2, row 0x4 and invalidate 0x8 together. For example, when only the
            // name field is set, dirtyFlags is 0x2. Only the name is then read and written, and
            // the old listener stays because 0x2 misses 0xc.
            if ((dirtyFlags & 0xeL) != 0) {
                if (countryItem != null) {
                    // read countryItem.name
                    itemName = countryItem.name;
                }
                updateRegistration(1, itemName);
                if (itemName != null) {
                    // read countryItem.name.get()
                    itemNameGet = itemName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // @{() -> countryItem.owner.selectCountry(countryItem.countryId)}
            this.mboundView0.setOnClickListener(countryItem == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // countryItem is captured at bind time, but owner is read on each tap; with no
                    // owner the tap does nothing.
                    if (countryItem.owner != null) {
                        countryItem.owner.selectCountry(countryItem.countryId);
                    }
                }
            });
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is null when there is no row or no name field.
            TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The check mark follows selected, taken as false when the row or the field is
            // missing.
            ViewAttrBinding.setVisibilityFlags(this.mboundView2, itemSelectedGet, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): countryItem.selected
        flag 1 (0x2L): countryItem.name
        flag 2 (0x4L): countryItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
