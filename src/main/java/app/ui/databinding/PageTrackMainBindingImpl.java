/*
 * Binds a coordinator-layout page made of an included bottom-navigation binding, a floating action
 * button, a view pager and three view stubs, exposing them through the fields of
 * PageTrackMainBinding. It has no variables of its own; its work is keeping the included binding
 * and any inflated stub bindings in step with its own rebind cycle. invalidateAll and
 * hasPendingBindings reach into the toolbar binding, and onFieldChange marks this binding dirty
 * when the toolbar reports a change. executeBindings runs the toolbar's bindings and those of each
 * stub that has been inflated.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding2.binding.ViewCommonBottomNavigationBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding of page_track_main: the parcel list page. Slot 1 is the included bottom-navigation
 * strip, slots 3, 5 and 6 (found by id) the stubs of the app bar, the donate banner and the rate-us
 * banner.
 */
public class PageTrackMainBindingImpl extends PageTrackMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots are used: root 0, toolbar 1, fab 2, pager 4, and stubs 3, 5 and 6. The
        // include sits under the root in slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_common_bottom_navigation"}, new int[]{1}, new int[]{LayoutIds.view_common_bottom_navigation});
        // ViewStubs keep no tag, so they are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_stub, 3);
        sViewsWithIds.put(ViewIds.view_stub_donate, 5);
        sViewsWithIds.put(ViewIds.view_stub_rate, 6);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public PageTrackMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageTrackMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar field 0, which is the only id onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (ViewCommonBottomNavigationBinding) bindings[1]
                , (FloatingActionButton) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (ViewPager) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[6]));
        // Slot 0 is the root CoordinatorLayout, kept privately; the other views reach the
        // superclass's public fields.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fab.setTag(null);
        this.pager.setTag(null);
        // Each stub proxy is linked to this binding, so the layout it inflates later is bound as
        // part of this one.
        this.cameraStub.setContainingBinding(this);
        this.emptyStub.setContainingBinding(this);
        this.tipStub.setContainingBinding(this);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation cascades to the toolbar, so one call schedules a full pass for both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so this returns false only when both
        // are clean.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The page has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewCommonBottomNavigationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ViewCommonBottomNavigationBinding toolbar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true; any other field id
        // changes nothing and returns false.
        if (fieldId == app.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but never read, because every pass runs the included bindings
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // A stub's binding stays null until the stub is inflated, so stubs not yet shown are
        // skipped.
        if (cameraStub.getBinding() != null) {
            executeBindingsOn(cameraStub.getBinding());
        }
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
        if (tipStub.getBinding() != null) {
            executeBindingsOn(tipStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
