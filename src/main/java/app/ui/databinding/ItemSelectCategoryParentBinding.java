/*
 * Binds a category parent row. Three setters store the title, the expanded state and the click
 * listener; each ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later
 * copies only the dirtied values into the views. The flags are read and cleared under the instance
 * lock, so a setter that runs during a binding pass leaves its bit for the next pass. setVariable
 * accepts no variable id, so values arrive only through the typed setters.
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

/**
 * Binding of item_track_select_category_parent: the row (slot 0, takes the tap), the name (1) and
 * the expand mark (2: "▾" while expanded, "▸" otherwise).
 */
public class ItemSelectCategoryParentBinding extends CategoryParentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView markView;

    // variables
    @Nullable
    private String mTitle;
    private boolean mSelected;
    @Nullable
    private View.OnClickListener mClickListener;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8, which
     * hasPendingBindings still reports as pending.
     */
    private long mDirtyFlags = -1;

    public ItemSelectCategoryParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into slots 0 to 2 of the array that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectCategoryParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.markView = (TextView) bindings[2];
        this.markView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 alone is enough, because every mask in executeBindings
            // includes it.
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
        // Returns false for every id, so binding by variable id has no effect on this row.
        return false;
    }

    /**
     * Shared by the three setters: the lock keeps concurrent ORs from losing bits, and the rebind
     * is requested after the lock is released.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        markDirty(0x1L);
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        markDirty(0x2L);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        markDirty(0x4L);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        // 0xa is selected 0x2 plus full rebind 0x8. For example, setSelected(true) alone sets 0x2,
        // and 0x2 & 0xa is nonzero, so the mark becomes "▾" while the title and the listener are
        // left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.markView, mSelected ? "▾" : "▸");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
