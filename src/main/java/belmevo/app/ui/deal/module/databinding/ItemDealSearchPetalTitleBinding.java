/*
 * Binds the TEXT string to one TextView at the row root and also holds a SPAN_SIZE integer. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and writes TEXT only when bit 0x1 or the invalidate-all bit 0x4
 * is set.
 */
package belmevo.app.ui.deal.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

/**
 * Binding of item_deal_search_petal_title: title row of the Petal card (vars TEXT, SPAN_SIZE).
 */
public class ItemDealSearchPetalTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView titleView;

    // variables
    @Nullable
    private String mTEXT;
    /**
     * Stored and returned by getSPAN_SIZE only. executeBindings never reads it, so it reaches no
     * view.
     */
    @Nullable
    private Integer mSPAN_SIZE;

    /**
     * The bits are 0x1 TEXT, 0x2 SPAN_SIZE and 0x4 invalidate-all. The constructor replaces -1
     * with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemDealSearchPetalTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDealSearchPetalTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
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
        // Only BR.TEXT and BR.SPAN_SIZE are accepted. A SPAN_SIZE of the wrong type fails the
        // Integer cast.
        if (BR.TEXT == variableId) {
            setTEXT((String) variable);
        } else if (BR.SPAN_SIZE == variableId) {
            setSPAN_SIZE((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTEXT(@Nullable String TEXT) {
        this.mTEXT = TEXT;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TEXT);
        super.requestRebind();
    }

    @Nullable
    public String getTEXT() {
        return mTEXT;
    }

    /**
     * Setting only the span size leaves the flags at 0x2. hasPendingBindings then reports true,
     * yet 0x2 & 0x5 is 0, so the pass changes no view.
     */
    public void setSPAN_SIZE(@Nullable Integer SPAN_SIZE) {
        this.mSPAN_SIZE = SPAN_SIZE;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.SPAN_SIZE);
        super.requestRebind();
    }

    @Nullable
    public Integer getSPAN_SIZE() {
        return mSPAN_SIZE;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap is done under the lock, so a setter that runs during the pass keeps its bit for
        // the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TEXT = mTEXT;

        // 0x5 is TEXT or invalidate-all, so after the constructor the text is written even if TEXT
        // was never set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TEXT);
        }
    }
    /* flag mapping
        flag 0 (0x1L): TEXT
        flag 1 (0x2L): SPAN_SIZE
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
