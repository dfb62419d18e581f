/*
 * Binds a reset-password layout (two password inputs, a submit button and an included toolbar) to
 * a ResetPasswordViewModel. Setters and observer callbacks OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model fields they name, re-registers observers on them and updates the matching views.
 * Typed text goes back to the view model through the two inverse listeners. The toolbar binding
 * gets the view model and click listener and is rebound at the end of each pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel;
import belmevo.app.uikit.widget.YQEditText;

public class ResetPasswordBinding extends ResetPasswordBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root (slot 0) includes dialog_style_toolbar, whose binding goes
        // to slot 4, and the view with id head_spartor goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_style_toolbar"},
            new int[] {4},
            new int[] {LayoutIds.dialog_style_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.head_spartor, 5);
    }
    // Writes the confirm password input back to viewModel.confirmPassword
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at each change, so text goes to whichever view model is bound now;
            // with no view model or a null field, the typed text is dropped.
            String value = confirmPasswordInput.getEditTextString();
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(value);
                }
            }
        }
    };
    // Writes the new password input back to viewModel.password
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = newPasswordInput.getEditTextString();
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(value);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the flags with 0x100. Bits: 0x1 passwordError, 0x2 emailError, 0x4
     * toolbar, 0x8 confirmPassword, 0x10 confirmPasswordError, 0x20 password, 0x40 click listener,
     * 0x80 view model, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the six views, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatButton) bindings[3]
            , (YQEditText) bindings[2]
            , (View) bindings[5]
            , (YQEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[4]
            );
        this.submitButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x100, so one
                // full pass re-reads all fields, reattaches the input listeners and updates every
                // view.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 only reaches the toolbar's click listener (mask 0x140); nothing else in
            // this layout reads it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model causes all of its fields
            // to be re-read and their observers re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPasswordHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordHint(ObservableField<String> ViewModelPasswordHint, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField reports on set) marks the
        // field dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // Marks bit 0x4; the toolbar itself is rebound by executeBindingsOn at the end of the next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordHint(ObservableField<String> ViewModelConfirmPasswordHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ResetPasswordViewModel viewModel = mViewModel;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelConfirmPassword = null;
        String viewModelButtonTextGet;
        String viewModelConfirmPasswordHintGet;
        boolean viewModelPasswordNotEmpty;
        String viewModelPasswordHintGet;
        String viewModelConfirmPasswordGet;

        // 0x1bb covers every field bit except the toolbar's, plus 0x80 and 0x100. Each block below
        // re-reads one field only when its own bit, the view model bit or the full rebind bit is
        // set. Example: a change to password alone (0x20) reads only password.
        if ((dirtyFlags & 0x1bbL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // The new password hint comes from viewModel.passwordError; updateRegistration
                // moves the slot-0 observer to the current field.
                ObservableField<String> viewModelPasswordHint = viewModel != null ? viewModel.passwordError : null;
                updateRegistration(0, viewModelPasswordHint);
                viewModelPasswordHintGet = viewModelPasswordHint != null ? viewModelPasswordHint.get() : null;
            }
            else {
                viewModelPasswordHintGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // The submit button text is taken from viewModel.emailError.
                ObservableField<String> viewModelButtonText = viewModel != null ? viewModel.emailError : null;
                updateRegistration(1, viewModelButtonText);
                viewModelButtonTextGet = viewModelButtonText != null ? viewModelButtonText.get() : null;
            }
            else {
                viewModelButtonTextGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                viewModelConfirmPassword = viewModel != null ? viewModel.confirmPassword : null;
                updateRegistration(3, viewModelConfirmPassword);
                viewModelConfirmPasswordGet = viewModelConfirmPassword != null ? viewModelConfirmPassword.get() : null;
            }
            else {
                viewModelConfirmPassword = null;
                viewModelConfirmPasswordGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelConfirmPasswordHint = viewModel != null ? viewModel.confirmPasswordError : null;
                updateRegistration(4, viewModelConfirmPasswordHint);
                viewModelConfirmPasswordHintGet = viewModelConfirmPasswordHint != null ? viewModelConfirmPasswordHint.get() : null;
            }
            else {
                viewModelConfirmPasswordHintGet = null;
            }
            // 0x1a8 includes the confirm password bit 0x8, so a change to either password re-reads
            // the password here and recomputes the button state.
            if ((dirtyFlags & 0x1a8L) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateRegistration(5, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
                viewModelPasswordNotEmpty = (viewModelPasswordGet != null ? viewModelPasswordGet.length() : 0) > 0;
                // 0x400: password is not empty, so the confirm password decides the button state
                if (viewModelPasswordNotEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            else {
                viewModelPasswordNotEmpty = false;
            }
        }
        else {
            // No view-model bit is set (for example, only the click listener changed, 0x40): every
            // value defaults to null or false, and none of the view writes guarded by those masks
            // run.
            viewModelPasswordGet = null;
            viewModelButtonTextGet = null;
            viewModelPasswordHintGet = null;
            viewModelConfirmPasswordHintGet = null;
            viewModelConfirmPasswordGet = null;
            viewModelPasswordNotEmpty = false;
        }
        boolean viewModelConfirmPasswordNotEmpty;
        // Example: password "abc" sets 0x400; an empty confirm gives length 0, so the button stays
        // disabled. With an empty password, 0x400 is never set and confirm is not read.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelConfirmPassword = viewModel.confirmPassword;
            }
            updateRegistration(3, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
            }
            viewModelConfirmPasswordNotEmpty = (viewModelConfirmPasswordGet != null ? viewModelConfirmPasswordGet.length() : 0) > 0;
        }
        else {
            viewModelConfirmPasswordNotEmpty = false;
        }
        // The submit button is enabled only when both passwords are filled in
        boolean submitEnabled = (dirtyFlags & 0x1a8L) != 0 ? (viewModelPasswordNotEmpty ? viewModelConfirmPasswordNotEmpty : false) : false;
        // Written only when a password bit, the view model bit or a full rebind is set; otherwise
        // the button keeps its previous enabled state.
        if ((dirtyFlags & 0x1a8L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Pushes the view-model value into the input; the inverse listener carries user edits
            // the other way.
            this.confirmPasswordInput.setEditTextString(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only invalidateAll sets bit 0x100, so the listeners are attached on the first bind
            // and again after each full invalidation.
            YQEditText.setEditTextStringListener(this.confirmPasswordInput, confirmPasswordListener);
            YQEditText.setEditTextStringListener(this.newPasswordInput, newPasswordListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.confirmPasswordInput.setHint(viewModelConfirmPasswordHintGet);
        }
        // Mask 0x1a0 leaves out 0x8, so a confirm password change does not rewrite the new
        // password text.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.newPasswordInput.setEditTextString(viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.newPasswordInput.setHint(viewModelPasswordHintGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The toolbar gets the same view model and, below, the click listener;
            // executeBindingsOn then runs its pending bindings within this pass.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.includedToolbar.setClickListener(clickListener);
        }
        executeBindingsOn(includedToolbar);
    }
}
