/*
 * Holds a label and a click listener as protected state and declares the two setters a subclass
 * must implement to store them.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextActionBinding extends ViewDataBinding {
    protected String label;
    protected OnClickListener clickListener;

    protected BaseTextActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLabel(String label);

    public abstract void setClickListener(OnClickListener listener);
}
