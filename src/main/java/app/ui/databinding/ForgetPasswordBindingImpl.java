/*
 * Binds a form made of an account input, a verification view, a send button and an included
 * dialog-style toolbar, with values flowing both ways. executeBindings pushes view-model
 * observables into the views. Two inverse listeners copy the account text and the verification
 * string back into viewModel.email and viewModel.placeholderText. Each observable and setter owns
 * one bit of dirtyFlags, mapped in the comment at the end of the class. Callbacks OR their bit in
 * and request a rebind, and the toolbar binding receives the view model and click listener before
 * being flushed at the end of each pass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewAttrBinding;
import app.ui.viewmodel.ImageViewModel;
import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel;
import belmevo.app.ui.user.userlogin.LogInViewModel;
import belmevo.app.uikit.widget.YQEditText;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding  {

    /**
     * Six slots: 0 root layout, 1 account input, 2 verification view, 3 send button, 4 the
     * included dialog_style_toolbar binding, 5 the head_spartor view, which is only passed to the
     * superclass.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIds;
    static {
        includes.setIncludes(0, new String[]{"dialog_style_toolbar"}, new int[]{4}, new int[]{LayoutIds.dialog_style_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.head_spartor, 5);
    }
    // listeners
    private InverseBindingListener verificationListener = new InverseBindingListener() {
        // Runs when the verification view reports a new string and copies it into
        // viewModel.placeholderText. When the view model or that field is null, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.placeholderText.get()
            //         is viewModel.placeholderText.set(value)
            String placeholderTextValue = verificationCode.getVerificationString();
            ImageViewModel viewModelPlaceholderText = mViewModel;
            if (viewModelPlaceholderText != null) {
                ObservableField<String> viewModelPlaceholderText1 = viewModelPlaceholderText.placeholderText;
                if (viewModelPlaceholderText1 != null) {
                    viewModelPlaceholderText1.set(placeholderTextValue);
                }
            }
        }
    };
    private InverseBindingListener editListener = new InverseBindingListener() {
        // Same write-back for the account input, into viewModel.email. The resulting field change
        // sets 0x40, which on the next pass recomputes the send button's enabled state and writes
        // the text back into the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set(value)
            String emailValue = accountInput.getEditTextString();
            ForgetPasswordViewModel viewModelEmail = mViewModel;
            if (viewModelEmail != null) {
                ObservableField<String> viewModelEmail1 = viewModelEmail.email;
                if (viewModelEmail1 != null) {
                    viewModelEmail1.set(emailValue);
                }
            }
        }
    };

    public ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable source handled by onFieldChange ids 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[4]
            , (VerificationView) bindings[2]
            , (YQEditText) bindings[1]
            );
        this.sendButton.setTag(null);
        this.rootLayout.setTag(null);
        this.verificationCode.setTag(null);
        this.accountInput.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so every view receives its initial value and the inverse
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included toolbar counts as pending here, because this binding's pass
        // flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask that executeBindings tests, and it is the only bit that
                // attaches the inverse listeners. The next pass therefore refreshes everything.
                dirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false and changes nothing.
            if (BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((ForgetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x80 feeds only the toolbar click-listener update (mask 0x280).
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every view-model block mask (0x3xx), so a new view model causes all its
            // fields to be re-read and re-registered.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 title, 1 imageDrawable, 2
        // hint, 4 placeholderText, 5 loading, 6 email, and 3 is the toolbar binding. Go by the id
        // rather than the handler name: each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onVerificationChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onCodeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 4 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Tootlbar, int fieldId) {
        // Only a BR._all notification marks a source dirty. A single-property change returns false
        // and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(ObservableField<String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerificationChanged(ObservableField<String> Verification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by callbacks during the pass schedule
            // another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ForgetPasswordViewModel viewModel = mViewModel;
        long clickListenerFlags = 0x280L & dirtyFlags;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelPlaceholderTextGet = null;
        java.lang.String viewModelEmailGet = null;
        Drawable viewModelIconGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        boolean viewModelEnabledGet = false;
        ObservableField<java.lang.String> viewModelHint = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEmailGetLength0 = false;
        ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelEmailGetLength = 0;
        ObservableField<java.lang.String> viewModelPlaceholderText = null;
        ObservableField<Drawable> viewModelIcon = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // 0x377 covers any view-model field bit, the view model itself or a full rebind. Each
        // inner block adds 0x300 to its own field's bit, so a new view model or a full rebind
        // reads every field, while a single field change reads only that field.
        if ((dirtyFlags & 0x377L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers local field 0 on the field just read. With a null view model
                    // this passes null, and the hint value stays null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.imageDrawable;
                    }
                    // The drawable read here is set on the verification view through
                    // LogInViewModel's static helper.
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(2, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.placeholderText
                        viewModelPlaceholderText = viewModel.placeholderText;
                    }
                    updateRegistration(4, viewModelPlaceholderText);


                    if (viewModelPlaceholderText != null) {
                        // read viewModel.placeholderText.get()
                        viewModelPlaceholderTextGet = viewModelPlaceholderText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.loading;
                    }
                    updateRegistration(5, viewModelEnabled);


                    // The field read is viewModel.loading. A null view model or field leaves it
                    // false, so the value handed on for the verification view's visibility is
                    // true.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read !viewModel.enabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = !viewModelEnabledGet;
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(6, viewModelEmail);


                    // A null email counts as length 0. Example: "a@b" has length 3, so the send
                    // button is enabled; an empty or null email disables it.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }


                    // read viewModel.email.get().length()
                    viewModelEmailGetLength = ((viewModelEmailGet) != null) ? viewModelEmailGet.length() : 0;


                    // read viewModel.email.get().length() > 0
                    viewModelEmailGetLength0 = (viewModelEmailGetLength) > (0);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.sendButton.setEnabled(viewModelEmailGetLength0);
            ((YQEditText) this.accountInput).setEditTextString(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, viewModelHintGet);
        }
        // Only a new view model or a full rebind passes the view model down, and the toolbar
        // binding then tracks its own fields.
        if ((dirtyFlags & 0x300L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        if (clickListenerFlags != 0) {
            this.titleBar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            LogInViewModel.setVerificationImage(this.verificationCode, viewModelIconGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ((VerificationView) this.verificationCode).setVerificationString(viewModelPlaceholderTextGet);
        }
        // Only on a full rebind: the inverse listeners are installed once per invalidateAll, not
        // on every value change.
        if ((dirtyFlags & 0x200L) != 0) {
            VerificationView.setVerificationStringListener(this.verificationCode, (InverseBindingListener)verificationListener);
            YQEditText.setEditTextStringListener(this.accountInput, (InverseBindingListener)editListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.verificationCode, null, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The account input's hint comes from viewModel.title (local field 0).
            this.accountInput.setHint(viewModelTitleGet);
        }
        // Flushes the toolbar after its view model and listener were set above, so it binds the
        // new values within this same pass.
        ViewDataBinding.executeBindingsOn(titleBar);

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.hint
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): viewModel.placeholderText
        flag 5 (0x20L): viewModel.enabled
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all
    flag mapping end*/
}
