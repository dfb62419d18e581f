package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.common.databinding.ActionButtonBinding;

/**
 * Abstract base for a row made of a top divider and an action button, each of them an included
 * binding.
 */
public abstract class DividerActionBinding extends ViewDataBinding {

    // views
    public final TopDividerBinding actionDivider;
    public final ActionButtonBinding contentLineAction;

    // fields
    protected boolean actionBottomVisibility;
    protected boolean actionTopVisibility;
    protected String title;
    protected String subtitle;
    protected View.OnClickListener clickListener;
    protected boolean enabledFlag;
    protected boolean pressedFlag;

    protected DividerActionBinding(Object object, View root, int i
            , TopDividerBinding binding1
            , ActionButtonBinding binding2) {
        super(object, root, i);
        this.actionDivider = binding1;
        // Marking both as contained routes their rebind requests through this binding.
        setContainedBinding(binding1);
        this.contentLineAction = binding2;
        setContainedBinding(binding2);
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

}
