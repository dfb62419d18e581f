/*
 * Binds twelve plain variables and one observable label to a panel with five labels, a submit
 * button and an included toolbar. Each setter stores its value, ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock, writes each
 * value to its view or forwards it to the toolbar, and then executes the toolbar binding. Only the
 * observable label is watched for later changes, through local id 0, and its text decides whether
 * the submit button is enabled.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.databinding.IncludedToolbarBinding;
import app.databinding.BR;
import app.databinding.ViewIds;
import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Values are held in superclass fields such as mTitle and mHint. This class owns the dirty bits
 * and decides which view each value reaches.
 */
public class VerifyCodeBinding extends DetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // state
    private long mDirtyFlags = -1;

    static {
        // Ten slots, as passed to mapBindings: root 0, bound views 1 to 6, the included layout in
        // slot 7, and the id-only views 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0
                , new String[]{"item_common_verify"}
                , new int[]{7}
                , new int[]{app.databinding2.LayoutIds.item_common_verify});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.number1, 8);
        sViewsWithIds.put(ViewIds.number2, 9);
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 2
                , (Button) bindings[3]
                , (IncludedToolbarBinding) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears the tags mapBindings used to find the bound views; setRootTag then tags the root
        // with this binding.
        submitButton.setTag(null);
        rootLayout.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        fifthLabel.setTag(null);

        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Bit 0x2 appears in none of the masks in executeBindings. Setting it still makes
     * hasPendingBindings true and schedules a pass, which ends by executing the toolbar.
     */
    private boolean onChangeCommonVerify(IncludedToolbarBinding CommonVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the registered label's value is set. Bit 0x1 re-evaluates the submit button and
     * hands the label to the toolbar again.
     */
    private boolean onChangeCodeText(YQObservableString CodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 observableLabel, 0x2 toolbar, 0x4 save, 0x8 back, 0x10 amount, 0x20 retry,
            // 0x40 hint, 0x80 note, 0x100 loading, 0x200 subtitle, 0x400 title, 0x800 status,
            // 0x1000 currency, 0x2000 date. 0x4000 is in every mask and rewrites all views.
            mDirtyFlags = 0x4000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the label registered in setObservableLabel; id 1 is the included toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeCodeText((YQObservableString) object, fieldId);
            case 1:
                return onChangeCommonVerify((IncludedToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without touching any state.
        boolean variableSet = true;
        if (BR.saveClickListener == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        } else if (BR.retryClickListener == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        } else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.observableLabel == variableId) {
            setObservableLabel((YQObservableString) variable);
        } else if (BR.status == variableId) {
            setStatus((java.lang.String) variable);
        } else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        } else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        // This listener is installed on submitButton (bit 0x8), not on the toolbar.
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String Hint) {
        // The hint text becomes submitButton's label.
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Passed to the toolbar unchanged, null included.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setStatus(java.lang.String Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    public void setCurrency(java.lang.String Currency) {
        // Currency is shown in fourthLabel, the same view that receives the save listener.
        this.mCurrency = Currency;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(android.view.View.OnClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.retryClickListener);
        super.requestRebind();
    }

    @Override
    public void setDate(java.lang.String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setSaveClickListener(android.view.View.OnClickListener SaveClickListener) {
        // This listener is set on fourthLabel (bit 0x4).
        this.mSaveClickListener = SaveClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.saveClickListener);
        super.requestRebind();
    }

    @Override
    public void setNote(java.lang.String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setObservableLabel(YQObservableString ObservableLabel) {
        // Registers before storing: updateRegistration(0, ...) moves the watch from the previous
        // label to this one, or to none if null. Later set() calls on the label then reach
        // onChangeCodeText.
        updateRegistration(0, ObservableLabel);
        this.mObservableLabel = ObservableLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableLabel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them in one locked step, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        java.lang.String amount = mAmount;
        android.view.View.OnClickListener retryClickListener = mRetryClickListener;
        java.lang.String hint = mHint;
        java.lang.String note = mNote;
        Boolean loading = mLoading;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        YQObservableString observableLabel = mObservableLabel;
        java.lang.String status = mStatus;
        java.lang.String currency = mCurrency;
        java.lang.String date = mDate;
        // derived values
        java.lang.String observableLabelGet = null;
        boolean observableLabelGetLength;

        // 0x4001 covers the label being replaced or changed, or a full invalidate. A null label,
        // null text or "" gives false; "1234" gives true.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (observableLabel != null) {
                observableLabelGet = observableLabel.get();
            }
            // the submit button is only enabled once the label holds some text
            observableLabelGetLength = (observableLabelGet != null ? observableLabelGet.length() : 0) > 0;
        } else {
            observableLabelGetLength = false;
        }

        if ((dirtyFlags & 0x4040L) != 0) {
            TextViewBindingAdapter.setText(submitButton, hint);
        }

        if ((dirtyFlags & 0x4001L) != 0) {
            submitButton.setEnabled(observableLabelGetLength);
            // The toolbar receives the observable itself, not its current text.
            toolbar.setObservableLabel(observableLabel);
        }

        if ((dirtyFlags & 0x4008L) != 0) {
            submitButton.setOnClickListener(backClickListener);
        }

        if ((dirtyFlags & 0x4200L) != 0) {
            toolbar.setSubtitle(subtitle);
        }

        if ((dirtyFlags & 0x4020L) != 0) {
            toolbar.setRetryClickListener(retryClickListener);
        }

        if ((dirtyFlags & 0x4100L) != 0) {
            toolbar.setLoading(loading);
        }

        // Each mask is 0x4000 plus that value's own bit, so only the changed values are pushed;
        // here that bit is 0x2000 for date.
        if ((dirtyFlags & 0x6000L) != 0) {
            toolbar.setDate(date);
        }

        if ((dirtyFlags & 0x4400L) != 0) {
            // The remaining labels follow the same pattern: title in firstLabel, status in
            // secondLabel, amount in thirdLabel, currency in fourthLabel and note in fifthLabel.
            TextViewBindingAdapter.setText(firstLabel, title);
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(secondLabel, status);
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(thirdLabel, amount);
        }

        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(fourthLabel, currency);
        }

        if ((dirtyFlags & 0x4004L) != 0) {
            fourthLabel.setOnClickListener(saveClickListener);
        }

        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(fifthLabel, note);
        }
        // Runs the toolbar's pending bindings last, after all values forwarded to it in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
