/*
 * Abstract data binding for a toolbar layout that includes another layout. The included layout's
 * binding is stored and registered as contained, so its rebinding is tied to this binding. Setters
 * for a view model and a click listener are declared for subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.BaseImageViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ViewDataBinding includedBinding;

    protected BaseImageViewModel viewModel;
    protected OnClickListener clickListener;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ViewDataBinding binding) {
        super(bindingComponent, root, localFieldCount);
        includedBinding = binding;
        // Registers the included binding as a child, which links its rebinding to this binding.
        setContainedBinding(includedBinding);
    }

    public abstract void setViewModel(BaseImageViewModel viewModel);

    public abstract void setClickListener(OnClickListener clickListener);
}
