package app.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view with a loading indicator and an empty text over it. Subclasses bind the values
 * last given to the setters.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected Boolean loading;
    @Nullable
    protected Boolean showEmpty;
    @Nullable
    protected String emptyText;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setEmptyText(@Nullable String emptyText);
}
