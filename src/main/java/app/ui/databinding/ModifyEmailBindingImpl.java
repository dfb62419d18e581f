/*
 * Binds a form with two YQEditText inputs, emailInput and codeInput, shown one at a time according
 * to viewModel.sendCodeEnabled. The form also has two text views, a submit button and an included
 * dialog-style toolbar. executeBindings reads each dirty view-model observable, re-registers it
 * and pushes its value into the views, while two inverse listeners copy input text back into the
 * view model. Beyond the stored bits 0x1 to 0x800, the pass sets derived bits 0x1000 to 0x20000 on
 * its local copy. These choose which rule decides the submit button's enabled state and never
 * reach the field.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewAttrBinding;
import app.databinding.BR;
import belmevo.app.R;
import belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel;
import belmevo.app.uikit.widget.YQEditText;

public class ModifyEmailBindingImpl extends ModifyEmailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root layout, 1 layoutContainer, 2 to 5 the two text views and the two
        // inputs, 6 the submit button, 7 the included dialog_style_toolbar binding, 8 the
        // head_spartor view.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"dialog_style_toolbar"},
                new int[]{7},
                new int[]{R.layout.dialog_style_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_spartor, 8);
    }

    // Writes the text of emailInput back into the view model
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        // The target is viewModel.emailHint, and nothing is written when the view model or that
        // field is null. The field change then sets 0x10, which rewrites emailInput's text and
        // re-evaluates the submit button.
        @Override
        public void onChange() {
            String editTextString = emailInput.getEditTextString();
            CheckNewEmailViewModel modifyEmailViewModel = viewModel;
            boolean modifyEmailViewModelEmailHintJavaLangObjectNull = (modifyEmailViewModel != null);
            if (modifyEmailViewModelEmailHintJavaLangObjectNull) {
                ObservableField<String> modifyEmailViewModelEmailHint = modifyEmailViewModel.emailHint;

                boolean modifyEmailViewModelEmailHintJavaLangObjectNull1 = (modifyEmailViewModelEmailHint != null);
                if (modifyEmailViewModelEmailHintJavaLangObjectNull1) {
                    modifyEmailViewModelEmailHint.set(editTextString);
                }
            }
        }
    };

    // Writes the text of codeInput back into the view model
    private InverseBindingListener confirmTextWatcher = new InverseBindingListener() {
        // The target is viewModel.emailInput. Its change sets 0x2, which feeds codeInput's text
        // and the send-code-mode check of the submit button.
        @Override
        public void onChange() {
            String editTextString = codeInput.getEditTextString();
            CheckNewEmailViewModel modifyEmailViewModel = viewModel;
            boolean modifyEmailViewModelEmailInputJavaLangObjectNull = (modifyEmailViewModel != null);
            if (modifyEmailViewModelEmailInputJavaLangObjectNull) {
                ObservableField<String> modifyEmailViewModelEmailInput = modifyEmailViewModel.emailInput;
                boolean modifyEmailViewModelEmailInputJavaLangObjectNull1 = (modifyEmailViewModelEmailInput != null);
                if (modifyEmailViewModelEmailInputJavaLangObjectNull1) {
                    modifyEmailViewModelEmailInput.set(editTextString);
                }
            }
        }
    };

    /**
     * Bits below 0x200 follow the local field ids listed in onFieldChange (bit 1 << id). 0x200 is
     * the click listener, 0x400 the view model, 0x800 a full rebind. All bits are set until the
     * constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * Shown with the same visibility value as emailInput in executeBindings.
     */
    private final LinearLayout layoutContainer;

    public ModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x200 only drives the toolbar click listener (mask 0xa00). The property notified is
            // BR.clickHandler, the same id that setVariable accepts.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setModifyEmailViewModel(CheckNewEmailViewModel modifyEmailViewModel) {
        this.viewModel = modifyEmailViewModel;
        synchronized (this) {
            // 0x400 is part of every view-model mask (0xcNN), so every field is re-read and
            // re-registered from the new view model.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.modifyEmailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one locked step, so changes arriving during the pass set new
            // bits for another pass.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        CheckNewEmailViewModel modifyEmailViewModel = this.viewModel;
        String emailInputHint;
        ObservableField<String> emailInputField;
        String buttonText;
        ObservableField<String> emailHintField;
        String codeHint;
        String titleText;
        boolean emailMode;
        boolean codeMode;
        String subtitleText;
        String emailInputText;
        String emailHintText;
        // 0xdf7 is every stored bit except 0x8 and 0x200; when none is set, the else branch leaves
        // all values null or false. Each inner block tests 0xc00 (view model or full rebind) plus
        // its field's bit.
        if ((0xdf7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<String> emailInputHintField;
                if (modifyEmailViewModel != null) {
                    emailInputHintField = modifyEmailViewModel.title;
                } else {
                    emailInputHintField = null;
                }
                // Re-registers local field 0 on viewModel.title, so later title changes set 0x1.
                // The text becomes codeInput's hint.
                updateRegistration(0, emailInputHintField);
                if (emailInputHintField != null) {
                    emailInputHint = emailInputHintField.get();
                } else {
                    emailInputHint = null;
                }
            } else {
                emailInputHint = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                if (modifyEmailViewModel != null) {
                    emailInputField = modifyEmailViewModel.emailInput;
                } else {
                    emailInputField = null;
                }
                // Local field 1 is viewModel.emailInput, and its value becomes codeInput's text.
                // The field variable lives outside this block because the send-code branch below
                // may read it again.
                updateRegistration(1, emailInputField);
                if (emailInputField != null) {
                    emailInputText = emailInputField.get();
                } else {
                    emailInputText = null;
                }
            } else {
                emailInputField = null;
                emailInputText = null;
            }
            // viewModel.buttonText becomes the submit button's label.
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> buttonTextField;
                if (modifyEmailViewModel != null) {
                    buttonTextField = modifyEmailViewModel.buttonText;
                } else {
                    buttonTextField = null;
                }
                updateRegistration(2, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                if (modifyEmailViewModel != null) {
                    emailHintField = modifyEmailViewModel.emailHint;
                } else {
                    emailHintField = null;
                }
                // Local field 4 is viewModel.emailHint, shown as emailInput's text and read again
                // below for the code-mode length check.
                updateRegistration(4, emailHintField);
                if (emailHintField != null) {
                    emailHintText = emailHintField.get();
                } else {
                    emailHintText = null;
                }
            } else {
                emailHintField = null;
                emailHintText = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<String> codeHintField;
                if (modifyEmailViewModel != null) {
                    codeHintField = modifyEmailViewModel.subtitle;
                } else {
                    codeHintField = null;
                }
                updateRegistration(5, codeHintField);
                if (codeHintField != null) {
                    codeHint = codeHintField.get();
                } else {
                    codeHint = null;
                }
            } else {
                codeHint = null;
            }
            // viewModel.savedEmail becomes the text of titleView.
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> titleTextField;
                if (modifyEmailViewModel != null) {
                    titleTextField = modifyEmailViewModel.savedEmail;
                } else {
                    titleTextField = null;
                }
                updateRegistration(6, titleTextField);
                if (titleTextField != null) {
                    titleText = titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // 0xc92 covers sendCodeEnabled, emailInput, emailHint, the view model or a full
            // rebind: every input to the submit button's enabled state, so any of them re-reads
            // the mode. A true mode selects derived bit 0x8000, a false one 0x4000.
            long emailModeDirty = dirtyFlags & 0xc92L;
            if (emailModeDirty != 0L) {
                ObservableBoolean emailModeField;
                if (modifyEmailViewModel != null) {
                    emailModeField = modifyEmailViewModel.sendCodeEnabled;
                } else {
                    emailModeField = null;
                }
                updateRegistration(7, emailModeField);
                if (emailModeField != null) {
                    emailMode = emailModeField.get();
                } else {
                    emailMode = false;
                }
                if (emailModeDirty != 0L) {
                    if (emailMode) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // codeMode is derived here only when the mode itself, the view model or a full
                // rebind is dirty (mask 0xc80), since visibility needs it only then.
                if ((dirtyFlags & 0xc80L) != 0L) {
                    codeMode = !emailMode;
                    if ((dirtyFlags & 0x10000L) != 0L) {
                        if (codeMode) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    codeMode = false;
                }
            } else {
                emailMode = false;
                codeMode = false;
            }
            // viewModel.hintPrefix becomes the text of subtitleView.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> subtitleTextField;
                if (modifyEmailViewModel != null) {
                    subtitleTextField = modifyEmailViewModel.hintPrefix;
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(8, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            emailMode = false;
            codeMode = false;
            emailInputHint = null;
            emailInputField = null;
            subtitleText = null;
            codeHint = null;
            titleText = null;
            buttonText = null;
            emailHintField = null;
            emailInputText = null;
            emailHintText = null;
        }
        int emailFilled;
        // Send-code mode only: emailFilled is 1 when viewModel.emailInput is non-empty. The field
        // is read and registered again because its own block may have been skipped, for example
        // when only 0x80 or 0x10 was dirty.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (modifyEmailViewModel != null) {
                emailInputField = modifyEmailViewModel.emailInput;
            }
            updateRegistration(1, emailInputField);
            if (emailInputField != null) {
                emailInputText = emailInputField.get();
            }
            if ((emailInputText != null ? emailInputText.length() : 0) > 0) {
                emailFilled = 1;
            } else {
                emailFilled = 0;
            }
        } else {
            emailFilled = 0;
        }
        // Outside send-code mode emailFilled is forced to 0. Then 0x20000 marks a filled email,
        // and 0x10000 marks that the code-mode rule must decide.
        long emailFilledDirty = dirtyFlags & 0xc92L;
        if (emailFilledDirty != 0L) {
            if (!emailMode) {
                emailFilled = 0;
            }
            if (emailFilledDirty != 0L) {
                if (emailFilled != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            emailFilled = 0;
        }
        // codeMode is recomputed because the block above sets it only when 0xc80 was dirty. For
        // example, an emailHint change alone (0x10) in code mode reaches this point with codeMode
        // still false.
        long codeModeDirty = dirtyFlags & 0x10000L;
        if (codeModeDirty != 0L) {
            codeMode = !emailMode;
            if (codeModeDirty != 0L) {
                if (codeMode) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean submitEnabled;
        // Code mode: the button is enabled only when viewModel.emailHint has exactly 6 characters.
        // For example, "12345" gives false and "123456" gives true, and null counts as length 0.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (modifyEmailViewModel != null) {
                emailHintField = modifyEmailViewModel.emailHint;
            }
            updateRegistration(4, emailHintField);
            if (emailHintField != null) {
                emailHintText = emailHintField.get();
            }
            submitEnabled = (emailHintText != null ? emailHintText.length() : 0) == 6;
        } else {
            submitEnabled = false;
        }
        // Keeps the length result only on the code-mode path.
        if ((dirtyFlags & 0x10000L) == 0L || !codeMode) {
            submitEnabled = false;
        }
        long submitEnabledDirty = dirtyFlags & 0xc92L;
        // Send-code mode with a filled email overrides the result to true. Net rule:
        // sendCodeEnabled true needs a non-empty emailInput, false needs a 6-character emailHint.
        // Example: mode false with emailHint "123456" sets 0x4000, 0x10000 and 0x2000 and enables
        // the button.
        if (submitEnabledDirty != 0L) {
            if (emailFilled != 0) {
                submitEnabled = true;
            }
        } else {
            submitEnabled = false;
        }
        // The button is changed only when one of its inputs was dirty, so unrelated changes keep
        // its current state.
        if (submitEnabledDirty != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        // layoutContainer and emailInput get the send-code mode value and codeInput its negation,
        // so exactly one input is marked visible.
        if ((dirtyFlags & 0xc80L) != 0L) {
            ViewAttrBinding.setVisibilityFlags(this.layoutContainer, null, emailMode);
            ViewAttrBinding.setVisibilityFlags(this.emailInput, null, emailMode);
            ViewAttrBinding.setVisibilityFlags(this.codeInput, null, codeMode);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            // The toolbar gets the view model on 0xc00 and the listener on 0xa00, and it is
            // flushed at the end of the pass after both are set.
            includedToolbar.setViewModel(modifyEmailViewModel);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            includedToolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // emailInput takes viewModel.emailHint as its text, and below it takes viewModel.subtitle
        // as its hint.
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.emailInput.setEditTextString(emailHintText);
        }
        // Inverse listeners are attached only on a full rebind (0x800), once per invalidateAll.
        if ((0x800L & dirtyFlags) != 0L) {
            YQEditText.setEditTextStringListener(this.emailInput, this.emailTextWatcher);
            YQEditText.setEditTextStringListener(this.codeInput, this.confirmTextWatcher);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.emailInput.setHint(codeHint);
        }
        // codeInput takes viewModel.emailInput as its text and viewModel.title as its hint.
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.codeInput.setEditTextString(emailInputText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.codeInput.setHint(emailInputHint);
        }
        // Runs the toolbar binding's own pending updates after this pass has handed it new values.
        executeBindingsOn(includedToolbar);
    }

    private ModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per onFieldChange id from 0 to 8.
        super(bindingComponent, root, 9, (AppCompatButton) bindings[6], (View) bindings[8], (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
                , (YQEditText) bindings[5], (YQEditText) bindings[4]);
        this.submitButton.setTag(null);
        // This class holds layoutContainer itself, while the other views reach it through the
        // superclass constructor.
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.emailInput.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included toolbar counts too, because this binding's pass flushes
            // it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates any pending dirty flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every stored-bit mask in executeBindings includes 0x800, so the next pass refreshes
            // all views and reattaches the inverse listeners.
            dirtyFlags = 0x800L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than BR.clickHandler and BR.modifyEmailViewModel return false and change
        // nothing.
        if (BR.clickHandler == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.modifyEmailViewModel == variableId) {
            setModifyEmailViewModel((CheckNewEmailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 title, 1 emailInput, 2 buttonText, 4
        // emailHint, 5 subtitle, 6 savedEmail, 7 sendCodeEnabled, 8 hintPrefix, and 3 is the
        // toolbar binding. Each handler sets bit 1 << id, whatever its name.
        switch (localFieldId) {
            case 0 :
                return onChangeNewEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeConfirmEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVerifyCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeErrorHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubmitHint((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewEmail(ObservableField<String> NewEmail, int fieldId) {
        // Only BR._all marks the source dirty. A single-property notification returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmEmail(ObservableField<String> ConfirmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyCode(ObservableField<String> VerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorHint(ObservableField<String> errorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitHint(ObservableField<String> SubmitHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
