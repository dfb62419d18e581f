package belmevo.app.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of search_bar: a toolbar showing the current query, with a back button. The
 * concrete class is SearchBarBindingImpl.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    protected View.OnClickListener backClick;
    @Nullable
    protected String query;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setQuery(@Nullable String query);

    @Nullable
    public String getQuery() {
        return query;
    }
}
