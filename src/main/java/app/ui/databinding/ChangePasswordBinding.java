/*
 * Holds the views of a password-change form: old, new and confirm inputs and a submit button
 * inside a linear layout. It also holds an included app bar binding and the view model that feeds
 * them. ChangePasswordBindingImpl fills these fields from the mapped view array and implements
 * setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.ListBinding;
import belmevo.app.ui.user.userchangepassword.ChangePasswordViewModel;
import belmevo.app.uikit.widget.YQEditText;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    
    @NonNull
    public final ListBinding appBar;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final YQEditText oldPasswordInput;
    @NonNull
    public final YQEditText newPasswordInput;
    @NonNull
    public final YQEditText confirmPasswordInput;
    @NonNull
    public final LinearLayout formLayout;
    /**
     * Read by the subclass's executeBindings and inverse listeners. It changes only through
     * setViewModel.
     */
    @Bindable
    protected ChangePasswordViewModel viewModel;

    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListBinding appBar
        , AppCompatButton submitButton
        , YQEditText oldPasswordInput
        , View headSpartor
        , YQEditText newPasswordInput
        , YQEditText confirmPasswordInput
        , LinearLayout formLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // The app bar is an included layout, so it is registered as contained and its rebind
        // requests go through this binding.
        setContainedBinding(this.appBar);
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.formLayout = formLayout;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
