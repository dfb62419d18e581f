/*
 * Abstract binding base for a verification screen: a toolbar include, a title, a subtitle, a
 * footer text, an input field of type YQEditText and a submit button inside a content layout. It
 * stores a CheckVerificationViewModel and a click listener, which concrete subclasses receive
 * through the two abstract setters and bind to the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel;
import belmevo.app.uikit.widget.YQEditText;

public abstract class VerificationBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final YQEditText inputEditText;
    protected CheckVerificationViewModel verification;
    protected View.OnClickListener clickListener;

    /**
     * dividerView is accepted as a parameter but not kept in a field.
     */
    protected VerificationBindingBase(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton submitButton, final View dividerView, final LinearLayout contentLayout, final ToolbarBinding toolbarBinding, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView footerText, final YQEditText inputEditText) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar binding as contained in this one, so the two are tied together for
        // rebinding.
        this.setContainedBinding(toolbarBinding);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.inputEditText = inputEditText;
    }

    /**
     * A null listener is accepted by the signature.
     */
    public abstract void setClickListener(@Nullable final View.OnClickListener p0);

    /**
     * The view model may be null, for example before the screen's data is ready.
     */
    public abstract void setVerification(@Nullable final CheckVerificationViewModel p0);
}
