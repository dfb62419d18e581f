/*
 * Abstract data-binding base for a layout that nests two included bindings. The constructor stores
 * both and registers each as a contained binding. Subclasses implement the title and subtitle
 * setters, and the protected fields hold the values those setters receive.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.bindings.ViewBrandBottomBarBinding;
import app.databinding2.binding.ViewCommonWebviewGroupBinding;

public abstract class DividerActionBinding extends ViewDataBinding {

    // views
    public final ViewBrandBottomBarBinding topDivider;
    public final ViewCommonWebviewGroupBinding actionButton;

    // fields
    protected boolean bottomVisible;
    protected boolean topVisible;
    protected String title;
    protected String subtitle;
    protected View.OnClickListener clickListener;
    protected boolean enabledFlag;
    protected boolean pressedFlag;

    protected DividerActionBinding(Object object, View root, int i
            , ViewBrandBottomBarBinding binding1
            , ViewCommonWebviewGroupBinding binding2) {
        super(object, root, i);
        this.topDivider = binding1;
        // Registering the included binding as contained ties its pending work to this binding, so
        // it is rebound along with this layout.
        setContainedBinding(binding1);
        this.actionButton = binding2;
        setContainedBinding(binding2);
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);

}
