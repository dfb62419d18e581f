/*
 * Declares a data-binding base that holds one text value, one drawable and one click listener as
 * protected fields, with an abstract setter for each, leaving it to a concrete subclass to decide
 * how each value reaches the views.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding
{

    // variables
    protected String label;

    protected Drawable icon;

    protected View.OnClickListener clickListener;

    protected IconLabelBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent,rootView, localFieldCount);

    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLabel(String label);
}
