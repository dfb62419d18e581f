/*
 * Concrete binding for the deal search result page that only locates views and binds no data. The
 * constructor maps the layout's views into an array, hands them to the abstract parent as fields
 * and marks everything dirty. The later rebind just clears that flag.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import core.app.feature.deal.DealIds;

public class DealSearchResultBindingImpl extends DealSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root CoordinatorLayout takes slot 0 without an entry here; the four ids take slots 1
        // to 4, which is why mapBindings below is told five slots.
        sViewsWithIds.put(DealIds.appbar, 1);
        sViewsWithIds.put(DealIds.toolbar, 2);
        sViewsWithIds.put(DealIds.tabs, 3);
        sViewsWithIds.put(DealIds.view_pager, 4);
    }

    private long mDirtyFlags = -1L;

    public DealSearchResultBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private DealSearchResultBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (AppBarLayout) bindings[1],
                (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[3],
                (Toolbar) bindings[2],
                (ViewPager) bindings[4]);

        // Clears the layout tag that mapBindings reads on the root; setRootTag then stores this
        // binding on the root instead.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and executeBindings has no views to update, so a rebind just
            // resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean trulyBound = true;
        return trulyBound;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
