/*
 * Wires the activity_base layout. mapBindings collects the root LinearLayout and two ViewStubs
 * into a three-slot array. The stubs are wrapped in ViewStubProxy objects and handed to the
 * superclass, and the root is tagged with this binding. The layout has no variables, so the only
 * dirty bit is the invalidate-all bit that the constructor sets. Each binding pass clears that bit
 * and then runs the binding of whichever stub has already been inflated.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;
import belmevo.app.uikit.databinding.AppbarBaseBinding;

/**
 * Binding of activity_base: two ViewStubs found by id, no variables. The stubs' own bindings run
 * with this one once inflated.
 */
public class ActivityBaseBinding extends AppbarBaseBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each stub's view id to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_stub, 1);
        sViewsWithIds.put(R.id.recycler_stub, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 at once.
     */
    private long mDirtyFlags = -1;

    public ActivityBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers root, appbar stub and recycler stub. mapBindings fills the slots
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 and 2 must hold ViewStubs, or the casts throw ClassCastException. The proxies go to
     * the superclass, which exposes them as appbarStub and recyclerStub.
     */
    private ActivityBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        // Links the proxy to this binding before the stub can inflate, so the layout bound from it
        // belongs to this binding.
        this.appbarStub.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that data binding put on the view for mapBindings to find it.
        this.rootLayout.setTag(null);
        this.recyclerStub.setContainingBinding(this);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    /**
     * Marks only the invalidate-all bit and schedules a pass. It does not reach into the stub
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits, not at the inflated stubs' bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock so a concurrent invalidate is not lost.
            // The value is not used further, because the stub passes run regardless.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if (appbarStub.getBinding() != null) {
            // getBinding is null until the stub inflates. The null checks skip stubs that are not
            // yet shown.
            ViewDataBinding.executeBindingsOn(appbarStub.getBinding());
        }
        if (recyclerStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(recyclerStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
