/*
 * Declares the abstract binding for a toggle-style item with an icon, two booleans, a nullable
 * Boolean flag and two click listeners. Subclasses store values through the abstract setters. The
 * getters return the stored fields as they stand, so they report the last value a subclass setter
 * wrote rather than anything read from the views.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {
    protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected Drawable iconDrawable;
    protected boolean selected;
    protected boolean checked;
    /**
     * Boxed, so unlike selected and checked it can be null; getFlag returns it unchanged.
     */
    protected Boolean flag;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener firstClickListener;

    public abstract void setChecked( boolean value);

    public abstract void setIconDrawable( Drawable iconDrawable);

    public abstract void setFlag( Boolean flag);

    public abstract void setSelected( boolean value);

    public abstract void setFirstClickListener( View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener( View.OnClickListener secondClickListener);

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public View.OnClickListener getFirstClickListener() {
        return firstClickListener;
    }

    public View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }

    public java.lang.Boolean getFlag() {
        return flag;
    }

}
