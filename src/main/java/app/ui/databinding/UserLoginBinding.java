/*
 * Abstract base for the login screen binding. It keeps public references to the login and register
 * buttons, the input layout, the verification view, the email and password inputs and the included
 * toolbar. It also declares protected login view model and click listener variables, whose setters
 * a concrete binding implements.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.ui.user.userlogin.LogInViewModel;
import belmevo.app.uikit.widget.YQEditText;

public abstract class UserLoginBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final AppCompatButton registerButton;
    @NonNull
    public final VerificationView verificationView;
    @NonNull
    public final YQEditText emailInput;
    @NonNull
    public final YQEditText passwordInput;

    // variables
    @Nullable
    protected LogInViewModel viewModel;
    @Nullable
    protected View.OnClickListener clickListener;

    protected UserLoginBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbarLayout, AppCompatButton loginButton, View extraView, LinearLayout inputLayout, ToolbarBinding toolbar, AppCompatButton registerButton, VerificationView verificationView, YQEditText emailInput, YQEditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        // The rootLayout field is filled from the inputLayout argument.
        this.rootLayout = inputLayout;
        this.toolbar = toolbar;
        // Links the included toolbar's binding to this one as its parent binding.
        setContainedBinding(this.toolbar);
        this.registerButton = registerButton;
        this.verificationView = verificationView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable LogInViewModel ViewModel);
}
