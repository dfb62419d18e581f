// A small stand-in for the androidx data-binding runtime (the real artifact is not served here).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stands for a ViewStub in a binding. When the stub inflates, the inflated view is bound through
 * the mapper using the stub's layout resource (null if that layout is not data-bound), and the
 * containing binding is invalidated so its bindings reach the new views.
 */
public class ViewStubProxy {

    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                onStubInflated(stub, inflated);
            }
        });
    }

    private void onStubInflated(ViewStub stub, View inflated) {
        root = inflated;
        DataBindingComponent component = containingBinding != null
                ? containingBinding.bindingComponent()
                : DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
        viewStub = null;
        if (containingBinding != null) {
            containingBinding.invalidateAll();
            containingBinding.executePendingBindings();
        }
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    /** The inflated view, or null before inflation. */
    public View getRoot() {
        return root;
    }

    /** The binding of the inflated view, or null (not inflated yet, or a layout without binding). */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }
}
