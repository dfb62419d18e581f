/*
 * Binds a verify-code row: it pushes the subtitle, the code text, the resend listener, the resend
 * enabled state and the date into four views, and writes edits of the code field back into the
 * observable label. Each setter stores its value, ORs in one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. The 0x20 bit that invalidateAll sets, which the constructor calls, matches every mask.
 * The label is registered in observed slot 0, so its whole-object change notifications re-mark bit
 * 0x1.
 */
package app.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.EditTextBinding;
import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding of item_common_verify: a label, the code field bound two-way to observableLabel, and the
 * resend text (date) that runs retryClickListener and is enabled only while loading is true.
 */
public class IncludedToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView resendView;

    // variables
    @Nullable
    private YQObservableString mObservableLabel;
    @Nullable
    private String mSubtitle;
    @Nullable
    private View.OnClickListener mRetryClickListener;
    @Nullable
    private Boolean mLoading;
    @Nullable
    private String mDate;

    // Inverse Binding Event Handlers
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observableLabel.get()
            //         is observableLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBinding.getText(inputField);
            // The label is read when the edit happens, not when the watcher was attached, so a
            // label replaced later still receives the typed text; with no label set the edit is
            // dropped.
            YQObservableString observableLabel = mObservableLabel;
            if (observableLabel != null) {
                observableLabel.set(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    public IncludedToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3. With sViewsWithIds null, every view is found by its binding
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which setObservableLabel registers the label in.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.inputField = (EditText) bindings[2];
        this.inputField.setTag(null);
        this.resendView = (TextView) bindings[3];
        this.resendView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, and it is the only bit that attaches
            // the text watcher, so the next pass rewrites all views and hooks up two-way editing.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.observableLabel == variableId) {
            setObservableLabel((YQObservableString) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.retryClickListener == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.date == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObservableLabel(@Nullable YQObservableString ObservableLabel) {
        // Registration comes first, so onFieldChange slot 0 follows the new label; passing null
        // leaves nothing registered there.
        updateRegistration(0, ObservableLabel);
        this.mObservableLabel = ObservableLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableLabel);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setRetryClickListener(@Nullable View.OnClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryClickListener);
        super.requestRebind();
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    private boolean onChangeObservableLabel(YQObservableString ObservableLabel, int fieldId) {
        // Only whole-object notifications mark bit 0x1; any other property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the label registered in setObservableLabel; any other id causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservableLabel((YQObservableString) object, fieldId);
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
        YQObservableString observableLabel = mObservableLabel;
        java.lang.String subtitle = mSubtitle;
        View.OnClickListener retryClickListener = mRetryClickListener;
        Boolean loading = mLoading;
        java.lang.String date = mDate;
        // Stays null when no label is set, so the field is then given null.
        java.lang.String observableLabelGet = null;

        // Example: after setObservableLabel alone the flags are 0x1, and 0x1 & 0x21 is 0x1, so
        // this block runs, while 0x1 & 0x22, 0x24, 0x28, 0x30 and 0x20 are all zero.
        if ((dirtyFlags & 0x21L) != 0) {
            if (observableLabel != null) {
                // read observableLabel.get()
                observableLabelGet = observableLabel.get();
            }
            EditTextBinding.setTextIfChanged(this.inputField, observableLabelGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.resendView.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null loading unboxes to false, which keeps the resend text disabled.
            this.resendView.setEnabled(ViewDataBinding.safeUnbox(loading));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.resendView, date);
        }
        // The watcher is attached only on a full invalidation; ordinary setter passes leave the
        // attached one in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputFieldandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): observableLabel
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): retryClickListener
        flag 3 (0x8L): loading
        flag 4 (0x10L): date
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
