/*
 * Abstract data-binding base for a layout holding three text views, which are exposed as final
 * fields. It keeps storage for a hint string, a boxed flag and a click listener. Concrete
 * subclasses fill that storage through the three abstract setters and apply it to the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    protected String hintValue;
    protected Boolean flagValue;
    protected View.OnClickListener clickListener;

    /**
     * Passes bindingComponent, view and localFieldCount straight to ViewDataBinding, then keeps
     * the three views handed in by the subclass.
     */
    protected ActionTextBindingBase(final Object bindingComponent, final View view, final int localFieldCount, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * A null value is allowed; the subclass decides how a null flag is shown.
     */
    public abstract void setFlag(@Nullable final Boolean p0);

    public abstract void setClickListener(@Nullable final View.OnClickListener p0);

    public abstract void setHint(@Nullable final String p0);
}
