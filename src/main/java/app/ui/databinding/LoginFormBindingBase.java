/*
 * Holds the variables for a login form binding: a submit click listener, a countdown in seconds
 * and a verification text. Subclasses fill them through the three abstract setters, and
 * getDisplayText reads the text back.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBindingBase extends ViewDataBinding  {

    // variables
    @Nullable
    protected android.view.View.OnClickListener submitListener;
    /**
     * This is a plain int, so it reads 0 until it is set, never null.
     */
    protected int countdownSeconds;
    @Nullable
    protected String verificationText;

    /**
     * Returns the verificationText field as it stands, which is null until a subclass stores a
     * value.
     */
    public String getDisplayText() {
        return verificationText;
    }

    protected LoginFormBindingBase(Object _bindingComponent, @NonNull View root, int _localFieldCount) {
        super(_bindingComponent, root, _localFieldCount);
    }

    public abstract void setCountdownSeconds(int countdownSeconds);
    public abstract void setVerificationText(String verificationText);
    public abstract void setSubmitListener(View.OnClickListener submitListener);
}
