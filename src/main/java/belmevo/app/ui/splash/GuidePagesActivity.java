/*
 * Shows a three-page guide in a ViewPager with a circle indicator whose colours follow dark mode.
 * The pages are fragment instances created up front and served by a simple list-backed adapter.
 * Back is ignored, so the guide closes only through two clickable controls. The button opens the
 * user entrance screen first when nobody is logged in. The text control just finishes.
 */
package belmevo.app.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import app.ui.binding.IndicatorPageBinding;
import app.resource.keys.ResV6APPSplash;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;

public class GuidePagesActivity extends YQActivity {

    /**
     * Because super is not called, nothing is written to outState, including the pager's fragment
     * state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally saves no state.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndicatorPageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_pages);
        ViewPager viewPager = binding.pager;
        FragmentManager fm = getSupportFragmentManager();

        binding.setTextValue("f00e");
        // Unlike the button below, this control only closes the guide and never opens the login
        // screen. The exit animation mirrors the slide-in used when the guide is started.
        binding.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.true_fade_in, R.anim.slide_out_bottom);
            }
        });

        // List order is page order, so index 0 is the welcome page and index 2 the notification
        // page; getItem reads these indices directly.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new WelcomeGuideFragment());
        fragments.add(new AllInOneGuideFragment());
        fragments.add(new NotificationGuideFragment());

        GuidePagesAdapter adapter = new GuidePagesAdapter(fm, fragments);
        viewPager.setAdapter(adapter);

        CirclePageIndicator pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Dark mode uses translucent white for the filled and empty dots; light mode uses the main
        // colour and a fixed light blue.
        if (ResourceUtils.isDarkMode(this)) {
            pageIndicator.setFillColor(ResourceUtils.getContextColor(this, R.color.white_transparent_38));
            pageIndicator.setPageColor(ResourceUtils.getContextColor(this, R.color.white_transparent_12));
        } else {
            pageIndicator.setFillColor(ResourceUtils.getContextColor(this, R.color.main_color_500));
            pageIndicator.setPageColor(Color.parseColor("#B2C3E1"));
        }
        pageIndicator.setRadius(ResourceUtils.getDimenPixelSize(R.dimen.radius));
        pageIndicator.setSnap(true);
        pageIndicator.setStrokeWidth(0);
        pageIndicator.setViewPager(viewPager);
        // With three pages and a limit of 4, every page stays within the offscreen range of any
        // other. For example, from page 0 the kept range reaches index 4, which covers pages 0
        // through 2, so no fragment is destroyed while swiping.
        viewPager.setOffscreenPageLimit(PAGE_LIMIT);
        // The list is never modified, so the count stays 3; this only makes the pager and
        // indicator re-read the adapter after setup.
        adapter.notifyDataSetChanged();

        binding.setButtonText(ResV6APPSplash.btnOk.getGlobalValue());
        binding.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user just leaves the guide. Otherwise the entrance screen is started
                // before this activity finishes, so it takes the guide's place.
                if (!YQApplication.getInstance().getUserManager().isLoggedIn()) {
                    Intent entrance = new Intent(GuidePagesActivity.this, UserEntranceActivity.class);
                    startActivity(entrance);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
                }
                finish();
            }
        });
    }

    /**
     * Number of pages kept alive on each side of the current page; it exceeds the page count so
     * all pages stay created.
     */
    private static final int PAGE_LIMIT = 4;

    /**
     * Adapter backed by the prebuilt fragment list. FragmentPagerAdapter calls getItem only when
     * the FragmentManager holds no fragment for a position yet, so each list instance is used the
     * first time its page is shown.
     */
    public static class GuidePagesAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public GuidePagesAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Delegates to the default, which reports every page as unchanged, so notifyDataSetChanged
         * never replaces an existing page.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * The guide therefore closes only through the button or the text control, both of which call
     * finish.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the guide pages.
    }
}
