/*
 * Shows one nullable Boolean as the enabled state of the single root TextView. setBingEnabled
 * stores the value, sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears the bits and applies the value, so storing a value and applying it happen
 * in separate calls.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

/**
 * Binding of item_track_result_bing: the translation credit at the end of a result (the root
 * text), enabled while the original text is shown.
 */
public class ItemTrackResultBingBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView bingView;

    // variables
    @Nullable
    private Boolean bingEnabled;

    /**
     * Bit 0x1 means bingEnabled changed and bit 0x2 means redo every view. The value starts as -1
     * (all bits set), and the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultBingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 1 entry, the root TextView at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultBingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bingView = (TextView) bindings[0];
        // Clears the tag the view carried from the layout once the view has been taken into the
        // array.
        this.bingView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full refresh already covers any single pending
            // change.
            mDirtyFlags = 0x2L;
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
        // Routes a generic set by variable id. An unknown id returns false and changes nothing. A
        // value that is not a Boolean throws ClassCastException in the cast.
        if (BR.bingEnabled == variableId) {
            setBingEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBingEnabled(@Nullable Boolean bingEnabled) {
        this.bingEnabled = bingEnabled;
        synchronized (this) {
            // ORing keeps other pending bits, so several changes made before one rebind are
            // applied together. The lock is the same one executeBindings uses to take and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bingEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setter running meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean bingEnabled = this.bingEnabled;

        // 0x3 covers the variable's own bit and the invalidate-all bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 != 0, so the view is set. safeUnbox turns a null Boolean
        // into false, so an unset variable disables the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bingView.setEnabled(ViewDataBinding.safeUnbox(bingEnabled));
        }
    }
    /* flag mapping
        flag 0 (0x1L): bingEnabled
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
