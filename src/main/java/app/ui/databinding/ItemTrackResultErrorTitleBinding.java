/*
 * Binds a title string and a nullable Boolean to a title TextView and a tips TextView inside a
 * LinearLayout. The Boolean only decides whether the tips view takes part in layout; the tips text
 * is not bound here. Each setter sets its own bit and requests a rebind. executeBindings applies
 * only the parts whose bit, or the invalidate-all bit, is set.
 */
package app.ui.databinding;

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
 * Binding of item_track_result_error_title: the title of a result without events (slot 1) and a
 * tip shown only when showTips is true (slot 2).
 */
public class ItemTrackResultErrorTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView tipsView;

    // variables
    @Nullable
    private String title;
    @Nullable
    private Boolean showTips;

    /**
     * Bits: 0x1 title, 0x2 showTips, 0x4 redo all. The value is -1 until invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultErrorTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root layout at index 0, the title view at 1 and the tips view at 2.
        // The casts below rely on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultErrorTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.tipsView = (TextView) bindings[2];
        this.tipsView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks in executeBindings, so the title and the tips visibility
            // are both refreshed.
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
        // Routes by id to the matching setter. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.showTips == variableId) {
            setShowTips((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setShowTips(@Nullable Boolean showTips) {
        this.showTips = showTips;
        // ORed so that a pending title change survives a later showTips change before the rebind.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the same lock the setters use, so no bit set during the pass is
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean showTips = this.showTips;

        // 0x5 is the title bit plus the invalidate-all bit, so a change to showTips alone leaves
        // the title text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // Worked case: with showTips never set, the flags after construction are 0x4, and 0x4 &
        // 0x6 != 0. safeUnbox(null) is false, so the tips view becomes GONE and takes no space.
        // Only Boolean.TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tipsView.setVisibility(ViewDataBinding.safeUnbox(showTips) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showTips
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
