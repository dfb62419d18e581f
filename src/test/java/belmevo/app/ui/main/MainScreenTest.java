/*
 * Drives the main activity under Robolectric with VIEW intents, against the test server started
 * once for the class. A number in a link leads to a started copy-number activity, whether the link
 * comes at launch or through onNewIntent. The first test then confirms that activity's dialog and
 * polls the tracking store until the server's result is saved. The store row for the test number
 * is deleted before each test, so every launch sees it as not yet added.
 */
package belmevo.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;

/** The main screen hands its link to the parcel list, and keeps its tab when it is recreated. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Before
    public void notYetAdded() {
        YQApplication.getInstance().getTrackingDal().deleteByPrimaryKeys("RB123456785CN");
    }

    /**
     * Builds the activity with the link as its data, takes it through setup and drains the main
     * looper. Work posted during start-up, such as starting the copy activity, has then run before
     * callers inspect the result.
     */
    private static ActivityController<YQMainActivity> main(String link) {
        ActivityController<YQMainActivity> main = Robolectric.buildActivity(YQMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void aNumberInTheLinkIsOfferedAndOnceAddedQueried() throws Exception {
        Intent copy = shadowOf(main("belmevo://m.parcel.example/?nums=RB123456785CN").get()).getNextStartedActivity();
        assertEquals(CopyTrackNoActivity.class.getName(), copy.getComponent().getClassName());
        // Replays the recorded intent to build the copy activity with the same extras. The
        // positive button of its latest dialog then adds the number.
        Robolectric.buildActivity(CopyTrackNoActivity.class, copy).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The track result is set only once the server has answered. Polling here, instead of
        // asserting at once, keeps the test from racing that request.
        ServerRule.await(() -> YQApplication.getInstance().getTrackingDal().getModelByTrackNo("RB123456785CN").getTrackRet() != null);
        TrackingDALModel added = YQApplication.getInstance().getTrackingDal().getModelByTrackNo("RB123456785CN");
        assertEquals(Integer.valueOf(40), added.getPackageState());
    }

    @Test
    public void aLinkReachingTheRunningScreenIsOffered() {
        ActivityController<YQMainActivity> main = main("belmevo://m.parcel.example/");
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://m.parcel.example/?nums=RB123456785CN")));
        ShadowLooper.idleMainLooper();
        Intent copy = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("RB123456785CN", copy.getStringExtra("trackNo"));
    }

    @Test
    public void aRecreatedScreenKeepsItsTab() {
        ActivityController<YQMainActivity> main = main("belmevo://m.parcel.example/");
        main.get().getViewModel().selectedTab.set(2);
        // recreate runs a full destroy and create cycle with saved state. The selected tab must
        // come back from that state, and the pager's current item must follow the restored value.
        main.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(2), main.get().getViewModel().selectedTab.get());
        assertEquals(2, ((ViewPager) main.get().findViewById(R.id.view_pager)).getCurrentItem());
    }
}
