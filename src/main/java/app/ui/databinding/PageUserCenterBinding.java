/*
 * Abstract binding for the page_user_center layout, exposing its RecyclerView and an included list
 * layout's binding. Callers get an instance through the static inflate, which goes through
 * inflateWithComponent. That in turn asks ViewDataBinding to inflate the layout and build the
 * concrete binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;
import app.core.uikit.databinding.ListBinding;

public abstract class PageUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final ListBinding contentBinding;
    @NonNull
    public final RecyclerView recyclerView;

    protected PageUserCenterBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final ListBinding contentBinding) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        // Registers the included list binding as contained in this one, so the two are tied
        // together for rebinding.
        this.setContainedBinding(contentBinding);
    }

    @NonNull
    public static PageUserCenterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageUserCenterBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it to a view hierarchy; the cast holds because the binding made for
        // page_user_center extends this class.
        return (PageUserCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_user_center, null, false, component);
    }
}
