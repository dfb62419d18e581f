/*
 * Binds a title string to a TextView and a click listener to an ImageView inside a LinearLayout
 * row. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and touches only the views whose
 * bit, or the invalidate-all bit, is set.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_history_title: title row of the search history with its clear action (vars title, actionListener).
 */
public class ItemDealSearchHistoryTitleBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings finds the
     * three views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView actionView;

    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private View.OnClickListener mActionListener;

    /**
     * The bits are 0x1 title, 0x2 actionListener and 0x4 invalidate-all. The constructor replaces
     * -1 with 0x4 through invalidateAll, so the first pass writes both views.
     */
    private long mDirtyFlags = -1;

    public ItemDealSearchHistoryTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDealSearchHistoryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is mapped, and setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (ImageView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.actionListener == variableId) {
            setActionListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setActionListener(@Nullable View.OnClickListener actionListener) {
        this.mActionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getActionListener() {
        return mActionListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs during the pass keeps
        // its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener actionListener = mActionListener;

        // 0x5 is title or invalidate-all. After only setActionListener the flags are 0x2: 0x2 &
        // 0x5 is 0, so the text stays, while 0x2 & 0x6 is 2, so the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.actionView.setOnClickListener(actionListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
