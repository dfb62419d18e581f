/*
 * Keeps a password-change form and its view model in sync in both directions. Values flow out
 * through executeBindings: each ObservableField of the view model is registered under a local id
 * from 0 to 8. A change reaches onFieldChange, which sets that id's bit in mDirtyFlags, and the
 * next pass updates only the views whose mask matches. Values flow back through three
 * InverseBindingListeners that copy each input's text into the matching view-model field when the
 * user edits. The submit button's enabled state comes from the three password fields through a
 * short-circuit chain of extra bits that exist only in the local copy of the flags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.ViewIds;
import app.databinding2.LayoutIds;
import app.core.uikit.databinding.ListBinding;
import belmevo.app.ui.user.userchangepassword.ChangePasswordViewModel;
import belmevo.app.uikit.widget.YQEditText;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The layout has 7 bound slots. The root, slot 0, includes toolbar_common_primary, whose
        // binding lands in slot 5 and becomes appBar.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"toolbar_common_primary"}, new int[]{5}, new int[]{LayoutIds.toolbar_common_primary});
        viewsWithIds = new SparseIntArray();
        // The separator has an id but no binding tag, so it is found by that id and placed in slot
        // 6.
        viewsWithIds.put(ViewIds.head_spartor, 6);
    }
    // listeners
    private InverseBindingListener oldPasswordListener = new InverseBindingListener(){
        // Runs when oldPasswordInput reports an edit and writes the text into
        // viewModel.oldPassword. Nothing is written when the view model or that field is null.
        // Setting the field notifies its observers, and because executeBindings registered it
        // under id 8, the change returns as bit 0x100.
        @Override
        public void onChange() {
            // Inverse of oldPasswordInput.getEditTextString()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = oldPasswordInput.getEditTextString();
            // The view model is read at call time, so after setViewModel the listener writes into
            // the new model without being reattached.
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener newPasswordListener = new InverseBindingListener(){
        // Mirrors the old-password listener for newPassword. The write returns through local id 0
        // and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of newPasswordInput.getEditTextString()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = newPasswordInput.getEditTextString();
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener(){
        // Mirrors the old-password listener for confirmPassword. The write returns through local
        // id 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of confirmPasswordInput.getEditTextString()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = confirmPasswordInput.getEditTextString();
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots from tags, using includes for the app bar and viewsWithIds
        // for the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed fields, local ids 0 to 8, that onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (ListBinding) bindings[5]
            , (AppCompatButton) bindings[4]
            , (YQEditText) bindings[3]
            , (View) bindings[6]
            , (YQEditText) bindings[2]
            , (YQEditText) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tags that located these views are cleared once each view is held in a field.
        this.submitButton.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.formLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit in place of the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included app bar also counts, since the app bar's pass runs
        // from this binding's executeBindings.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned, not OR-ed, because 0x400 is part of every mask in
                // executeBindings and so already forces each view to refresh.
                mDirtyFlags = 0x400L;
        }
        // The app bar is invalidated too, so its views are redrawn in the same full pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of another
        // type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every view-model mask. A new model therefore re-reads each
            // view-model field and moves each registration onto the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids and their bits are: 0 newPassword 0x1, 1 account 0x2, 2 confirmPassword 0x4, 3
        // confirmHint 0x8, 4 appBar 0x10, 5 oldPasswordHint 0x20, 6 submitText 0x40, 7
        // newPasswordHint 0x80, 8 oldPassword 0x100. setViewModel uses 0x200 and invalidateAll
        // uses 0x400. Each cast matches the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onNewPasswordChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmPasswordChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onConfirmHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAppBarChanged((ListBinding) object, fieldId);
            case 5 :
                return onOldPasswordHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubmitTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNewPasswordHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onOldPasswordChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all id, which an ObservableField sends when its value is set, marks the field
     * dirty. Returning true makes the library schedule a rebind; any other id returns false and
     * schedules nothing.
     */
    private boolean onNewPasswordChanged(ObservableField<java.lang.String> viewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onConfirmHintChanged(ObservableField<java.lang.String> viewModelConfirmHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAccountChanged(ObservableField<java.lang.String> viewModelAccount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOldPasswordHintChanged(ObservableField<java.lang.String> viewModelOldPasswordHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is outside the 0x7ef mask, so an app bar change alone skips every view-model read.
     * Only the app bar's own bindings run at the end of the pass.
     */
    private boolean onAppBarChanged(ListBinding appBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubmitTextChanged(ObservableField<java.lang.String> viewModelSubmitText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNewPasswordHintChanged(ObservableField<java.lang.String> viewModelNewPasswordHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOldPasswordChanged(ObservableField<java.lang.String> viewModelOldPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change arriving mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        ChangePasswordViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordJavaLangString = null;
        ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountJavaLangString = null;
        ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordJavaLangString = null;
        ObservableField<java.lang.String> viewModelConfirmHint = null;
        java.lang.String viewModelConfirmHintJavaLangString = null;
        ObservableField<java.lang.String> viewModelOldPasswordHint = null;
        java.lang.String viewModelOldPasswordHintJavaLangString = null;
        ObservableField<java.lang.String> viewModelSubmitText = null;
        java.lang.String viewModelSubmitTextJavaLangString = null;
        ObservableField<java.lang.String> viewModelNewPasswordHint = null;
        java.lang.String viewModelNewPasswordHintJavaLangString = null;
        ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordJavaLangString = null;
        boolean viewModelConfirmPasswordNotEmpty = false;
        boolean viewModelNewPasswordNotEmpty = false;
        boolean viewModelOldPasswordNotEmpty = false;
        boolean submitButtonEnabled = false;

        // 0x7ef covers every bit from 0x1 to 0x400 except the app bar's 0x10. The reads below run
        // only when something in the view model or the whole binding changed.
        if ((dirtyFlags & 0x7efL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    // Registration follows the field even when it is null. A null observable drops
                    // the old listener under id 0, so an old model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordJavaLangString = viewModelNewPassword.get();
                    }
            }
            // Reads the app bar title from the view model's subtitleText field and registers it
            // under id 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.subtitleText;
                    }
                    updateRegistration(1, viewModelAccount);

                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountJavaLangString = viewModelAccount.get();
                    }
            }
            // 0x705 combines confirmPassword, newPassword and oldPassword with the view-model and
            // full bits, because all three passwords feed the submit button.
            if ((dirtyFlags & 0x705L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(2, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordJavaLangString = viewModelConfirmPassword.get();
                    }

                    // Null counts as empty, since a null string is given length 0.
                    viewModelConfirmPasswordNotEmpty = ((viewModelConfirmPasswordJavaLangString != null) ? viewModelConfirmPasswordJavaLangString.length() : 0) > 0;
                // The result is stored as a bit in the local copy only: 0x4000 for non-empty,
                // 0x2000 for empty. Later steps branch on it, and these bits never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x705L) != 0) {
                    if(viewModelConfirmPasswordNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // The confirm hint is read from confirmPasswordHint and registered under id 3.
                    if (viewModel != null) {
                        // read viewModel.confirmHint
                        viewModelConfirmHint = viewModel.confirmPasswordHint;
                    }
                    updateRegistration(3, viewModelConfirmHint);

                    if (viewModelConfirmHint != null) {
                        // read viewModel.confirmHint.get()
                        viewModelConfirmHintJavaLangString = viewModelConfirmHint.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordHint
                        viewModelOldPasswordHint = viewModel.oldPasswordHint;
                    }
                    updateRegistration(5, viewModelOldPasswordHint);

                    if (viewModelOldPasswordHint != null) {
                        // read viewModel.oldPasswordHint.get()
                        viewModelOldPasswordHintJavaLangString = viewModelOldPasswordHint.get();
                    }
            }
            // The submit button's text is read from confirmText and registered under id 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.confirmText;
                    }
                    updateRegistration(6, viewModelSubmitText);

                    if (viewModelSubmitText != null) {
                        // read viewModel.submitText.get()
                        viewModelSubmitTextJavaLangString = viewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordHint
                        viewModelNewPasswordHint = viewModel.newPasswordHint;
                    }
                    updateRegistration(7, viewModelNewPasswordHint);

                    if (viewModelNewPasswordHint != null) {
                        // read viewModel.newPasswordHint.get()
                        viewModelNewPasswordHintJavaLangString = viewModelNewPasswordHint.get();
                    }
            }
            // 0x700 is the old-password bit with the view-model and full bits; the old password is
            // read here for its input field.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    updateRegistration(8, viewModelOldPassword);

                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordJavaLangString = viewModelOldPassword.get();
                    }
            }
        }

        // The submit button is enabled only when confirm, new and old password are all non-empty.
        if ((dirtyFlags & 0x4000L) != 0) {

                // This block is needed because a change to only the old or confirm password (0x100
                // or 0x4) does not pass the 0x601 test above, yet the button still depends on the
                // new password. It is entered only when confirm is non-empty.
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(0, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordJavaLangString = viewModelNewPassword.get();
                }

                viewModelNewPasswordNotEmpty = ((viewModelNewPasswordJavaLangString != null) ? viewModelNewPasswordJavaLangString.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x705L) != 0) {

                // An empty confirm forces the new-password result to false, which is the first
                // step of the short circuit.
                if (!viewModelConfirmPasswordNotEmpty) {
                    viewModelNewPasswordNotEmpty = false;
                }
            if((dirtyFlags & 0x705L) != 0) {
                // 0x1000 means confirm and new are both non-empty, so the old password must still
                // be checked. 0x800 means the chain has already failed.
                if(viewModelNewPasswordNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
                viewModelNewPasswordNotEmpty = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // The old password is read here for the same reason as the new one: only confirm
                // or new may have changed, and 0x700 may not have matched.
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateRegistration(8, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordJavaLangString = viewModelOldPassword.get();
                }

                viewModelOldPasswordNotEmpty = ((viewModelOldPasswordJavaLangString != null) ? viewModelOldPasswordJavaLangString.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x705L) != 0) {

                // Example: confirm "abc", new "" and old "x" give 0x4000, then newNotEmpty false
                // and 0x800. The old password is never tested and the button is disabled. With new
                // "d" the chain takes 0x1000, old is non-empty, and enabled becomes true.
                submitButtonEnabled = ((viewModelNewPasswordNotEmpty) ? (viewModelOldPasswordNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The title is pushed into the included app bar, which applies it in its own pass
            // below.
            this.appBar.setTitle(viewModelAccountJavaLangString);
        }
        if ((dirtyFlags & 0x705L) != 0) {
            // The enabled state is only written when one of the three passwords, the view model or
            // the full bit changed, which keeps it matched to the values just computed.
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitTextJavaLangString);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Pushes the model's value into the input. 0x700 covers oldPassword, the view model
            // and full invalidation.
            this.oldPasswordInput.setEditTextString(viewModelOldPasswordJavaLangString);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The inverse listeners are attached only under the full-invalidation bit 0x400, once
            // per invalidateAll, and are not tied to a particular view model.
            YQEditText.setEditTextStringListener(this.oldPasswordInput, oldPasswordListener);
            YQEditText.setEditTextStringListener(this.newPasswordInput, newPasswordListener);
            YQEditText.setEditTextStringListener(this.confirmPasswordInput, confirmPasswordListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.oldPasswordInput.setHint(viewModelOldPasswordHintJavaLangString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.newPasswordInput.setEditTextString(viewModelNewPasswordJavaLangString);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.newPasswordInput.setHint(viewModelNewPasswordHintJavaLangString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The confirm text uses 0x604, not 0x705, so edits to the other passwords do not
            // rewrite this input.
            this.confirmPasswordInput.setEditTextString(viewModelConfirmPasswordJavaLangString);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.confirmPasswordInput.setHint(viewModelConfirmHintJavaLangString);
        }
        // Runs the app bar's pending bindings after its title was set above, so the new title is
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
