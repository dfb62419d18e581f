/*
 * Wires activity_base_full_content. mapBindings fills a three-slot array with the root
 * LinearLayout in slot 0 and the two ViewStubs, matched by id, in slots 1 and 2. Each stub is
 * wrapped in a public ViewStubProxy, and the root is tagged with this binding. The static inflate
 * methods go through inflateInternal with this layout's id and cast the result to this class. With
 * no variables, the dirty flags carry only the invalidate-all bit. A binding pass clears it and
 * then runs the bindings of whichever stubs have been inflated.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;
import app.databinding2.LayoutIds;

/**
 * Binding of activity_base_full_content: an app bar stub over a content stub that takes the rest
 * of the page, both found by id. No variables; the stubs' own bindings run with this one once
 * inflated.
 */
public class ActivityBaseFullContentBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the root at 0: the appbar stub is 1 and the content stub is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_stub, 1);
        sViewsWithIds.put(R.id.content_stub, 2);
    }

    // views
    @NonNull
    public final ViewStubProxy appbarStub;
    /**
     * Proxy for the stub that fills the rest of the page. Its getBinding stays null until the stub
     * is inflated.
     */
    @NonNull
    public final ViewStubProxy contentStub;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityBaseFullContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must match the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBaseFullContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        this.appbarStub = new ViewStubProxy((ViewStub) bindings[1]);
        // Set right after each proxy is built, so a later inflate binds the stub layout under this
        // binding.
        this.appbarStub.setContainingBinding(this);
        this.contentStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.contentStub.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag data binding used to locate the root, now that it is held in a field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    /**
     * Uses the default component from DataBindingUtil, with no parent and no attaching.
     */
    @NonNull
    public static ActivityBaseFullContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseFullContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return (ActivityBaseFullContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_base_full_content, null, false, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        // Only the invalidate-all bit is set, then a pass is scheduled. Stub bindings are not
        // invalidated here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the invalidate-all bit is set. Inflated stub bindings are not asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since every pass does the same work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        if (appbarStub.getBinding() != null) {
            // A stub that has not been inflated yet has no binding and is skipped.
            ViewDataBinding.executeBindingsOn(appbarStub.getBinding());
        }
        if (contentStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(contentStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
