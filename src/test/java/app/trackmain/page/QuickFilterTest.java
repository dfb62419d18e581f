/*
 * Robolectric test of the parcel list's quick-filter dialog. A host activity adds
 * TrackMainFragment synchronously. The test then sends a navigation event through the fragment's
 * view model and idles the main looper so the dialog shows. Finally it clicks the row whose text
 * is Advanced filter and checks which activity was started next.
 */
package app.trackmain.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import belmevo.app.testing.ServerRule;
import belmevo.app.ui.track.page.trackfilter.TrackAdvancedFilterActivity;

/** The parcel list's quick-filter dialog offers the advanced filter, and picking it opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickFilterTest {
    public static class Host extends AppCompatActivity {
        /**
         * Held as a field so the test can reach the fragment's view model after setup.
         */
        final TrackMainFragment page = new TrackMainFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow attaches the fragment before onCreate returns, so setup() yields a host
            // whose page is already created.
            getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void theAdvancedChoiceOpensTheAdvancedFilter() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.page.getViewModel().navigationEvent.sendNavigationWithObject(20008, 0);
        // Runs the posted work that shows the dialog before the test looks the dialog up.
        ShadowLooper.idleMainLooper();

        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Stays -1 if no row matches; when several rows match, the loop keeps the last one.
        int advanced = -1;
        for (int i = 0; i < choices.getCount(); i++) {
            if ("Advanced filter".equals(choices.getItemAtPosition(i))) {
                advanced = i;
            }
        }
        choices.performItemClick(null, advanced, advanced);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TrackAdvancedFilterActivity.class.getName(), started.getComponent().getClassName());
    }
}
