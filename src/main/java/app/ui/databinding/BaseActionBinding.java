/*
 * Abstract base for a binding with left and right actions: it holds left and right texts and click
 * listeners for subclasses and declares setters for title, subtitle and both clicks.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding {
    protected OnClickListener rightClickListener;
    protected OnClickListener leftClickListener;
    protected String rightText;
    protected String leftText;

    protected BaseActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLeftClick(OnClickListener listener);

    public abstract void setRightClick(OnClickListener listener);
}
