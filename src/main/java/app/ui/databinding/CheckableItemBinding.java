/*
 * Two-way binds a checkbox to an ObservableBoolean and shows a label in a text view. The checked
 * observable is registered as local field 0, so a change inside it reaches onFieldChange and sets
 * dirty bit 0x1; setChecked and setLabel set bits 0x1 and 0x2 directly. executeBindings pushes the
 * boolean into the checkbox and the label into the text view. On a full invalidate it also
 * attaches an inverse listener that writes user changes back into the same observable.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;

public class CheckableItemBinding extends CheckableItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final TextView labelView;

    private long dirtyFlags = -1L;
    public CheckableItemBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the checked observable.
        super(bindingComponent, root, 1
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks 0x5 and 0x6, and it is the only bit that installs the
            // checkbox listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        // Only the all-properties change id records bit 0x1; any other field id returns false and
        // nothing is marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setChecked(@Nullable ObservableBoolean Checked) {
        // Moves the slot-0 listener from the old observable to the new one, or drops it on null,
        // so later set calls on the new value reach onChangeChecked.
        updateRegistration(0, Checked);
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        // Stays false when checked is null, so having no observable bound unchecks the box.
        boolean checkedG = false;
        ObservableBoolean checked = this.checked;

        if ((dirtyFlags & 0x5L) != 0) {
            if (checked != null) {
                // read checked.get()
                checkedG = checked.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedG);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate. The
            // null argument leaves no plain check-change listener, only the attribute-changed
            // callback.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    /**
     * Reads the checkbox's current state and stores it in the bound observable; with no observable
     * bound the change is dropped. Storing it notifies slot 0, so the next pass pushes the value
     * back to the checkbox.
     */
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into the bound ObservableBoolean
            boolean callbackArg_0 = checkBox.isChecked();
            ObservableBoolean checked = CheckableItemBinding.this.checked;
            if (checked != null) {
                checked.set(callbackArg_0);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): label
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
