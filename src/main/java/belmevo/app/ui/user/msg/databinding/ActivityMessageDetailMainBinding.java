/*
 * Binds an included toolbar binding and a ViewPager to a MessageDetailViewModel. selectedIndex is
 * observed through registration slot 0 (bit 0x1). The items list is watched by hand with a list
 * callback (bit 0x4). setViewModel sets 0x2 and invalidateAll sets 0x8. executeBindings takes a
 * snapshot of the flags, re-reads the view model's fields, and moves both watchers to them. Only
 * when a view model is set does it refresh the pager's items and then select the page. Last, it
 * runs the toolbar binding.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding2.binding.AppbarCommonPrimaryBinding;
import app.ui.msg.detail.viewmodel.MessageDetailViewModel;
import app.ui.msg.detail.viewmodel.MessageGroupItem;
import belmevo.app.ui.user.msg.detail.common.MessageDetailPagerAdapter;

/**
 * Binding of activity_message_detail_main: the pager follows viewModel.items
 * (MessageDetailPagerAdapter.refresh) and shows page viewModel.selectedIndex
 * (MessageDetailPagerAdapter.setPage).
 */
public class ActivityMessageDetailMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include is declared on slot 0, the root, and its binding lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"appbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.appbar_common_primary});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppbarCommonPrimaryBinding appbar;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private MessageDetailViewModel mViewModel;
    // the list watched for changes (lists are not Observable, so it is watched here)
    @Nullable
    private ObservableArrayList<MessageGroupItem> mItems;
    /**
     * All five callbacks lead to the same handler, so any change to the list, whole or partial,
     * makes the next pass refresh the pager's whole item list.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<MessageGroupItem>> mItemsListener = new ObservableList.OnListChangedCallback<ObservableList<MessageGroupItem>>() {
        @Override
        public void onChanged(ObservableList<MessageGroupItem> sender) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeChanged(ObservableList<MessageGroupItem> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeInserted(ObservableList<MessageGroupItem> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeMoved(ObservableList<MessageGroupItem> sender, int fromPosition, int toPosition, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<MessageGroupItem> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }
    };

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageDetailMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar binding, slot 2 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMessageDetailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for selectedIndex.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appbar = (AppbarCommonPrimaryBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.appbar);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full rebind also redraws it.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar binding has work left.
        return appbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedIndex. A change to it reports BR._all, which marks bit 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private void onChangeViewModelItems() {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    // a replaced list stops calling this binding
    private void watchItems(@Nullable ObservableArrayList<MessageGroupItem> items) {
        // The same list as before: returning here keeps the callback from being added twice.
        if (mItems == items) {
            return;
        }
        if (mItems != null) {
            // Detaches from the old list first, so edits to a replaced list no longer trigger
            // rebinds here.
            mItems.removeOnListChangedCallback(mItemsListener);
        }
        mItems = items;
        if (items != null) {
            items.addOnListChangedCallback(mItemsListener);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDetailViewModel viewModel = mViewModel;
        ObservableArrayList<MessageGroupItem> viewModelItems = null;
        ObservableInt viewModelSelectedIndex = null;
        int viewModelSelectedIndexGet = 0;

        // 0xe = 0x8 | 0x4 | 0x2: a full rebind, a list change or a new view model. Example: an
        // insert sets only 0x4. Then 0x4 & 0xe is nonzero but 0x4 & 0xb = 0, so the pager is
        // refreshed and the page is not reset.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            // With no view model this passes null, which detaches the callback from any list being
            // watched.
            watchItems(viewModelItems);
        }
        // 0xb = 0x8 | 0x2 | 0x1: a full rebind, a new view model or a changed selectedIndex.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.selectedIndex;
            }
            // Moves the slot-0 observer to the current field. A null field leaves the slot with
            // nothing observed.
            updateRegistration(0, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                viewModelSelectedIndexGet = viewModelSelectedIndex.get();
            }
        }
        // batch finished; the adapters run once a view model is set (the pager has its adapter then)
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            // Runs before setPage, so a pass that does both selects the page against the refreshed
            // item list.
            MessageDetailPagerAdapter.refresh(this.viewPager, viewModelItems);
        }
        // Example: setViewModel sets 0x2, which matches both masks. The pager gets the items
        // first, then the current selectedIndex.
        if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
            MessageDetailPagerAdapter.setPage(this.viewPager, viewModelSelectedIndexGet);
        }
        // Runs the toolbar binding's pending work after this binding's own.
        executeBindingsOn(appbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
