/*
 * Builds the deal search result screen: a toolbar that shows the query, and a pager with the link
 * results tab first and the product results tab second. onBind binds the toolbar first, then the
 * tabs. The static DealSearchResultViewModel.searchType picks which tab opens first, and each page
 * selection rewrites it to 2 or 3. Taps on the toolbar and on its menu item send navigation code
 * 20001, which DealSearchResultNavigator turns into opening the search input screen.
 */
package belmevo.app.ui.deal.page.searchresult.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.device.DeviceInfo;
import app.core.common.list.PageLoader;
import app.jallerel.binding.LayoutIds;
import app.deal.databinding.DealSearchResultBinding;
import app.ui.deal.page.list.DealLinkList;
import app.ui.deal.page.list.DealProductList;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import core.app.ui.binding.pager.PageItem;
import core.app.ui.binding.pager.BindingPagerAdapter;
import app.resource.keys.DealWord;
import app.resource.keys.ResGWord;

import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class DealSearchResultBinder extends BaseBinder<DealSearchResultViewModel, DealSearchResultBinding> {
    /**
     * Maps each tab layout id to the list that draws it; the PageItems built in bindTabs use the
     * same two ids.
     */
    private BindingPagerAdapter createAdapter() {
        BindingPagerAdapter adapter = new BindingPagerAdapter();
        adapter.registerBinding(LayoutIds.tab_deal_search_result_deals, new DealLinkList<>());
        adapter.registerBinding(LayoutIds.tab_deal_search_result_product, new DealProductList<>());
        return adapter;
    }

    private void bindTabs(DealSearchResultViewModel viewModel, DealSearchResultBinding binding) {
        if (DeviceInfo.isTablet()) {
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        final List<PageItem> tabs = new ArrayList<>();
        // A PageItem holds the layout id, the view model's loader as its data and the tab title;
        // list order puts the link tab at index 0 and the product tab at index 1.
        final PageItem linkTab = new PageItem(LayoutIds.tab_deal_search_result_deals, viewModel.getLinkSearchLoader(), DealWord.topMenuCoupons.getGlobalValue());
        tabs.add(linkTab);
        final PageItem productTab = new PageItem(LayoutIds.tab_deal_search_result_product, viewModel.getProSearchLoader(), DealWord.topMenuProducts.getGlobalValue());
        tabs.add(productTab);
        final BindingPagerAdapter adapter = createAdapter();
        binding.viewPager.setAdapter(adapter);

        final ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                //默认本页index是0
                int linkIndex = tabs.indexOf(linkTab);
                //记录当前选中的搜索类型：2为链接，3为商品
                DealSearchResultViewModel.searchType = pos == linkIndex ? 2 : 3;

                // The data of each PageItem is one of the view model's loaders, hence the cast to
                // PageLoader.
                PageLoader tab = (PageLoader) tabs.get(pos).data;
                tab.onTabSelected();
            }
        };
        // The listener is added before the items and the starting page are set, so the selection
        // made below reaches it.
        binding.viewPager.addOnPageChangeListener(listener);

        adapter.setItems(tabs);
        //目标页与当前页相同时不会回调onPageSelected，需手动触发
        int target = 0;
        // Any searchType other than 2 opens the product tab. Example: searchType 3 gives target 1,
        // and the pager starts at 0, so setCurrentItem(1) fires onPageSelected(1) and the product
        // loader is told. searchType 2 gives target 0, which equals the current item, so the
        // listener is called directly.
        if (DealSearchResultViewModel.searchType != 2) {
            target = tabs.indexOf(productTab);
        } else {
            target = tabs.indexOf(linkTab);
        }
        if (target != binding.viewPager.getCurrentItem()) {
            binding.viewPager.setCurrentItem(target);
        } else {
            listener.onPageSelected(target);
        }
    }

    private void bindToolbar(final DealSearchResultViewModel viewModel, final Toolbar toolbar) {
        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The clicked id is not checked; this command sends empty text, while a tap on the
                // toolbar itself sends its title.
                viewModel.navigationEvent.sendNavigationWithObject(20001, "");
            }
        }, MenuHelper.createMenuItem(1000, "", ResGWord.otherSearch.getGlobalValue()));

        toolbar.setTitle(viewModel.searchText);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.sendNavigation(1);
            }
        });

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.sendNavigationWithObject(20001, toolbar.getTitle());
            }
        });
    }

    @Override
    protected void onBind(FieldBinder field, DealSearchResultViewModel viewModel, DealSearchResultBinding binding) {
        bindToolbar(viewModel, binding.toolbar);
        bindTabs(viewModel, binding);
    }
}
