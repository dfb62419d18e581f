/*
 * Holds an icon, a text and two click listeners as protected state that subclasses such as
 * ButtonRowBinding set and apply to their views.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {
    protected Drawable icon;
    protected String text;
    protected OnClickListener primaryClickListener;
    protected OnClickListener secondaryClickListener;

    protected BaseIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
