/*
 * Seeds the tracking store with numbers and opens the result page on one of them. It waits until
 * the test server's data puts that number on screen, then acts on the page. A pull-to-refresh is
 * started by hand and polled until it stops. An archive call is followed until that number's page
 * disappears while another page stays. find comes from the shared Views helper.
 */
package belmevo.app.ui.track.page.trackresult;

import static belmevo.app.testing.Views.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.core.ui.track.detail.TrackDependencies;
import belmevo.app.application.YQApplication;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

/** The result page's pull-to-refresh ends with its query, and an archived number's page leaves the pager. */
@RunWith(RobolectricTestRunner.class)
public class TrackResultActionsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Each number gets a fresh model, reset by the store and upserted, so the pager can show a
     * page for each. The activity opens on shown, and the helper returns only once a TextView
     * showing that number exists.
     */
    private static TrackResultActivity open(String shown, String... trackNos) throws Exception {
        TrackingDALRealmManager dal = YQApplication.getInstance().getTrackingDal();
        for (String trackNo : trackNos) {
            TrackingDALModel model = dal.resetModel(new TrackingDALModel());
            model.setTrackNo(trackNo);
            dal.upsert(model);
        }
        TrackResultActivity page = Robolectric.buildActivity(TrackResultActivity.class,
                new Intent().putExtra("trackNo", shown)).setup().get();
        ServerRule.await(() -> find(page.getWindow().getDecorView(), TextView.class, shown) != null);
        return page;
    }

    @Test
    public void aPullRefreshEndsWhenItsQueryAnswers() throws Exception {
        TrackResultActivity page = open("JD014600003384721", "JD014600003384721");
        CustomRefreshLayout refresh = find(page.getWindow().getDecorView(), CustomRefreshLayout.class, null);
        // The user's pull: the spinner shows and the layout calls its listener.
        refresh.setRefreshing(true);
        // The listener sits in the private mListener field of SwipeRefreshLayout and is read by
        // reflection. Calling it directly runs the page's refresh as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // The spinner is still up right after the call. Refresh runs asynchronously, and only the
        // query's answer turns the spinner off.
        assertTrue(refresh.isRefreshing());
        ServerRule.await(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void anArchivedNumbersPageLeavesThePager() throws Exception {
        TrackResultActivity page = open("LX987654321DE", "9400111899223100000012", "LX987654321DE");
        View root = page.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "LX987654321DE"));
        // The archive tip is turned off first, so archive goes ahead without a tip in the way.
        TrackDependencies.getInstance().getAppSettings().setShowArchiveTip(false);
        page.getViewModel().createItemViewModel("LX987654321DE").archive();
        ServerRule.await(() -> find(root, TextView.class, "LX987654321DE") == null);
        assertNull(find(root, TextView.class, "LX987654321DE"));
        // The other number's page stays, which shows that only the archived page left the pager.
        assertNotNull(find(root, TextView.class, "9400111899223100000012"));
    }
}
