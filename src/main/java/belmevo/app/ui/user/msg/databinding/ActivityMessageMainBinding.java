/*
 * Binds the message list screen to a MessageListViewModel: the included app bar's title follows
 * viewModel.title, the pull-to-refresh spinner runs while viewModel.loadState equals 0, and the
 * empty text shows viewModel.emptyText only while viewModel.items is non-null, empty and not
 * refreshing. The three observable fields are watched through the base class's observer slots 0 to
 * 2, while the items list is watched by a callback of this class that sets bit 0x10.
 * executeBindings reads and clears the dirty bits, refreshes only the affected views, and then
 * runs the included app bar binding's own pending work.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding2.binding.AppbarCommonPrimaryBinding;
import app.ui.msg.main.viewmodel.MessageListViewModel;
import belmevo.app.R;

/**
 * Binding of activity_message_main: app bar title = viewModel.title, the pull-to-refresh spinner
 * shows while viewModel.loadState is 0 (refreshing), and viewModel.emptyText shows while
 * viewModel.items is empty and no refresh runs.
 */
public class ActivityMessageMainBinding extends ViewDataBinding {

    /**
     * The root view (index 0) contains one included layout, appbar_common_primary, whose binding
     * lands at index 1, and the RecyclerView is found by its id at index 4 instead of by a binding
     * tag; with the two other tagged views this fills the five slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"appbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.appbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppbarCommonPrimaryBinding appbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private MessageListViewModel mViewModel;
    // the list watched for emptiness (lists are not Observable, so it is watched here)
    @Nullable
    private ObservableArrayList<Object> mItems;
    /**
     * Every kind of list change, whether content, insert, move or removal, ends in
     * onChangeViewModelItems, since any of them can change whether the list is empty.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<Object>> mItemsListener = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
        @Override
        public void onChanged(ObservableList<Object> sender) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
            onChangeViewModelItems();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
            onChangeViewModelItems();
        }
    };

    /**
     * -1 until the constructor's invalidateAll sets it to just the invalidate-all bit 0x20, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMessageMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for title, 1 for loadState, 2 for emptyText; the items list is not
        // among them and is tracked by watchItems.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appbar = (AppbarCommonPrimaryBinding) bindings[1];
        // Makes the app bar binding a child of this one; invalidateAll, hasPendingBindings and
        // executeBindings below all forward to it.
        setContainedBinding(this.appbar);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        // The RecyclerView's tag is left alone: it was found by id, and no binding expression in
        // this class targets it.
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included app bar is invalidated too, so a full rebind also redraws its views.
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
        // Pending work in the included app bar counts as well, so a caller waiting for this
        // binding also waits for the app bar's title update.
        return appbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model sets bit 0x8, which all three masks include, so every view is
            // recomputed and the observers and the list callback move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MessageListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelLoadState(fieldId);
            case 2:
                return onChangeViewModelEmptyText(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(int fieldId) {
        // Only whole-value notifications (BR._all) mark the title dirty; a true result lets the
        // base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadState(int fieldId) {
        // Same rule for loadState, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyText(int fieldId) {
        // Same rule for emptyText, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the field handlers, this one requests the rebind itself, because the list callback
     * does not pass through onFieldChange.
     */
    private void onChangeViewModelItems() {
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    // a replaced list stops calling this binding
    private void watchItems(@Nullable ObservableArrayList<Object> items) {
        // The same list again is left as it is, so the callback is never added twice to one list.
        if (mItems == items) {
            return;
        }
        if (mItems != null) {
            // Detaching first means a replaced list stops triggering rebinds of this binding.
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
        MessageListViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableInt viewModelLoadState = null;
        // -1 when there is no view model or no loadState field, so a missing state counts as not
        // refreshing.
        int viewModelLoadStateGet = -1;
        ObservableField<String> viewModelEmptyText = null;
        String viewModelEmptyTextGet = null;
        ObservableArrayList<Object> viewModelItems = null;
        boolean refreshing = false;
        int emptyVisibility = View.GONE;

        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // 0x3a = invalidate all (0x20) | items list changed (0x10) | new view model (0x8) |
        // loadState changed (0x2); items and loadState share this block because the empty-view
        // decision needs both.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (viewModel != null) {
                viewModelLoadState = viewModel.loadState;
                viewModelItems = viewModel.items;
            }
            updateRegistration(1, viewModelLoadState);
            watchItems(viewModelItems);
            if (viewModelLoadState != null) {
                viewModelLoadStateGet = viewModelLoadState.get();
            }
            refreshing = viewModelLoadStateGet == 0;
            // Example: an empty list with loadState 1 gives VISIBLE; an empty list with loadState
            // 0 gives GONE because the spinner is showing; a non-empty or null list gives GONE.
            emptyVisibility = viewModelItems != null && viewModelItems.isEmpty() && !refreshing ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                viewModelEmptyText = viewModel.emptyText;
            }
            updateRegistration(2, viewModelEmptyText);
            if (viewModelEmptyText != null) {
                viewModelEmptyTextGet = viewModelEmptyText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            this.appbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Spinner and empty view are set together from the same block, so they always reflect
            // one reading of loadState and the list.
            this.swipeRefresh.setRefreshing(refreshing);
            this.emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.emptyText.setText(viewModelEmptyTextGet);
        }
        // Runs the app bar's pending bindings after its title was set above, so the new title
        // reaches its views in this same pass.
        executeBindingsOn(appbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.emptyText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
