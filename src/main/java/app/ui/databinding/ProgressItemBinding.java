/*
 * Abstract binding for a progress row that holds two text values, a progress value and its
 * maximum; subclasses supply the four setters that assign them.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    protected String firstText;
    protected int progress;
    protected int max;
    protected String secondText;

    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMax(int max);
    public abstract void setSecondText(String secondText);
    public abstract void setProgress(int progress);
    public abstract void setFirstText(String firstText);

}
