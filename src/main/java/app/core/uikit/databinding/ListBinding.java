/*
 * Declares the toolbar binding's shape: a reference to the toolbar view and two @Bindable values,
 * the title and the navigation listener. Both setters are left abstract, for a concrete subclass
 * to implement.
 */
package app.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_common_primary, a page's primary toolbar: the title and the listener of the
 * navigation button.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The caller supplies the toolbar view already found in the inflated layout; this class never
     * looks it up itself.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
