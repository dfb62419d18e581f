/*
 * Declares the binding type for a search toolbar. It exposes the search EditText and holds five
 * variables: the query field, clear and back click listeners, an editor action listener and a
 * hint. Each variable is set through an abstract setter that a generated subclass implements.
 */
package belmevo.app.uikit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of toolbar_common_search: a search field whose text is two-way bound to query,
 * with back and clear buttons. The concrete class is
 * app.databinding2.binding.ToolbarCommonSearchBindingImpl.
 */
public abstract class ToolbarCommonSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    /**
     * An ObservableField rather than a String, so a concrete binding can follow later changes to
     * the value instead of a one-time copy.
     */
    @Nullable
    protected ObservableField<String> query;
    @Nullable
    protected View.OnClickListener clearClick;
    @Nullable
    protected View.OnClickListener backClick;
    @Nullable
    protected TextView.OnEditorActionListener editorAction;
    @Nullable
    protected String hint;

    protected ToolbarCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
    }

    public abstract void setQuery(@Nullable ObservableField<String> query);

    public abstract void setClearClick(@Nullable View.OnClickListener clearClick);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setEditorAction(@Nullable TextView.OnEditorActionListener editorAction);

    public abstract void setHint(@Nullable String hint);
}
