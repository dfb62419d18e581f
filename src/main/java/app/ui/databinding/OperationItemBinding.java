/*
 * Declares the abstract data-binding contract for a row with a title, subtitle, icon and two click
 * listeners; OperationItemBindingImpl implements the five setters and keeps every view private
 * except the subtitle view.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OperationItemBinding extends ViewDataBinding {

    // variables

    protected String mTitle;

    protected String mSubtitle;

    protected Drawable mIcon;

    protected View.OnClickListener mIconClickListener;

    protected View.OnClickListener mActionClickListener;

    // views
    public final TextView subtitleView;

    /**
     * The subclass passes in the subtitle view from its mapped view array, so the field is set
     * before any binding pass runs.
     */
    protected OperationItemBinding(Object bindingComponent, View rootView, int localFieldCount, TextView textView) {
        super(bindingComponent,rootView, localFieldCount);

        this.subtitleView = textView;

    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String subtitleText);

    public abstract void setTitle(String titleText);

    public abstract void setIconClickListener(View.OnClickListener clickListener);

    public abstract void setActionClickListener(View.OnClickListener clickListener);

}
