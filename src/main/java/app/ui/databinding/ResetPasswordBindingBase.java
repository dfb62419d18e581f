/*
 * Declares the reset-password layout's views as final fields, set once by the constructor. It also
 * holds the click listener and view model that the concrete binding's setters fill.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.userresetpassword.ResetPasswordViewModel;
import belmevo.app.uikit.widget.YQEditText;

/**
 * Base for the reset-password layout binding: the views as final fields and the two variables;
 * ResetPasswordBinding implements the setters.
 */
public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final YQEditText confirmPasswordInput;
    public final YQEditText newPasswordInput;
    public final LinearLayout contentLayout;
    public final ToolbarBinding includedToolbar;
    /**
     * These are protected so the subclass's setters and bind code can read them.
     */
    protected View.OnClickListener mClickListener;
    protected ResetPasswordViewModel mViewModel;

    protected ResetPasswordBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton submitButton
        , YQEditText confirmPasswordInput
        , View separator
        , YQEditText newPasswordInput
        , LinearLayout contentLayout
        , ToolbarBinding includedToolbar
    ) {
        // The separator view is passed in but is not stored in a field.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.contentLayout = contentLayout;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a contained binding, so it shares this binding's lifecycle
        // owner.
        setContainedBinding(this.includedToolbar);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
