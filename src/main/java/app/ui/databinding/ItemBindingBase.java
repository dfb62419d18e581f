/*
 * Holds the three variables a row binding reads (a click listener, an int stateCode and a label),
 * for subclasses to write in their setters and read in executeBindings.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding  {

    // variables
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    protected int stateCode;
    @Nullable
    protected String label;

    protected ItemBindingBase(Object _bindingComponent, @NonNull View root, int _localFieldCount) {
        super(_bindingComponent, root, _localFieldCount);
    }
}
