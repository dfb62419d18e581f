/*
 * Base for a list binding: it exposes the RecyclerView passed at construction and holds query,
 * hint, enabled flag and click listener for subclasses, whose setters it declares. enabled is a
 * boxed Boolean, so it can be null.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected String query;
    protected OnClickListener clickListener;
    protected Boolean enabled;
    protected String hint;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setQuery(String query);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setClickListener(OnClickListener listener);

    public abstract void setHint(String hint);
}
