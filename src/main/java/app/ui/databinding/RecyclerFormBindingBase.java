/*
 * Abstract base for a binding whose layout contains a RecyclerView, exposed as the public final
 * listView field. It stores a click listener, three strings and two Boolean flags as protected
 * fields. Each setter is left abstract for a concrete subclass to implement.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFormBindingBase extends ViewDataBinding  {

    // views
    public final RecyclerView listView;
    // variables
    @Nullable
    protected android.view.View.OnClickListener actionListener;
    protected String titleText;
    /**
     * The flags are boxed Boolean, so besides true and false they can hold null.
     */
    protected Boolean visibleFlag;
    protected String hintText;
    protected Boolean enabledFlag;
    protected String subtitleText;

    protected RecyclerFormBindingBase(Object _bindingComponent, @NonNull View root, int _localFieldCount, RecyclerView listView) {
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);
    public abstract void setActionListener(View.OnClickListener actionListener);
    public abstract void setTitleText(String titleText);
    public abstract void setHintText(String hintText);
    public abstract void setSubtitleText(String subtitleText);
    public abstract void setVisibleFlag(Boolean visibleFlag);
}
