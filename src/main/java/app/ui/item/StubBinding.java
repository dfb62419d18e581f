/*
 * Returns the binding behind a ViewStub, inflating the stub on first use and optionally swapping
 * its layout first.
 */
package app.ui.item;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.databinding2.LayoutIds;
import app.core.ui.databinding.RecyclerBinding;

public class StubBinding {
    public static <T extends ViewDataBinding> T inflateStub(ViewStubProxy stubView) {
        return getOrInflate(stubView, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getOrInflate(ViewStubProxy stubView, int layoutResource) {
        // Once the stub is inflated its existing binding is returned, and the layout argument is
        // ignored.
        if (stubView.getBinding() != null) {
            return (T) stubView.getBinding();
        } else {
            // Zero keeps the layout already set on the stub.
            if (layoutResource != 0) {
                stubView.getViewStub().setLayoutResource(layoutResource);
            }
            stubView.getViewStub().inflate();
            // The cast is unchecked, so the caller's type must match the inflated layout's binding
            // class.
            return (T) stubView.getBinding();
        }
    }

    public static RecyclerBinding inflateRecyclerView(ViewStubProxy stubView) {
        return getOrInflate(stubView, LayoutIds.view_common_recycler_view_with_empty);
    }
}
