/*
 * Binds three values to a labelled edit field and keeps the typed text and observableText in step
 * in both directions. Setters store a value, set a dirty bit and request a rebind, and
 * executeBindings reads and clears the bits and updates only the views they name. observableText
 * is the only watched value: updateRegistration links it to slot 0, so its change notifications
 * arrive through onFieldChange and mark it dirty. The inverse listener copies the user's edits
 * back into it.
 */
package app.core.uikit.databinding;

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
 * Binding of item_common_input: a label, an edit field bound two-way to observableText and a clear
 * button that runs clickListener.
 */
public class ItemCommonInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView clearButton;

    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private YQObservableString mObservableText;
    @Nullable
    private View.OnClickListener mClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener inputViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit through the text watcher. It reads the field's current text and
        // stores it in whichever observableText is set at that moment. When no observable is set,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of observableText.get()
            //         is observableText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBinding.getText(inputView);
            YQObservableString observableText = mObservableText;
            if (observableText != null) {
                observableText.set(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemCommonInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommonInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for observableText.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.inputView = (EditText) bindings[2];
        this.inputView.setTag(null);
        this.clearButton = (TextView) bindings[3];
        this.clearButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies every mask in executeBindings, including the one that attaches
            // the text watcher.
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
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.observableText == variableId) {
            setObservableText((YQObservableString) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObservableText(@Nullable YQObservableString ObservableText) {
        // Registration comes first, so the old observable is detached and the new one is watched
        // before any rebind reads it. Passing null only removes the old link.
        updateRegistration(0, ObservableText);
        this.mObservableText = ObservableText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableText);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    private boolean onChangeObservableText(YQObservableString ObservableText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Notifications for any other
        // property id are ignored and return false, so no rebind follows.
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
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other slot returns false.
                return onChangeObservableText((YQObservableString) object, fieldId);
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
        YQObservableString observableText = mObservableText;
        java.lang.String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String observableTextGet = null;

        // 0x9 means observableText or invalidate-all. When no observable is set, observableTextGet
        // stays null and that null is passed to setTextIfChanged.
        if ((dirtyFlags & 0x9L) != 0) {
            if (observableText != null) {
                // read observableText.get()
                observableTextGet = observableText.get();
            }
            EditTextBinding.setTextIfChanged(this.inputView, observableTextGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.clearButton.setOnClickListener(clickListener);
        }
        // Only the invalidate-all bit attaches the watcher, which happens on the first pass after
        // construction, so the inverse listener is installed once rather than on every text
        // change. Example: typing "AB" runs the listener, which sets "AB" on observableText; if
        // that observable notifies, bit 0x1 returns and the 0x9 branch hands "AB" back to
        // setTextIfChanged.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputViewandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): observableText
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
