/*
 * Abstract data binding for the sign-up information form. Its constructor stores the submit
 * button, the email and password inputs and the container that a concrete binding hands in. It
 * also declares setters for a view model and a click listener, with protected fields where those
 * values can be held.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.usersignupinformation.SignUpInformationViewModel;
import belmevo.app.uikit.widget.YQEditText;

public abstract class SignupInformationBinding extends ViewDataBinding {
    /**
     * 提交按钮
     */
    public final AppCompatButton submitButton;

    /**
     * Input for the email address, taken from the constructor's emailInputView argument.
     */
    public final YQEditText emailInput;

    /**
     * Input for the password, taken from the constructor's passwordInputView argument.
     */
    public final YQEditText passwordInput;

    public final LinearLayout container;

    protected SignUpInformationViewModel viewModel;

    protected OnClickListener clickListener;

    /**
     * Sets the viewModel.
     *
     * @param viewModel the new value
     */
    public abstract void setViewModel(SignUpInformationViewModel viewModel);

    /**
     * Sets the clickListener.
     *
     * @param clickListener the new value
     */
    public abstract void setClickListener(OnClickListener clickListener);

    /**
     * Concrete bindings call this with the views they found in the inflated layout. Each view
     * argument except dividerView ends up in one of the public final fields.
     */
    protected SignupInformationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton,
                                       YQEditText emailInputView, View dividerView, YQEditText passwordInputView,
                                       LinearLayout containerView) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInputView;
        this.passwordInput = passwordInputView;
        this.container = containerView;
    }
}
