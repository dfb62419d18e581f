/*
 * Binds a sign-up form layout to a SignUpInformationViewModel. Five observable string fields of
 * the view model drive the texts, hints and enabled state of two edit fields and a submit button,
 * and two inverse listeners copy edits back into password and confirmPassword. Field
 * notifications, a new view model or click listener, and a full invalidation each only set bits in
 * mDirtyFlags and request a rebind. executeBindings later tests those bits to decide which values
 * to reread and which views to update. The included toolbar gets the view model and click listener
 * and is flushed at the end of each pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel;

public class SignUpInformationBinding extends SignupInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding toolbarBinding;
    /**
     * Runs when emailInput's text is edited and copies that text into viewModel.confirmPassword,
     * doing nothing if the view model or that field is null. executeBindings feeds the same field
     * back into emailInput, so the two stay in step both ways.
     */
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            String iviewModelGetConfirmPasswordGet = emailInput.getEditTextString();
            // viewModel
            SignUpInformationViewModel viewModel = SignUpInformationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            ObservableField<String> viewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModel.confirmPassword.set(((java.lang.String) (iviewModelGetConfirmPasswordGet)));
                }
            }
        }
    };
    /**
     * Counterpart for passwordInput: writes its text into viewModel.password under the same null
     * checks, and executeBindings reads password back into passwordInput.
     */
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String iviewModelGetPasswordGet = passwordInput.getEditTextString();
            // viewModel
            SignUpInformationViewModel viewModel = SignUpInformationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModel.password.set(((java.lang.String) (iviewModelGetPasswordGet)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    static {
        // Six bound slots: the root at index 0 includes dialog_style_toolbar, whose binding lands
        // at index 4, and the view with id head_spartor is mapped to index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"dialog_style_toolbar"}, new int[]{4}, new int[]{LayoutIds.dialog_style_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.head_spartor, 5);
    }

    public SignUpInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array indexed as the static block set up, and the
        // private constructor picks its views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignUpInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of five matches the five view-model fields registered in
        // executeBindings under ids 0 to 4.
        super(bindingComponent, root,
                        5
                        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                        , (belmevo.app.uikit.widget.YQEditText) bindings[2]
                        // headSpartor
                        , (android.view.View) bindings[5]
                        , (belmevo.app.uikit.widget.YQEditText) bindings[1]
                        // container
                        , (android.widget.LinearLayout) bindings[0]
                        );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.passwordInput.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any dirty bit of this binding is set, or if the included toolbar still has
        // work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 marks a full rebind. It is in every mask executeBindings tests except
            // 0x200, which is derived during the pass, so all fields are reread, the listeners
            // attached and every view set.
            mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration id to its dirty bit: 0 subtitle to 0x1, 1 password to 0x2, 2
        // titleText to 0x4, 3 confirmPassword to 0x8, 4 buttonText to 0x10. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHeaderFieldChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSecondFieldChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSubFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainFieldChanged(ObservableField<String> mainField, int fieldId) {
        // Only the whole-object change id BR._all marks the field dirty; notifications with any
        // other id are ignored, as in the four handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFieldChanged(ObservableField<String> firstField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderFieldChanged(ObservableField<String> headerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFieldChanged(ObservableField<String> secondField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubFieldChanged(ObservableField<String> subField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the clickListener and viewModel ids; any other id changes nothing
        // and reports false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // update to clickListener
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x20 is tested only inside mask 0xa0, so a new listener is just handed to the
            // toolbar on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel viewModel) {
        // update to viewModel
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so a new view model rereads and re-registers
            // all five fields and is passed to the toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set marks new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanSubFieldGetInt0Passwo = false;
        int viewModelPasswordGetLength = 0;
        java.lang.String seconPasswo = null;
        ObservableField<String> mainField = null;
        ObservableField<String> mainFieldGetInt0Passw = null;
        java.lang.String javaLangStringSubFieldGetInt012 = null;
        java.lang.String firstPasswo = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel viewModel = this.viewModel;
        boolean booleanHeaderFieldGetInt2Confir = false;
        java.lang.String hintPasswo = null;
        ObservableField<String> subField = null;
        ObservableField<String> headerField = null;
        ObservableField<String> secondField = null;
        java.lang.String buttonPasswo = null;
        int javaLangStringFirstFieldGetInt110 = 0;

        // 0xdf is every entry bit except 0x20, so all view-model reads are skipped when only the
        // click listener changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.subtitle
                    if (viewModel != null) {
                        mainField = viewModel.subtitle;
                    }
                    // Registers subtitle under id 0 so that its changes reach onFieldChange. With
                    // a null view model a null field is registered and the hint stays null.
                    updateRegistration(0, mainField);




                if (mainField != null) {
                    // read viewModel.subtitle.get()
                    hintPasswo = mainField.get();
                }
            }
            // Also reruns when confirmPassword (0x8) changes, because the button's enabled state
            // depends on both texts.
            if ((dirtyFlags & 0xcaL) != 0) {

                    // read viewModel.password
                    if (viewModel != null) {
                        mainFieldGetInt0Passw = viewModel.password;
                    }
                    updateRegistration(1, mainFieldGetInt0Passw);




                if (mainFieldGetInt0Passw != null) {
                    // read viewModel.password.get()
                    firstPasswo = mainFieldGetInt0Passw.get();
                }


                    // read viewModel.password.get().length()
                    if (firstPasswo != null) {
                        viewModelPasswordGetLength = firstPasswo.length();
                    }


                    // read viewModel.password.get().length() > 0
                    booleanSubFieldGetInt0Passwo = (viewModelPasswordGetLength) > (0);
                // Bit 0x200 is set in the local copy when the password is non-empty, and it
                // requests the confirmPassword length check below. For example, "abc" has length 3
                // > 0, so the bit is set; a null or empty password leaves the result false.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(booleanSubFieldGetInt0Passwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.titleText
                    if (viewModel != null) {
                        headerField = viewModel.titleText;
                    }
                    updateRegistration(2, headerField);




                if (headerField != null) {
                    // read viewModel.titleText.get()
                    seconPasswo = headerField.get();
                }
            }
            // Runs only for the confirmPassword, view-model or full bits. A password-only change
            // (0x2) skips it.
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.confirmPassword
                if (viewModel != null) {
                    subField = viewModel.confirmPassword;
                }
                updateRegistration(3, subField);




                if (subField != null) {
                    // read viewModel.confirmPassword.get()
                    buttonPasswo = subField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.buttonText
                    if (viewModel != null) {
                        secondField = viewModel.buttonText;
                    }
                    updateRegistration(4, secondField);




                if (secondField != null) {
                    // read viewModel.buttonText.get()
                    javaLangStringSubFieldGetInt012 = secondField.get();
                }
            }
        }

            // Rereads confirmPassword because, when only the password changed, the 0xc8 block was
            // skipped and subField is still null. Re-registering id 3 keeps that field observed.
            if ((dirtyFlags & 0x200L) != 0) {


                // read viewModel.confirmPassword
                if (viewModel != null) {
                    subField = viewModel.confirmPassword;
                }
                updateRegistration(3, subField);




                if (subField != null) {
                    // read viewModel.confirmPassword.get()
                    buttonPasswo = subField.get();
                }


                // read viewModel.confirmPassword.get().length()
                if (buttonPasswo != null) {
                    javaLangStringFirstFieldGetInt110 = buttonPasswo.length();
                }


                // read viewModel.confirmPassword.get().length() > 0
                booleanHeaderFieldGetInt2Confir = (javaLangStringFirstFieldGetInt110) > (0);
            }
        // The button is enabled only when both texts are non-empty. Password "abc" with
        // confirmPassword "" gives 3 > 0 but not 0 > 0, so the button is disabled.
        if((dirtyFlags & 0xcaL) != 0) {
                // read ((viewModel.password.get().length() > 0)) ? (viewModel.confirmPassword.get().length() > 0) : (false)
                booleanSubFieldGetInt0Passwo = booleanSubFieldGetInt0Passwo ? booleanHeaderFieldGetInt2Confir : false;
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            this.submitButton.setEnabled(booleanSubFieldGetInt0Passwo);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // The submit button's label comes from viewModel.titleText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, seconPasswo);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.emailInput.setEditTextString(buttonPasswo);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listeners are attached only on a full rebind, and the constructor
            // triggers one.
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.emailInput, firstTextListener);
            belmevo.app.uikit.widget.YQEditText.setEditTextStringListener(this.passwordInput, secondTextListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // emailInput's hint comes from buttonText, while passwordInput below takes its text
            // from password and its hint from subtitle.
            this.emailInput.setHint(javaLangStringSubFieldGetInt012);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The included toolbar shares this binding's view model and, below, its click
            // listener.
            this.toolbarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.toolbarBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.passwordInput.setEditTextString(firstPasswo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.passwordInput.setHint(hintPasswo);
        }
        // Runs the toolbar's pending bindings now, so it shows the values just passed to it within
        // this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
