/*
 * Holds typed references to the sign-up screen's views and declares setters for its two layout
 * variables. A concrete subclass implements those setters and the logic that pushes the variables
 * into the views. The constructor receives every view already resolved, stores each in a final
 * field, and links the included toolbar's binding to this one.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.base.widget.VerificationView;
import belmevo.app.ui.user.usersignup.SignUpViewModel;
import belmevo.app.uikit.widget.YQEditText;

/**
 * Abstract binding of activity_sign_up_first (the email sign-up screen): an included toolbar, the
 * subtitle, email input, verification view, submit button, privacy text and footer. Bound to a
 * SignUpViewModel and a click listener (the toolbar's back).
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final View headSpartor;
    /**
     * headSpartor is typed as a plain View, so only View methods can be called on it without a
     * cast.
     */
    @NonNull
    public final LinearLayout llLayoutContent;
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvFooter;
    @NonNull
    public final AppCompatTextView tvPrivacy;
    @NonNull
    public final VerificationView verificationView;
    @NonNull
    public final YQEditText etEmail;

    // variables
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected SignUpViewModel signUpViewModel;

    /**
     * The views arrive already looked up, so nothing is searched for here. localFieldCount goes
     * straight to ViewDataBinding, which uses it to size its slots for observed fields.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomView, AppCompatButton btnSubmit, View headSpartor, LinearLayout llLayoutContent, ToolbarBinding includedToolbar, AppCompatTextView tvSubtitle, AppCompatTextView tvFooter, AppCompatTextView tvPrivacy, VerificationView verificationView, YQEditText etEmail) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.btnSubmit = btnSubmit;
        this.headSpartor = headSpartor;
        this.llLayoutContent = llLayoutContent;
        this.includedToolbar = includedToolbar;
        // Registering the toolbar as a contained binding makes ViewDataBinding route the toolbar's
        // rebind requests through this binding, so both execute together. It must run after
        // includedToolbar is assigned.
        setContainedBinding(this.includedToolbar);
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
        this.tvPrivacy = tvPrivacy;
        this.verificationView = verificationView;
        this.etEmail = etEmail;
    }

    /**
     * Abstract, so the subclass decides how a new listener reaches the views. The annotation
     * allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);
}
