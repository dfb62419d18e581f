/*
 * Binds an email entry layout to a CheckModifyEmailCodeViewModel and a click listener. Seven
 * observable fields of the view model are registered in listener slots. A change in one sets its
 * dirty bit through onFieldChange, and executeBindings re-reads only the fields whose bits, or the
 * viewModel or all bits, are set. It then updates texts, the hint, visibility and the confirm
 * button's enabled state. Edits in the email field flow back into viewModel.emailInput through an
 * inverse listener. The included toolbar binding gets the same view model and listener, and is
 * invalidated, checked and executed along with this one.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewAttrBinding;
import app.databinding.BR;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import belmevo.app.uikit.widget.YQEditText;
import belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeViewModel;

public class UserModifyEmailBinding extends CheckModifyEmailCodeBinding  {

    @Nullable private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable private static final SparseIntArray viewIds;
    static {
        // Root slot 0 includes the dialog_style_toolbar layout, whose binding lands at index 6 of
        // the bindings array. head_spartor is looked up by id into index 7, so that view can be
        // reached without a binding tag.
        includes.setIncludes(0, new String[]{"dialog_style_toolbar"}, new int[]{6}, new int[]{LayoutIds.dialog_style_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.head_spartor, 7);
    }
    // views
    @NonNull
    private final AppCompatTextView statusView;
    // listeners
    private InverseBindingListener editListener = new InverseBindingListener() {
        // Reads the field's current text and writes it into viewModel.emailInput; if the view
        // model or its emailInput field is null, the edit is not stored. The write goes through
        // ObservableField.set, so a changed value notifies slot 7 and marks bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.get()
            //         is viewModel.emailInput.set(value)
            String emailInputValue = emailInput.getEditTextString();
            CheckModifyEmailCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmailInput = viewModel.emailInput;
                if (viewModelEmailInput != null) {
                    viewModelEmailInput.set(emailInputValue);
                }
            }
        }
    };

    public UserModifyEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private UserModifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, matching observable slots 0 to 7 used by
        // onFieldChange and updateRegistration, and hands the mapped views and the toolbar binding
        // at index 6 to the parent; the view at index 5 is kept here as statusView.
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (YQEditText) bindings[3]
            );
        // Binding tags were needed only by mapBindings to locate these views, so they are cleared
        // before the root tag is set.
        this.confirmButton.setTag(null);
        this.statusView = (AppCompatTextView) bindings[5];
        this.statusView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // The included toolbar binding keeps its own dirty state, so pending work there also
        // counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x400. Every mask except 0x800, which is set during
                // a pass, contains 0x400, so the next pass re-reads everything. It also attaches
                // editListener, the one step gated on that bit alone. The toolbar is invalidated
                // as well so both redraw from scratch.
                dirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only clickListener and viewModel are accepted; any other id returns false without
            // touching state.
            if (BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((CheckModifyEmailCodeViewModel) variable);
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
            // Bit 0x100 feeds only the mask 0x500, which hands the listener on to the toolbar.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CheckModifyEmailCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so swapping the view model re-reads all seven
            // fields and re-registers each slot on the new model's observables.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 title, 1 buttonText, 3
        // hintText, 4 emailLabel, 5 sendCodeEnabled, 6 hintPrefix, 7 emailInput, and slot 2 is the
        // included toolbar. Each handler sets the bit of the field registered in its slot. For
        // example, slot 0 goes to onEmailChanged, which sets 0x1 for viewModel.title. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 3 :
                return onInputChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onButtonTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onErrorChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Tootlbar, int fieldId) {
        // Reacts only to BR._all, the id that ObservableField.set and notifyChange report; any
        // other field id returns false and schedules nothing. No mask in executeBindings tests
        // 0x4, and the toolbar's own work runs through executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<String> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> Email, int fieldId) {
        // Slot 0 holds viewModel.title, so bit 0x1 re-reads it and sets it as the email field's
        // hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        // Slot 5 holds sendCodeEnabled; bit 0x20 re-runs the enabled-state and visibility logic.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(ObservableField<String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(ObservableField<String> Error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputChanged(ObservableField<String> Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for another pass. The local copy may gain 0x800 or 0x1000 below, and these
        // never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        CheckModifyEmailCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelEmailLabelGet = null;
        boolean viewModelSendCodeEnabledGet = false;
        boolean viewModelSendCodeEnabledInverse = false;
        java.lang.String viewModelHintPrefixGet = null;
        java.lang.String viewModelEmailInputGet = null;
        int viewModelEmailInputGetLength6 = 0;
        boolean viewModelEmailInputGetLength61 = false;
        boolean viewModelSendCodeEnabledGet1 = false;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelButtonText = null;
        ObservableField<java.lang.String> viewModelHintText = null;
        ObservableField<java.lang.String> viewModelEmailLabel = null;
        ObservableBoolean viewModelSendCodeEnabled = null;
        ObservableField<java.lang.String> viewModelHintPrefix = null;
        ObservableField<java.lang.String> viewModelEmailInput = null;

        // 0x6fb covers every view-model field bit plus viewModel and all; the toolbar bit 0x4 or
        // the listener bit 0x100 on its own skips all reads.
        if ((dirtyFlags & 0x6fbL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering before reading keeps slot 0 listening to the current model's
                    // observable; with a null view model, null is registered and the value stays
                    // null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(3, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailLabel
                        viewModelEmailLabel = viewModel.emailLabel;
                    }
                    updateRegistration(4, viewModelEmailLabel);


                    if (viewModelEmailLabel != null) {
                        // read viewModel.emailLabel.get()
                        viewModelEmailLabelGet = viewModelEmailLabel.get();
                    }
            }
            // The mask also includes emailInput's bit 0x80, because the button's enabled state
            // depends on the input length while sending is disabled.
            if ((dirtyFlags & 0x6a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                    }
                    updateRegistration(5, viewModelSendCodeEnabled);


                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.get()
                        viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                    }
                    // Picks the branch for the length check by marking the local copy: 0x800 when
                    // sendCodeEnabled reads false, which includes a null view model or field, and
                    // 0x1000 otherwise.
                    if((dirtyFlags & 0x6a0L) != 0) {
                        if(viewModelSendCodeEnabledGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // The inverse is used only for visibility, which 0x620 gates, so a change to
                    // emailInput alone skips it.
                    if((dirtyFlags & 0x620L) != 0) {
                        // read !viewModel.sendCodeEnabled.get()
                        viewModelSendCodeEnabledInverse = !viewModelSendCodeEnabledGet;
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hintPrefix
                        viewModelHintPrefix = viewModel.hintPrefix;
                    }
                    updateRegistration(6, viewModelHintPrefix);


                    if (viewModelHintPrefix != null) {
                        // read viewModel.hintPrefix.get()
                        viewModelHintPrefixGet = viewModelHintPrefix.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.emailInput;
                    }
                    updateRegistration(7, viewModelEmailInput);


                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.get()
                        viewModelEmailInputGet = viewModelEmailInput.get();
                    }
            }
        }

        // the input length is only needed while sending the code is disabled
        if ((dirtyFlags & 0x800L) != 0) {

                // emailInput is read again here because the 0x680 block is skipped when only
                // sendCodeEnabled changed. Example: emailInput "123456" gives length 6 and true,
                // while "12345" or null gives false.
                if (viewModel != null) {
                    // read viewModel.emailInput
                    viewModelEmailInput = viewModel.emailInput;
                }
                updateRegistration(7, viewModelEmailInput);


                if (viewModelEmailInput != null) {
                    // read viewModel.emailInput.get()
                    viewModelEmailInputGet = viewModelEmailInput.get();
                }


                // read viewModel.emailInput.get().length()
                viewModelEmailInputGetLength6 = ((viewModelEmailInputGet) != null) ? viewModelEmailInputGet.length() : 0;


                // read viewModel.emailInput.get().length() == 6
                viewModelEmailInputGetLength61 = viewModelEmailInputGetLength6 == 6;
        }
        // The button is enabled when sendCodeEnabled is true, or else when the input has exactly 6
        // characters; on the true branch the length flag keeps its default false and is not
        // consulted.
        if ((dirtyFlags & 0x6a0L) != 0) {


                // read viewModel.sendCodeEnabled.get() ? true : viewModel.emailInput.get().length() == 6
                viewModelSendCodeEnabledGet1 = (viewModelSendCodeEnabledGet) ? (true) : (viewModelEmailInputGetLength61);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            this.confirmButton.setEnabled(viewModelSendCodeEnabledGet1);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelHintTextGet);
        }
        // The two views get opposite flags: statusView gets the inverse of sendCodeEnabled and
        // emailInput gets the direct value.
        if ((dirtyFlags & 0x620L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.statusView, null, viewModelSendCodeEnabledInverse);
            ViewAttrBinding.setVisibilityFlags(this.emailInput, null, viewModelSendCodeEnabledGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The toolbar receives the same view model whenever the view model or everything
            // changes.
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.titleBar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEmailLabelGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelHintPrefixGet);
        }
        // Pushes the model text into the field; editListener, attached on the 0x400 pass, carries
        // edits back the other way.
        if ((dirtyFlags & 0x680L) != 0) {
            ((YQEditText) this.emailInput).setEditTextString(viewModelEmailInputGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            YQEditText.setEditTextStringListener(this.emailInput, (InverseBindingListener)editListener);
        }
        // The email field's hint comes from viewModel.title.
        if ((dirtyFlags & 0x601L) != 0) {
            this.emailInput.setHint(viewModelTitleGet);
        }
        // Runs the included toolbar's pending bindings last, after its view model and listener
        // were handed over above, so it draws with the values set in this pass.
        ViewDataBinding.executeBindingsOn(titleBar);

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.hintText
        flag 4 (0x10L): viewModel.emailLabel
        flag 5 (0x20L): viewModel.sendCodeEnabled
        flag 6 (0x40L): viewModel.hintPrefix
        flag 7 (0x80L): viewModel.emailInput
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all
        flag 11 (0x800L): viewModel.sendCodeEnabled.get() is false
        flag 12 (0x1000L): viewModel.sendCodeEnabled.get() is true
    flag mapping end*/
}
