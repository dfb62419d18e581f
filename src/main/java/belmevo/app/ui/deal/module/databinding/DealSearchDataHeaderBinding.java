/*
 * Binds a header row of four views to five variables, which are held in fields and pushed into the
 * views only when a rebind runs. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits
 * and touches only the views whose bits are set. The value of size decides which of the "more"
 * text and the empty text is visible, so the two are never shown together. invalidateAll sets a
 * separate bit that every check in executeBindings includes, which forces a full rebind.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_result_title: section header of the search results: title, "view all" action when there are results, the empty text when there are none (vars title, size, moreText, emptyText, onMoreClickListener).
 */
public class DealSearchDataHeaderBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds the views only by their binding tags, with no included
     * layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView moreView;
    @NonNull
    private final TextView emptyView;

    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mMoreText;
    @Nullable
    private String mEmptyText;
    @Nullable
    private Integer mSize;
    @Nullable
    private View.OnClickListener mOnMoreClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with only the
     * invalidate-all bit before any binding runs.
     */
    private long mDirtyFlags = -1;

    public DealSearchDataHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the number of bound views, because the private constructor reads
        // bindings[0] to bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DealSearchDataHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 declares no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the mapping step read, so the view no longer carries binding data in
        // it.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.moreView = (TextView) bindings[2];
        this.moreView.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the 0x20 bit alone makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x20L;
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
        // Dispatches by BR id. A value of the wrong type makes its cast throw, and an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.moreText == variableId) {
            setMoreText((String) variable);
        } else if (BR.emptyText == variableId) {
            setEmptyText((String) variable);
        } else if (BR.size == variableId) {
            setSize((Integer) variable);
        } else if (BR.onMoreClickListener == variableId) {
            setOnMoreClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The field is written before the bit is set, so executeBindings, which reads the fields
        // after clearing the bits, sees this value or a newer one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Rebind requests are coalesced. Calling setTitle and setSize before the next frame leaves
        // 0x9 set, so one pass updates the title and the visibility pair and leaves moreText and
        // emptyText alone.
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setMoreText(@Nullable String moreText) {
        this.mMoreText = moreText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreText);
        super.requestRebind();
    }

    @Nullable
    public String getMoreText() {
        return mMoreText;
    }

    public void setEmptyText(@Nullable String emptyText) {
        this.mEmptyText = emptyText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyText() {
        return mEmptyText;
    }

    public void setSize(@Nullable Integer size) {
        this.mSize = size;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Nullable
    public Integer getSize() {
        return mSize;
    }

    public void setOnMoreClickListener(@Nullable View.OnClickListener onMoreClickListener) {
        this.mOnMoreClickListener = onMoreClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onMoreClickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnMoreClickListener() {
        return mOnMoreClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter that runs during this
        // pass sets a fresh bit and gets a rebind of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String moreText = mMoreText;
        String emptyText = mEmptyText;
        Integer size = mSize;
        View.OnClickListener onMoreClickListener = mOnMoreClickListener;

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.moreView, moreText);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, emptyText);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns null into 0, so an unset size hides the "more" link and shows the
            // empty text. A size of 3 shows the link and hides the empty text, and a negative size
            // behaves like 0.
            this.moreView.setVisibility(safeUnbox(size) > 0 ? View.VISIBLE : View.GONE);
            this.emptyView.setVisibility(safeUnbox(size) > 0 ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener removes any click handler set earlier.
            this.moreView.setOnClickListener(onMoreClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): moreText
        flag 2 (0x4L): emptyText
        flag 3 (0x8L): size
        flag 4 (0x10L): onMoreClickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
