/*
 * Holds the views of a tabbed screen: an included toolbar layout bound as ListBinding, a TabLayout
 * and a ViewPager. The tab strip and pager are found by id and exposed for the caller to connect;
 * this binding does nothing further with them. Its only binding work is keeping its invalidation,
 * pending state and rebinds in step with the toolbar's binding.
 */
package belmevo.app.ui.track.page.carrierselect.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.uikit.databinding.ListBinding;
import app.resources.LayoutIds;
import belmevo.app.R;

/**
 * Binding of activity_base_with_tab: the included primary toolbar, a tab strip and the pager the
 * tabs follow. No variables.
 */
public class ActivityBaseWithTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes the toolbar layout into slot 1 of the four-slot bindings
        // array.
        sIncludes.setIncludes(0, new String[] {"toolbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        // The tab strip and pager are located by id into slots 2 and 3.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final ListBinding toolbarInclude;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityBaseWithTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBaseWithTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarInclude = (ListBinding) bindings[1];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarInclude);
        this.tabs = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static ActivityBaseWithTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ActivityBaseWithTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_base_with_tab, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full refresh here also refreshes it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding's own bit is set or the toolbar still has
        // bindings to run.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, since this binding has no bound
        // values of its own to apply.
        executeBindingsOn(toolbarInclude);
    }
}
