/*
 * Binds a single String to the root TextView of several picker row layouts. setVariable sends both
 * the content and titleString ids into one setText, which stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock. It writes the
 * text when that bit or the full-refresh bit 0x2 is set.
 */
package belmevo.app.ui.track.page.carrierselect.databinding;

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
 * Binding of the carrier picker's text rows (item_track_carrier_select_tips: content,
 * item_track_carrier_select_title: titleString, item_track_carrier_select_unknown): the root text.
 */
public class ItemTrackCarrierSelectTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView textView;

    @Nullable
    private String text;

    private long mDirtyFlags = -1;

    public ItemTrackCarrierSelectTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackCarrierSelectTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call here leaves only 0x2 set, so the first binding pass writes
            // the text even if setText is never called. In that case the text written is null.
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
        if (BR.content == variableId || BR.titleString == variableId) {
            // Both ids share the one field, so whichever arrives last wins. Any other id returns
            // false.
            setText((String) variable);
            return true;
        }
        return false;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // Only the dirty bit and the rebind request happen here; no property-change
            // notification is raised.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // Mask 0x3 covers the text bit and the full-refresh bit. For example, flags 0x1 or 0x2
        // both write the text, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
