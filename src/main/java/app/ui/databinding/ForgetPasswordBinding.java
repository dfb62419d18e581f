/*
 * Abstract base that holds a layout's button, root layout, verification view, account input and
 * included toolbar binding as public fields. It declares the clickListener and viewModel setters
 * for a concrete subclass to implement.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.uikit.widget.YQEditText;

public abstract class ForgetPasswordBinding extends ViewDataBinding {

    public final AppCompatButton sendButton;
    public final LinearLayout rootLayout;
    public final ToolbarBinding titleBar;
    public final VerificationView verificationCode;
    public final YQEditText accountInput;
    protected View.OnClickListener mClickListener;
    protected belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel mViewModel;

    protected ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton sendButton
        , View statusBarPlaceHolder
        , LinearLayout rootLayout
        , ToolbarBinding titleBar
        , VerificationView verificationCode
        , YQEditText accountInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        // Registering the included toolbar binding as contained makes it a child of this binding,
        // not a standalone one.
        setContainedBinding(this.titleBar);
        this.verificationCode = verificationCode;
        this.accountInput = accountInput;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(belmevo.app.ui.user.userforgetpassword.ForgetPasswordViewModel ViewModel);
}
