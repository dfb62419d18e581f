/*
 * Abstract binding for an action button layout: it holds a title, subtitle, active flag and click
 * listener, which subclasses set through the abstract setters, plus a root view fixed when the
 * binding is constructed.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    protected String mTitle;
    protected View.OnClickListener mClickListener;
    protected String mSubtitle;
    protected Boolean mActive;
    public final View root;

    protected ActionButtonBinding(Object bindingComponent, View view, int localFieldCount
        , View rootView
        ) {
        super(bindingComponent, view, localFieldCount);
        this.root = rootView;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setActive(Boolean Active);
}
