/*
 * Runs the launch path under Robolectric. launchSplash starts the splash activity, advances the
 * looper clock so its delayed handoff fires, and collects every activity start the application
 * recorded. Calling it twice in one test shows that the first launch starts one more activity than
 * the next, because the second call sees the state the first one left. The tab test lays out the
 * bottom bar by hand so its rows exist, clicks each row, and then sends deep links through
 * onNewIntent.
 */
package belmevo.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import belmevo.app.R;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/** The start: splash, guide pages on the first launch only, the main screen's tabs and its deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The main screen's link. launchSplash results are matched on this data, and the tab test
     * launches with it.
     */
    private static final Uri MAIN = Uri.parse("belmevo://m.parcel.example/");

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    private static List<Intent> launchSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the looper clock by three seconds and runs the delayed tasks due in that
        // window. A splash that waited longer would not be finishing, and the next assertion would
        // fail.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> started = new ArrayList<>();
        // Drains the application's queue of started intents. Each getNextStartedActivity call
        // removes one intent, so the list holds every start not yet taken and the next drain
        // starts empty.
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            started.add(i);
        }
        return started;
    }

    @Test
    public void firstLaunchShowsTheGuideAndItsStartOpensTheEntrance() {
        List<Intent> first = launchSplash();
        // The first launch starts two activities: the main screen, matched by its link, and the
        // guide, matched by its class. Their order is not checked, hence anyMatch.
        assertEquals(2, first.size());
        assertTrue(first.stream().anyMatch(i -> MAIN.equals(i.getData())));
        assertTrue(first.stream().anyMatch(i -> i.getComponent() != null
                && GuidePagesActivity.class.getName().equals(i.getComponent().getClassName())));

        // The second launch in the same test starts only the main screen, so the first launch left
        // a record that the guide was shown.
        List<Intent> second = launchSplash();
        assertEquals(1, second.size());
        assertEquals(MAIN, second.get(0).getData());

        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        View start = null;
        // Scans the touchable views for a TextView reading exactly Start. If several match, the
        // last one wins.
        for (View v : guide.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "Start".contentEquals(((TextView) v).getText())) {
                start = v;
            }
        }
        assertNotNull(start);
        start.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(UserEntranceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bottomTabsSwitchPagesAndDeepLinksSelectTabs() {
        ActivityController<YQMainActivity> main = Robolectric.buildActivity(YQMainActivity.class,
                new Intent(Intent.ACTION_VIEW, MAIN)).setup();
        ShadowLooper.idleMainLooper();
        RecyclerView bar = main.get().findViewById(R.id.bottom_view);
        ViewPager pager = main.get().findViewById(R.id.view_pager);
        // Measures and lays out the bar by hand at 1080 wide and at most 200 high. This gives the
        // layout manager row views to return from findViewByPosition.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());
        assertEquals(bar.getAdapter().getItemCount(), pager.getAdapter().getCount());
        // Clicks go from the last tab down to the first. If the pager begins on item 0, each click
        // moves it to a new item, so a click that did nothing fails the check.
        for (int i = bar.getAdapter().getItemCount() - 1; i >= 0; i--) {
            bar.getLayoutManager().findViewByPosition(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
        }

        // Deep links to the running screen arrive through onNewIntent. The user link selects item
        // 2 and the deals link selects item 1.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://user.parcelapp.example/")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://deals.parcelapp.example/")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
    }
}
