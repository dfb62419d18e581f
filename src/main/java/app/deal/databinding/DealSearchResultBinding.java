/*
 * Abstract binding for the deal search result page: a CoordinatorLayout root holding an app bar
 * with a toolbar and tabs above a ViewPager. The static inflate methods build it from the
 * page_deal_search_result layout, and the concrete binding that receives the views comes from the
 * data binding mapper.
 */
package app.deal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.jallerel.binding.LayoutIds;

public abstract class DealSearchResultBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected DealSearchResultBinding(Object component, View root, int index,
                                      AppBarLayout appBarLayout,
                                      CoordinatorLayout container, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(component, root, index);

        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds at call time.
     */
    public static DealSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealSearchResultBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false means the caller must add the returned root to a
        // container itself.
        return (DealSearchResultBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.page_deal_search_result,
                null,
                false,
                component
        );
    }
}
