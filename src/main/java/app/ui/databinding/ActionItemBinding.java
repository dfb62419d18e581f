/*
 * Declares the abstract binding for an item layout with a title, an icon and two click listeners;
 * a subclass stores each value through its setter into these protected fields and reads them back
 * when it binds the views.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected String title;
    protected Drawable icon;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    public abstract void setTitle( String title);

    public abstract void setIcon( Drawable icon);

    public abstract void setPrimaryClickListener( View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener( View.OnClickListener secondaryClickListener);

}
