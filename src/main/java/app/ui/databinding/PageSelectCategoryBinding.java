/*
 * Holds the views of a category-selection page and pushes three variables into them: a title
 * string, a cancel label, and a click listener on the cancel view. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then writes only the views whose bit, or the invalidate-all bit, is
 * set. The list view is handed to the superclass and gets nothing from this class.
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
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import belmevo.app.R;

/**
 * Binding of page_track_select_category: title (slot 1), the list (found by id recycler_view) and
 * the cancel button (slot 2).
 */
public class PageSelectCategoryBinding extends SelectCategoryLayoutBinding {

    /**
     * No layouts are included in this page, so mapBindings is given null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is the only view mapped by id, and it lands in slot 3 of the four-slot bindings
        // array.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView cancelView;

    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private String mCancelText;
    @Nullable
    private View.OnClickListener mCloseListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single bit
     * 0x8.
     */
    private long mDirtyFlags = -1;

    public PageSelectCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: root at 0, title at 1, cancel at 2 and list at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageSelectCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag frees each view's tag once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.cancelView = (TextView) bindings[2];
        this.cancelView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 alone makes every mask in executeBindings
            // match, since 0x9, 0xa and 0xc all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all one, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so a caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.cancelText == variableId) {
            setCancelText((String) variable);
        } else if (BR.closeListener == variableId) {
            setCloseListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bits accumulate until executeBindings clears them, so several setter calls made before one
     * rebind cost a single pass.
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
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        markDirty(0x2L);
    }

    @Override
    public void setCloseListener(@Nullable View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        // The listener is only attached at rebind, so a click before that pass still reaches the
        // previous listener.
        markDirty(0x4L);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the
        // writes below sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setTitle after the first pass leaves flags at 0x1. Since 0x1 & 0x9 is
            // nonzero, the title is written, while 0x1 & 0xa and 0x1 & 0xc are zero, so the cancel
            // view is left alone.
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, mCancelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cancelView.setOnClickListener(mCloseListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): cancelText
        flag 2 (0x4L): closeListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
