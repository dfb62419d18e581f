/*
 * Binds one TitleItem, set as BR.item, to a single text view showing its observable title. setItem
 * and changes to the title set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears the bits, re-registers the observer on the current title field and writes its text. All
 * three flags lead to the same work, so any pending change rewrites the text.
 */
package belmevo.app.ui.user.usercountry.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.LayoutIds;
import belmevo.app.ui.user.usercountry.TitleItem;

/**
 * Binding of activity_user_country_item_title, the sticky letter header of the change-country
 * list: a text view showing item.title.
 */
public class ActivityUserCountryItemTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    protected TitleItem mItem;

    /**
     * Every bit is set before construction ends; invalidateAll then leaves only the invalidate bit
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityUserCountryItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view: the root TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountryItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for item.title.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static ActivityUserCountryItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_user_country_item_title, null, false);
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
        if (BR.item == variableId) {
            setItem((TitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TitleItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x2 lies within the 0x7 mask, so a new item has its title read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TitleItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered to item.title, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only whole-value changes (BR._all) count; the ObservableField reports that id when its
        // value is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        TitleItem item = mItem;
        ObservableField<String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        // 0x7 covers a title change, an item change and invalidate-all together. Whichever of them
        // is set, the title is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            // Moves the observer to the current item's title, or removes it when there is none. A
            // title set later on a replaced item then no longer marks this row dirty.
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                // read item.title.get()
                itemTitleGet = itemTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item or no title the text is set from null.
            TextViewBindingAdapter.setText(this.mboundView0, itemTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
