/*
 * Binds a LogInViewModel and a click listener to the login form's views and keeps them in step in
 * both directions. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * affected values into the views. Three inverse listeners, attached on a full invalidate, copy
 * what the user enters back into the view model's observable fields. The login button's enabled
 * state is built through a chain of extra flag bits, so the password, loading and placeholder
 * fields are consulted for it only when the earlier conditions hold. The included toolbar binding
 * gets the view model and click listener, and it is executed at the end of each pass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.ui.user.userlogin.LogInViewModel;
import belmevo.app.uikit.widget.YQEditText;

/**
 * Fields such as loginButton, toolbar, emailInput, viewModel and clickListener come from
 * UserLoginBinding. This class holds the dirty-flag state and the logic that maps each value to a
 * view.
 */
public class LoginFormBinding extends UserLoginBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // listener
    private InverseBindingListener mVerificationStringListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path: copies the view's current captcha into viewModel.placeholderText. Does
            // nothing if the view model or that field is null.
            java.lang.String verificationviewVerificationString = LoginFormBinding.this.verificationView.getVerificationString();
            // The view model is read when the change arrives, so the string goes into whichever
            // model setViewModel stored last.
            LogInViewModel viewModel = LoginFormBinding.this.viewModel;
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelVerificationCode = null;

            viewModelVerificationCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodeJavaLangObjectNull) {
                viewModelVerificationCode = viewModel.placeholderText;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {
                    viewModelVerificationCode.set(verificationviewVerificationString);
                }
            }
        }
    };
    /**
     * Two-way path for the email input: each change to emailInput's text is written into
     * viewModel.email. Nothing is stored when the model or that field is null.
     */
    private InverseBindingListener mFirstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String emailinputEditTextString = LoginFormBinding.this.emailInput.getEditTextString();
            LogInViewModel viewModel = LoginFormBinding.this.viewModel;
            boolean viewModelEmailJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelEmail = null;

            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {
                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(emailinputEditTextString);
                }
            }
        }
    };
    /**
     * The listener objects exist from construction, but executeBindings attaches them to their
     * views only when bit 0x1000 is set.
     */
    private InverseBindingListener mSecondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same two-way copy, from the password input into viewModel.verificationCode, skipped when
            // either is null.
            java.lang.String passwordinputEditTextString = LoginFormBinding.this.passwordInput.getEditTextString();
            LogInViewModel viewModel = LoginFormBinding.this.viewModel;
            boolean viewModelPasswordJavaLangObjectNull = false;
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword = viewModel.verificationCode;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(passwordinputEditTextString);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1;
    static {
        // The slot count matches the nine passed to mapBindings. Root is 0, the expression-bound
        // views are 1 to 5, the toolbar include is 6, and the id-only views are 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is declared inside the root layout (index 0), and its binding lands in slot
        // 6, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(
            0
            , new String[] {"dialog_style_toolbar"}
            , new int[] {6}
            , new int[] {app.databinding.LayoutIds.dialog_style_toolbar});
        // These views have ids but no bound expressions. mapBindings still collects them into
        // slots 7 and 8 so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.head_spartor, 7);
        sViewsWithIds.put(app.databinding.ViewIds.bottom_view, 8);
    }
    
    /**
     * mapBindings walks the root once and fills a nine-element array from sIncludes, sViewsWithIds
     * and the bound views' tags. The private constructor then casts that array slot by slot.
     */
    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    /**
     * The 10 passed up is the number of local observable ids, 0 through 9, that updateRegistration
     * and onFieldChange use.
     */
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , 10
            , (LinearLayout) bindings[8]
            , (AppCompatButton) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[6]
            , (AppCompatButton) bindings[5]
            , (VerificationView) bindings[3]
            , (YQEditText) bindings[1]
            , (YQEditText) bindings[2]
        );
        // Clears the layout tags that let mapBindings find these bound views; setRootTag then tags
        // the root with this binding.
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.registerButton.setTag(null);
        this.verificationView.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);

        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass, which writes every view and
        // attaches the inverse listeners.
        invalidateAll();
    }
    
    /**
     * Each onChange handler reacts only to BR._all, the id that set() on these observables
     * reports. It ORs one bit and returns true so a rebind is scheduled; any other field id
     * returns false and marks nothing.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler names do not match their fields. This one serves id 6, viewModel.titleText, so bit
     * 0x40 drives the login button's text.
     */
    private boolean onChangeErrorText(ObservableField<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(ObservableField<java.lang.String> EmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves id 0, viewModel.email. Bit 0x1 refreshes the email input and re-runs the
     * login-enabled check.
     */
    private boolean onChangeVerificationCode(ObservableField<java.lang.String> VerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(ObservableField<java.lang.String> PasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves id 1, viewModel.verificationCode, whose value is what the password input shows.
     */
    private boolean onChangePhoneText(ObservableField<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves id 2, viewModel.loading. Bit 0x4 drives verificationView's visibility and the login
     * check.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves id 8, viewModel.placeholderText. It feeds the verification view's string and, while
     * that view is shown, the login check.
     */
    private boolean onChangeTitleText(ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconDrawable(ObservableField<Drawable> IconDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Also reports work pending in the included toolbar binding, even when this binding's own bits
     * are all clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // This assigns instead of ORing, which replaces the initial -1. 0x1000 is part of every
        // mask that writes a view in executeBindings, so this bit alone forces every view to be
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar is invalidated too, so its own views are rewritten when
        // executeBindingsOn(toolbar) runs.
        toolbar.invalidateAll();
            requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings, not the handler names. 0
        // email (0x1), 1 password (0x2), 2 verificationVisible (0x4), 3 emailHint (0x8), 4
        // passwordHint (0x10). 5 verificationImage (0x20), 6 titleText (0x40), 7 toolbar (0x80), 8
        // placeholderText (0x100), 9 helpText (0x200).
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEmailText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePasswordText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIconDrawable((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeErrorText((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 8 :
                return onChangeTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSubtitleText((ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 9 are not observed here and report no change.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the two variables this layout declares are accepted. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LogInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Bit 0x400 reaches only the toolbar's click listener. notifyPropertyChanged informs
        // observers of this binding, and requestRebind schedules executeBindings.
        this.clickListener = ClickListener;
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BR.clickListener);
            super.requestRebind();
    }
    
    @Override
    public void setViewModel(LogInViewModel ViewModel) {
        // Bit 0x800 is in every view-model mask, so swapping the model re-reads every field and
        // moves each registration to the new model's observables. A null model reads as null or
        // false everywhere, which hides verificationView and disables login.
        this.viewModel = ViewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        View.OnClickListener clickListener = this.clickListener;
        LogInViewModel viewModel = this.viewModel;
        // derived values
        java.lang.String viewModelHelpTextGet = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailGetLength = false;
        boolean viewModelVerificationVisibleGet = false;
        java.lang.String viewModelEmailHintGet = null;
        Drawable viewModelVerificationImageGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int integralViewModelVerificationVisibleGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPasswordGet = null;
        ObservableBoolean viewModelVerificationVisible = null;
        ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelPasswordHintGet = null;
        java.lang.String viewModelVerificationCodeGet = null;

        // 0x1b7f is every view-model field bit plus 0x800 and 0x1000. It leaves out only the
        // toolbar (0x80) and clickListener (0x400) bits, which need no field reads.
        if ((dirtyFlags & 0x1b7fL) != 0) {

            if ((dirtyFlags & 0x1907L) != 0) {
                // Reading a field also registers it: updateRegistration(0, ...) ties the current
                // email observable to local id 0 and drops any earlier one. That is how later
                // set() calls reach onFieldChange.
                ObservableField<java.lang.String> viewModelEmail = viewModel != null ? viewModel.email : null;
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
                // Null and empty both count as empty. The bit set next picks a branch below:
                // 0x10000 for a non-empty email, 0x8000 otherwise.
                viewModelEmailGetLength = (viewModelEmailGet != null ? viewModelEmailGet.length() : 0) > 0;
                if ((dirtyFlags & 0x1907L) != 0) {
                    dirtyFlags |= viewModelEmailGetLength ? 0x10000L : 0x8000L;
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                viewModelPassword = viewModel != null ? viewModel.verificationCode : null;
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                viewModelVerificationVisible = viewModel != null ? viewModel.loading : null;
                updateRegistration(2, viewModelVerificationVisible);
                if (viewModelVerificationVisible != null) {
                    viewModelVerificationVisibleGet = viewModelVerificationVisible.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags |= viewModelVerificationVisibleGet ? 0x40000L : 0x20000L;
                }
                // verificationView is shown only while loading is true. False, a null field or a
                // missing model hides it with GONE.
                integralViewModelVerificationVisibleGetViewGONEViewVISIBLE = viewModelVerificationVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<java.lang.String> viewModelEmailHint = viewModel != null ? viewModel.emailHint : null;
                updateRegistration(3, viewModelEmailHint);
                if (viewModelEmailHint != null) {
                    viewModelEmailHintGet = viewModelEmailHint.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<java.lang.String> viewModelPasswordHint = viewModel != null ? viewModel.passwordHint : null;
                updateRegistration(4, viewModelPasswordHint);
                if (viewModelPasswordHint != null) {
                    viewModelPasswordHintGet = viewModelPasswordHint.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Drawable> viewModelVerificationImage = viewModel != null ? viewModel.imageDrawable : null;
                updateRegistration(5, viewModelVerificationImage);
                if (viewModelVerificationImage != null) {
                    viewModelVerificationImageGet = viewModelVerificationImage.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<java.lang.String> viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                updateRegistration(6, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                viewModelVerificationCode = viewModel != null ? viewModel.placeholderText : null;
                updateRegistration(8, viewModelVerificationCode);
                viewModelVerificationCodeGet = viewModelVerificationCode != null ? viewModelVerificationCode.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<java.lang.String> viewModelHelpText = viewModel != null ? viewModel.helpText : null;
                updateRegistration(9, viewModelHelpText);
                if (viewModelHelpText != null) {
                    viewModelHelpTextGet = viewModelHelpText.get();
                }
            }
        }
        // login is enabled once email and password are filled in and, while shown, the verification code too
        boolean viewModelPasswordGetLength;
        // Reached only with a non-empty email, like a short-circuit AND. The field is read again
        // here because the 0x1802 block does not run when only the email or loading bit is dirty.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.verificationCode;
                }
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
                viewModelPasswordGetLength = (viewModelPasswordGet != null ? viewModelPasswordGet.length() : 0) > 0;
        } else {
                viewModelPasswordGetLength = false;
        }
        // Folds the email test in, so viewModelPasswordGetLength now means both the email and the
        // password are non-empty. Bit 0x4000 marks that case and 0x2000 the other.
        if ((dirtyFlags & 0x1907L) != 0) {
                if (!viewModelEmailGetLength) {
                    viewModelPasswordGetLength = false;
                }
                if ((dirtyFlags & 0x1907L) != 0) {
                    dirtyFlags |= viewModelPasswordGetLength ? 0x4000L : 0x2000L;
                }
        } else {
                viewModelPasswordGetLength = false;
        }
        boolean viewModelVerificationVisibleGetBooleanTrue0;
        // Loading is consulted only when both inputs are filled. Its negation picks the next step:
        // 0x100000 when not loading, 0x80000 when loading, which then needs the verification
        // string.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    viewModelVerificationVisible = viewModel.loading;
                }
                updateRegistration(2, viewModelVerificationVisible);
                if (viewModelVerificationVisible != null) {
                    viewModelVerificationVisibleGet = viewModelVerificationVisible.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        dirtyFlags |= viewModelVerificationVisibleGet ? 0x40000L : 0x20000L;
                }
                viewModelVerificationVisibleGetBooleanTrue0 = !viewModelVerificationVisibleGet;
                if ((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= viewModelVerificationVisibleGetBooleanTrue0 ? 0x100000L : 0x80000L;
                }
        } else {
                viewModelVerificationVisibleGetBooleanTrue0 = false;
        }
        boolean viewModelVerificationCodeGetLength;
        // Reached only while loading is true. Then a non-empty placeholderText is also required.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.placeholderText;
                }
                updateRegistration(8, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
                viewModelVerificationCodeGetLength = (viewModelVerificationCodeGet != null ? viewModelVerificationCodeGet.length() : 0) > 0;
        } else {
                viewModelVerificationCodeGetLength = false;
        }
        // Example: email "a", password "b", loading true and placeholderText "" set bits 0x10000,
        // 0x4000 and 0x80000, so the result is the placeholder test, false. With loading false,
        // bit 0x100000 makes it true without reading the placeholder.
        boolean viewModelVerificationCodeGetLength1 = (dirtyFlags & 0x1907L) != 0 && viewModelPasswordGetLength
                ? ((dirtyFlags & 0x4000L) != 0 ? (viewModelVerificationVisibleGetBooleanTrue0 ? true : viewModelVerificationCodeGetLength) : false)
                : false;
        if ((dirtyFlags & 0x1907L) != 0) {
                loginButton.setEnabled(viewModelVerificationCodeGetLength1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                // The login button's label comes from titleText (bit 0x40).
                TextViewBindingAdapter.setText(loginButton, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // The toolbar gets the same view model whenever it changes or on a full
                // invalidate.
                toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                // registerButton's text comes from helpText (bit 0x200).
                TextViewBindingAdapter.setText(registerButton, viewModelHelpTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                this.verificationView.setVisibility(integralViewModelVerificationVisibleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                // A static method on LogInViewModel applies the drawable to the view, so a null
                // drawable is handled there.
                LogInViewModel.setVerificationImage(this.verificationView, viewModelVerificationImageGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
                this.verificationView.setVerificationString(viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full invalidate, the constructor's first pass included. A new
            // view model needs no reattachment because each listener reads this.viewModel at call
            // time.
            VerificationView.setVerificationStringListener(this.verificationView, mVerificationStringListener);
            YQEditText.setEditTextStringListener(this.emailInput, mFirstEditTextListener);
            YQEditText.setEditTextStringListener(this.passwordInput, mSecondEditTextListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                // Writes the model's email into the input when the email, the model or everything
                // changed (0x1801).
                this.emailInput.setEditTextString(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                this.emailInput.setHint(viewModelEmailHintGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                // The password input shows viewModel.verificationCode (bit 0x2).
                this.passwordInput.setEditTextString(viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                this.passwordInput.setHint(viewModelPasswordHintGet);
        }
        // Runs the included toolbar's pending bindings after its variables were set above, so it
        // shows the new values in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
