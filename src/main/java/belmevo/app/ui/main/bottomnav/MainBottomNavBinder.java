package belmevo.app.ui.main.bottomnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.trackmain.page.TrackMainFragment;
import app.ui.binding.PageMainBinding;
import belmevo.app.R;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

/**
 * The main screen's tabs: one page per tab id of BottomNavTabs in the pager, one item per tab in
 * the bottom navigation, and the page follows the view model's selected tab.
 */
public class MainBottomNavBinder extends BaseBinder<YQMainViewModel, PageMainBinding> {
    private final FragmentManager fragmentManager;
    private final String url;

    /**
     * The window is taken for the tab pages' sake: the parcel list gets its activity's link as its "url" argument.
     */
    public MainBottomNavBinder(FragmentManager fragmentManager, Window window) {
        this.fragmentManager = fragmentManager;
        this.url = ((Activity) window.getContext()).getIntent().getDataString();
    }

    @Override
    protected void onBind(FieldBinder binder, YQMainViewModel viewModel, final PageMainBinding binding) {
        final List<Integer> tabIds = BottomNavTabs.getTabIds();
        final List<Class<? extends Fragment>> pages = BottomNavTabs.getFragmentClasses();

        binding.mainPager.setAdapter(new TabPagesAdapter(fragmentManager, tabIds, pages, url));
        // Every page stays alive, so switching tabs keeps each page's state.
        binding.mainPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        // The page follows the selected tab, which the view model keeps: the pager restores no position of its own.
        binding.mainPager.setSaveEnabled(false);

        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        adapter.registerBinder(R.layout.item_main_bottom_nav_common, new CommonTabItemBinder());
        adapter.registerBinder(R.layout.item_main_bottom_nav_deals, new BottomNavItemBinding());
        adapter.registerBinder(R.layout.item_main_bottom_nav_ship, new TabBarBinder());
        // One row, each tab one span wide.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(binding.getRoot().getContext(), Math.max(1, tabIds.size()));
        RecyclerViews.initRecyclerView(binding.pagerList, adapter, null, layoutManager);
        adapter.setItems(BottomNavTabs.createItems(viewModel));

        binder.bindOneField(viewModel.selectedTab, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer tab) {
                // A tab that is not in the bar (e.g. deals while hidden) leaves the page as it is.
                int position = tabIds.indexOf(tab);
                if (position >= 0) {
                    binding.mainPager.setCurrentItem(position, false);
                }
                return new FieldBinder[0];
            }
        });
    }

    private static class TabPagesAdapter extends FragmentPagerAdapter {
        private final FragmentManager fragmentManager;
        private final List<Integer> tabIds;
        private final List<Class<? extends Fragment>> pages;
        private final String url;

        TabPagesAdapter(FragmentManager fragmentManager, List<Integer> tabIds, List<Class<? extends Fragment>> pages, String url) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentManager = fragmentManager;
            this.tabIds = tabIds;
            this.pages = pages;
            this.url = url;
        }

        @Override
        public Fragment getItem(int position) {
            Class<? extends Fragment> page = pages.get(position);
            Fragment fragment = fragmentManager.getFragmentFactory().instantiate(page.getClassLoader(), page.getName());
            if (fragment instanceof TrackMainFragment) {
                Bundle arguments = new Bundle();
                arguments.putString("url", url);
                fragment.setArguments(arguments);
            }
            return fragment;
        }

        /**
         * A page is kept under its tab's id, so a screen recreated with other tabs (the zh-CN tab 3) finds each page at its tab.
         */
        @Override
        public long getItemId(int position) {
            return tabIds.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
