/*
 * Declares the bindable state of a list page as nullable fields plus a final recyclerView
 * reference. The setters are abstract, so storing values and updating views falls to a concrete
 * subclass such as ItemBindingImpl, reached through this type.
 */
package app.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list page: a recycler view with loading, empty and error views (the error view has a retry
 * button). Subclasses bind the values last given to the setters.
 */
public abstract class ItemBinding extends ViewDataBinding {

    /**
     * Public and final, so callers set the layout manager and adapter on it directly; unlike the
     * other values it has no setter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Boxed, so each flag may be null; ItemBindingImpl unboxes null as false through safeUnbox.
     */
    @Nullable
    protected Boolean showLoading;
    @Nullable
    protected Boolean showEmpty;
    @Nullable
    protected Boolean showError;
    @Nullable
    protected String errorText;
    @Nullable
    protected String retryText;
    @Nullable
    protected String emptyText;
    @Nullable
    protected View.OnClickListener retryClickListener;

    /**
     * The subclass passes the recycler view it found in the inflated layout; the reference never
     * changes after construction.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setShowLoading(@Nullable Boolean showLoading);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setShowError(@Nullable Boolean showError);

    public abstract void setErrorText(@Nullable String errorText);

    public abstract void setRetryText(@Nullable String retryText);

    public abstract void setEmptyText(@Nullable String emptyText);

    public abstract void setRetryClickListener(@Nullable View.OnClickListener retryClickListener);
}
