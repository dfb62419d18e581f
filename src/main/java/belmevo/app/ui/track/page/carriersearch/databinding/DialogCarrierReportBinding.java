/*
 * Drives a report form made of two text inputs and two buttons. The labels become the inputs'
 * hints, and the input text is read from two ObservableField<String> holders. Typing writes back
 * into those same holders through InputWatcher, which gives a two-way link. The holders are
 * observed through local field ids 0 and 1, so a change made elsewhere marks the matching bit and
 * the next rebind pushes it into the EditText.
 */
package belmevo.app.ui.track.page.carriersearch.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.resources.LayoutIds;

/**
 * Binding of dialog_carrier_report: carrier site and tracking number inputs (labels as hints, text
 * two-way bound to carrierInput / trackNoInput), a cancel-text button and the submit button.
 */
public class DialogCarrierReportBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText carrierEdit;
    @NonNull
    public final EditText trackNoEdit;
    @NonNull
    public final Button cancelButton;
    @NonNull
    private final Button submitButton;

    @Nullable
    private String carrierLabel;
    @Nullable
    private ObservableField<String> carrierInput;
    @Nullable
    private String trackNoLabel;
    @Nullable
    private ObservableField<String> trackNoInput;
    @Nullable
    private String cancelText;
    @Nullable
    private View.OnClickListener submitClickListener;

    private long mDirtyFlags = -1;

    public DialogCarrierReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, at indices 0 to 4, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCarrierReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 reserves two observable slots: slot 0 for carrierInput and slot 1 for
        // trackNoInput, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carrierEdit = (EditText) bindings[1];
        this.carrierEdit.setTag(null);
        this.trackNoEdit = (EditText) bindings[2];
        this.trackNoEdit.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        // Each watcher is attached once here and reads the current holder field on every edit.
        // Replacing carrierInput or trackNoInput later therefore needs no new watcher.
        this.carrierEdit.addTextChangedListener(new InputWatcher(true));
        this.trackNoEdit.addTextChangedListener(new InputWatcher(false));
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static DialogCarrierReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (DialogCarrierReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_carrier_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Writes typed text back into the bound input (the inverse of the text binding). */
    private class InputWatcher implements TextWatcher {
        private final boolean carrier;

        InputWatcher(boolean carrier) {
            this.carrier = carrier;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The holder is looked up at edit time. If none is set yet, the typed text stays only
            // in the EditText.
            ObservableField<String> input = carrier ? carrierInput : trackNoInput;
            if (input != null) {
                // Setting the holder notifies its observers, which sets this binding's own input
                // bit. The following rebind writes the same text back, but
                // TextViewBindingAdapter.setText skips a write when the text is unchanged, so the
                // cursor is not reset.
                input.set(s.toString());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is one above the six value bits, and each mask below includes it.
            mDirtyFlags = 0x40L;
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
        return false;
    }

    public void setCarrierLabel(@Nullable String carrierLabel) {
        this.carrierLabel = carrierLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Changing the holder marks bit 0x2, so the next pass moves the slot-0 registration to the new
     * holder and shows its value.
     */
    public void setCarrierInput(@Nullable ObservableField<String> carrierInput) {
        this.carrierInput = carrierInput;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getCarrierInput() {
        return carrierInput;
    }

    public void setTrackNoLabel(@Nullable String trackNoLabel) {
        this.trackNoLabel = trackNoLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setTrackNoInput(@Nullable ObservableField<String> trackNoInput) {
        this.trackNoInput = trackNoInput;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getTrackNoInput() {
        return trackNoInput;
    }

    public void setCancelText(@Nullable String cancelText) {
        this.cancelText = cancelText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) from slot 0 or 1 count, and
        // ObservableField.set raises that id. For example, a change on slot 1 ORs in 0x8, the
        // trackNoInput bit, and returning true asks the framework for a rebind.
        if (localFieldId <= 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.carrierEdit.setHint(carrierLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // updateRegistration moves observation of slot 0 to the current holder and drops the
            // previous one, so only the active holder can mark this binding dirty.
            updateRegistration(0, carrierInput);
            TextViewBindingAdapter.setText(this.carrierEdit, carrierInput != null ? carrierInput.get() : null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.trackNoEdit.setHint(trackNoLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            updateRegistration(1, trackNoInput);
            TextViewBindingAdapter.setText(this.trackNoEdit, trackNoInput != null ? trackNoInput.get() : null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only the cancel button's label is bound; its click handling is left to whoever holds
            // the public cancelButton.
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null listener removes the submit button's click handling.
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): carrierLabel
        flag 1 (0x2L): carrierInput
        flag 2 (0x4L): trackNoLabel
        flag 3 (0x8L): trackNoInput
        flag 4 (0x10L): cancelText
        flag 5 (0x20L): submitClickListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
