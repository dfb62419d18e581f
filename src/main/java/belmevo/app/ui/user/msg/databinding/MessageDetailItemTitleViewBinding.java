/*
 * Binds a message detail title row: its root TextView follows the observable text of a
 * MessageTitleItem. A new item sets bit 0x2, a change of its text sets bit 0x1 through
 * onFieldChange, and executeBindings takes and clears the bits, points slot 0's observer at the
 * current text field and updates the view.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.msg.detail.viewmodel.MessageTitleItem;

/**
 * Binding of message_detail_item_title_view: the root TextView shows v.text.
 */
public class MessageDetailItemTitleViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView textView;
    // variables
    @Nullable
    private MessageTitleItem mV;

    /**
     * -1 is replaced with the invalidate-all bit 0x4 by invalidateAll at the end of the
     * constructor, so the first pass binds the text.
     */
    private long mDirtyFlags = -1;

    public MessageDetailItemTitleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MessageDetailItemTitleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, holding the item's text field.
        super(bindingComponent, root, 1);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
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
        // Only v is accepted; other ids return false and leave the binding unchanged.
        if (BR.v == variableId) {
            setV((MessageTitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setV(@Nullable MessageTitleItem V) {
        this.mV = V;
        // Bit 0x2 makes the next pass re-register the observer on the new item's text field, so
        // the old item's text no longer updates this row.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Nullable
    public MessageTitleItem getV() {
        return mV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) of slot 0 marks bit 0x1; anything else returns false
        // and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock; a change that lands during the view
            // update sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageTitleItem v = mV;
        ObservableField<String> vText = null;
        String vTextGet = null;

        // Any of the three bits rereads the text; a null item or null text field drops the slot 0
        // observer and leaves the view with null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (v != null) {
                vText = v.text;
            }
            updateRegistration(0, vText);
            if (vText != null) {
                vTextGet = vText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setText(vTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): v.text
        flag 1 (0x2L): v
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
