/*
 * Binds the sign-up screen's views to a SignUpViewModel and a click listener. It also writes edits
 * in the verification view and the email field back into that view model. Each change arrives
 * through a setter or through an observable callback routed by onFieldChange, sets a bit in
 * dirtyFlags under the object's lock, and leads to a rebind. executeBindings later takes and
 * clears those bits, re-reads and re-registers only the observables whose bits are set, and
 * updates the matching views. The included toolbar is invalidated, checked for pending work and
 * executed alongside this layout.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.ui.user.userlogin.LogInViewModel;
import belmevo.app.ui.user.usersignup.SignUpViewModel;
import belmevo.app.uikit.widget.YQEditText;

/** 此布局负责 sign up 界面视图数据绑定和 ViewModel 之间的关系 */
public class UserSignupBinding extends ViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten slots match the ten views mapBindings collects. The root view at index 0 includes
        // the dialog_style_toolbar layout, and that layout's binding is stored at index 7 of the
        // bindings array.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"dialog_style_toolbar"}, new int[]{7}, new int[]{LayoutIds.dialog_style_toolbar});
        viewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so mapBindings finds them by id. It
        // puts head_spartor at index 8 and bottom_view at index 9, and the constructor reads those
        // slots back.
        viewsWithIds.put(ViewIds.head_spartor, 8);
        viewsWithIds.put(ViewIds.bottom_view, 9);
    }

    /**
     * Inverse binding for the verification view: when its text changes, the value is copied into
     * the view model's placeholderText. If the view model or that field is null, the edit is
     * dropped. A differing value fires the field's callback, which sets bit 64 so the next pass
     * writes it back to the view.
     */
    private InverseBindingListener verificationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verificationString = verificationView.getVerificationString();
            SignUpViewModel viewModel = signUpViewModel;
            boolean variableSet = (viewModel != null) ? true : false;
            if (variableSet) {
                ObservableField<String> viewModelVerificationString = viewModel.placeholderText;
                variableSet = (viewModelVerificationString != null) ? true : false;
                if (variableSet) {
                    viewModelVerificationString.set(verificationString);
                }
            }
        }
    };
    /**
     * Same round trip for the email field. Its text goes into the view model's email, and that
     * change sets bit 1024, so the next pass refreshes the field and the submit button's enabled
     * state.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = etEmail.getEditTextString();
            SignUpViewModel signUpViewModel = UserSignupBinding.this.signUpViewModel;
            boolean variableSet = (signUpViewModel != null) ? true : false;
            if (variableSet) {
                ObservableField<String> emailString = signUpViewModel.email;
                variableSet = (emailString != null) ? true : false;
                if (variableSet) {
                    emailString.set(editTextString);
                }
            }
        }
    };
    // one bit per observable and variable; 8192 requests a full rebind
    private long dirtyFlags = -1L;

    /**
     * Unpacks the views mapBindings found, by slot index. 11 equals the number of observable slots
     * used with updateRegistration, ids 0 to 10.
     */
    private UserSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11, (LinearLayout) bindings[9], (AppCompatButton) bindings[4], (View) bindings[8], (LinearLayout) bindings[0], (ToolbarBinding) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (VerificationView) bindings[3], (YQEditText) bindings[2]);
        // mapBindings locates views through tags set in the layout. Clearing them here leaves no
        // binding tags on the views once mapping is done.
        this.btnSubmit.setTag((Object) null);
        this.llLayoutContent.setTag((Object) null);
        this.tvFooter.setTag((Object) null);
        this.tvPrivacy.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.verificationView.setTag((Object) null);
        this.etEmail.setTag((Object) null);
        // setRootTag links this binding to its root view. invalidateAll queues the first full
        // pass, which also attaches the two inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    public UserSignupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree for the ten slots described by includes and viewsWithIds
        // and produces the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must keep its registration's id. Handler names differ from the fields they watch: slot 1
        // is subtitle, slot 3 privacyText, slot 7 footerText, slot 8 agreeChecked, slot 9 loading
        // and slot 10 email. A true result tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
            case 6:
                return onChangeVerificationString((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeDividerVisibility((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeVerificationCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, which an ObservableField or ObservableBoolean change reports, marks bit 512
     * for the loading flag. Any other fieldId returns false, and no rebind follows.
     */
    private boolean onChangeDividerVisibility(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 covers viewModel.hint, which becomes the email field's hint.
     */
    private boolean onChangeHint(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 covers viewModel.subtitle, shown in tvSubtitle.
     */
    private boolean onChangeTitleText(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 covers viewModel.privacyText, shown in tvPrivacy.
     */
    private boolean onChangeSubtitleText(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 covers viewModel.buttonText, shown on the submit button.
     */
    private boolean onChangeButtonText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 covers viewModel.footerText, shown in tvFooter.
     */
    private boolean onChangeLabelText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 covers viewModel.imageDrawable, applied to the verification view.
     */
    private boolean onChangeIcon(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 covers viewModel.agreeChecked, which swaps the visibility of tvFooter and tvPrivacy.
     */
    private boolean onChangeVisibilityFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 covers viewModel.placeholderText, the verification view's string.
     */
    private boolean onChangeVerificationString(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 covers viewModel.email, which drives the email field's text and the submit button's
     * enabled state.
     */
    private boolean onChangeVerificationCode(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 records a change reported by the included toolbar binding.
     */
    private boolean onChangeIncludedLayout(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 8192 alone matches every mask in executeBindings, so
        // the next pass rebinds every view and reattaches both inverse listeners.
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any bit is set here or while the toolbar still has unexecuted
        // bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only clickListener and signUpViewModel belong to this layout. Any other id returns
        // false, so the caller learns the variable was not taken.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.signUpViewModel == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Among the masks in executeBindings, bit 2048 appears only in 10240. A new listener
            // therefore reaches the toolbar without any view-model field being re-read.
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSignUpViewModel(SignUpViewModel signUpViewModel) {
        this.signUpViewModel = signUpViewModel;
        synchronized (this) {
            // Bit 4096 appears in every mask except 10240 and 8192. A new view model is therefore
            // handed to the toolbar, and all eleven of its watched fields are re-read and
            // re-registered.
            this.dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(BR.signUpViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelHintValue = null;
        CharSequence viewModelTitleTextValue = null;
        Drawable viewModelIconValue = null;
        View.OnClickListener clickListener = null;
        String viewModelLabelTextValue = null;
        String viewModelButtonTextValue = null;
        String verificationString = null;
        String verificationCode = null;
        boolean verificationCodeNotEmpty = false;
        ObservableField<String> viewModelVerificationCode = null;
        CharSequence viewModelSubtitleTextValue = null;
        ObservableBoolean viewModelVisibilityFlag = null;
        int visibilityFlagVisibility = 0;
        int visibilityCheckVisibility = 0;
        SignUpViewModel signUpViewModel = null;
        ObservableField<String> viewModelVerificationString = null;
        ObservableBoolean viewModelDividerVisibility = null;
        ObservableField<String> viewModelLabelText = null;
        int dividerVisibility = 0;
        ObservableField<String> viewModelHint = null;
        ObservableField<CharSequence> viewModelTitleText = null;
        ObservableField<Drawable> viewModelIcon = null;
        ObservableField<CharSequence> viewModelSubtitleText = null;
        ObservableField<String> viewModelButtonText = null;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets bits for the next pass instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        signUpViewModel = this.signUpViewModel;
        // 14303 is 8192 + 4096 + every field bit from 1 to 1024 except 32. Any view-model field
        // change, a new view model or a full rebind enters here. Each block then runs only for its
        // own bit, 4096 or 8192; for example, 12289 = 8192 + 4096 + 1.
        if ((dirtyFlags & 14303L) != 0) {
            if ((dirtyFlags & 12289L) != 0) {
                if (signUpViewModel != null) {
                    viewModelHint = signUpViewModel.hint;
                }
                // updateRegistration moves slot 0's listener to the current field and drops any
                // listener on a previous view model's field. With no view model it passes null,
                // leaving the slot unwatched and the hint null.
                updateRegistration(0, viewModelHint);

                if (viewModelHint != null) {
                    viewModelHintValue = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 12290L) != 0) {
                if (signUpViewModel != null) {
                    viewModelTitleText = signUpViewModel.subtitle;
                }
                updateRegistration(1, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextValue = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 12292L) != 0) {
                if (signUpViewModel != null) {
                    viewModelIcon = signUpViewModel.imageDrawable;
                }
                updateRegistration(2, viewModelIcon);

                if (viewModelIcon != null) {
                    viewModelIconValue = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 12296L) != 0) {
                if (signUpViewModel != null) {
                    viewModelSubtitleText = signUpViewModel.privacyText;
                }
                updateRegistration(3, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextValue = viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 12304L) != 0) {
                if (signUpViewModel != null) {
                    viewModelButtonText = signUpViewModel.buttonText;
                }
                updateRegistration(4, viewModelButtonText);

                if (viewModelButtonText != null) {
                    viewModelButtonTextValue = viewModelButtonText.get();
                }
            }

            if ((dirtyFlags & 12352L) != 0) {
                if (signUpViewModel != null) {
                    viewModelVerificationString = signUpViewModel.placeholderText;
                }
                updateRegistration(6, viewModelVerificationString);

                if (viewModelVerificationString != null) {
                    verificationString = viewModelVerificationString.get();
                }
            }

            if ((dirtyFlags & 12416L) != 0) {
                if (signUpViewModel != null) {
                    viewModelLabelText = signUpViewModel.footerText;
                }
                updateRegistration(7, viewModelLabelText);

                if (viewModelLabelText != null) {
                    viewModelLabelTextValue = viewModelLabelText.get();
                }
            }

            if ((dirtyFlags & 12544L) != 0) {
                if (signUpViewModel != null) {
                    viewModelVisibilityFlag = signUpViewModel.agreeChecked;
                }
                updateRegistration(8, viewModelVisibilityFlag);

                boolean visibilityFlagBoolean = false;
                // A missing view model or field counts as false.
                visibilityFlagBoolean = (viewModelVisibilityFlag != null) ? viewModelVisibilityFlag.get() : false;
                if ((dirtyFlags & 12544L) != 0) {
                    if (visibilityFlagBoolean) {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 65536L;
                    }
                }
                // Worked case: agreeChecked true gives tvPrivacy GONE and tvFooter VISIBLE, and
                // false gives the reverse, so exactly one of the two is shown.
                visibilityFlagVisibility = visibilityFlagBoolean ? View.GONE : View.VISIBLE;
                visibilityCheckVisibility = visibilityFlagBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 12800L) != 0) {
                if (signUpViewModel != null) {
                    viewModelDividerVisibility = signUpViewModel.loading;
                }
                updateRegistration(9, viewModelDividerVisibility);

                boolean dividerBoolean = false;
                dividerBoolean = (viewModelDividerVisibility != null) ? viewModelDividerVisibility.get() : false;
                if ((dirtyFlags & 12800L) != 0) {
                    if (dividerBoolean) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                // A true loading field shows the verification view. False or a missing field hides
                // it with GONE.
                dividerVisibility = dividerBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 13312L) != 0) {
                if (signUpViewModel != null) {
                    // The slot named verificationCode holds viewModel.email. Its length decides
                    // whether the submit button is enabled.
                    viewModelVerificationCode = signUpViewModel.email;
                }
                updateRegistration(10, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    verificationCode = viewModelVerificationCode.get();
                }
                int verificationCodeLength = 0;
                if (verificationCode != null) {
                    verificationCodeLength = verificationCode.length();
                }
                // Null and an empty string both give length 0 and a disabled button. A
                // three-character email gives 3 and enables it.
                verificationCodeNotEmpty = verificationCodeLength > 0;
            }
        }
        // Each write uses the same mask as its read above. A value is only valid when its block
        // ran; otherwise it still holds its null, false or 0 default and must not reach the view.
        if ((dirtyFlags & 13312L) != 0) {
            this.btnSubmit.setEnabled(verificationCodeNotEmpty);
            this.etEmail.setEditTextString(verificationCode);
        }
        if ((dirtyFlags & 12304L) != 0) {
            TextViewBindingAdapter.setText(this.btnSubmit, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 12288L) != 0) {
            // 12288 is 4096 + 8192: the toolbar gets the view model whenever it is replaced and on
            // a full rebind.
            this.includedToolbar.setViewModel(signUpViewModel);
        }
        if ((dirtyFlags & 10240L) != 0) {
            // 10240 is 2048 + 8192: the toolbar gets the listener when it changes and on a full
            // rebind.
            this.includedToolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 12416L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, viewModelLabelTextValue);
        }
        if ((dirtyFlags & 12544L) != 0) {
            this.tvFooter.setVisibility(visibilityCheckVisibility);
            this.tvPrivacy.setVisibility(visibilityFlagVisibility);
        }
        if ((dirtyFlags & 12296L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrivacy, viewModelSubtitleTextValue);
        }
        if ((dirtyFlags & 12290L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 12800L) != 0) {
            this.verificationView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 12292L) != 0) {
            // The drawable is applied through the static setVerificationImage on LogInViewModel,
            // with null when the view model or field is missing.
            LogInViewModel.setVerificationImage(this.verificationView, viewModelIconValue);
        }
        if ((dirtyFlags & 12352L) != 0) {
            this.verificationView.setVerificationString(verificationString);
        }
        // These listeners are attached only when bit 8192 is set, so they are installed once per
        // invalidateAll rather than on every field change.
        if ((dirtyFlags & 8192L) != 0) {
            VerificationView.setVerificationStringListener(this.verificationView, this.verificationListener);
            YQEditText.setEditTextStringListener(this.etEmail, this.editTextListener);
        }
        if ((dirtyFlags & 12289L) != 0) {
            this.etEmail.setHint(viewModelHintValue);
        }
        // The toolbar's pending bindings run last, after its variables were set above, so it binds
        // with the current view model and listener in this same pass.
        executeBindingsOn(this.includedToolbar);
    }
}
