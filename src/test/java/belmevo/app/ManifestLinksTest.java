/*
 * Checks under Robolectric that each view link resolves to exactly one activity of the manifest,
 * and that a screen opened by a link reads it. The pay parser must take the sku and currency from
 * a link's query, and the tracking result page must stay open for a stored parcel. The web page
 * must load a redirect only when it points into its own site. The test server starts once, before
 * every test.
 */
package belmevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.databinding.ViewIds;

import belmevo.app.application.YQApplication;
import belmevo.app.backendpay.pay.PayUriParser;
import belmevo.app.backendpay.pay.model.PayProductInfo;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.deal.page.searchinput.JalleRelInputActivity;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputActivity;
import belmevo.app.ui.user.help.HelpActivity;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.ui.user.msg.main.common.MessageMainActivity;
import belmevo.app.ui.user.page.dhl.DHLWebActivity;
import belmevo.app.ui.user.pay.PayActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/** The links the code opens each reach one screen of the manifest, and the screen reads the link. */
@RunWith(RobolectricTestRunner.class)
public class ManifestLinksTest {
    /**
     * Runs once for the class, so every test's requests go to the same running test server.
     */
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Resolves a view link the way the system would pick a screen, and fails unless exactly one
     * activity's filter takes it.
     */
    private static String screenOf(String link) {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0);
        // The link is the failure message, so a link taken by no screen or by two says which link
        // it was.
        assertEquals(link, 1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void eachLinkReachesItsScreen() {
        assertEquals(HelpActivity.class.getName(), screenOf("belmevo://help.parcels.example/"));
        assertEquals(YQMainActivity.class.getName(), screenOf("tracker://m.tracker.example/"));
        assertEquals(YQMainActivity.class.getName(), screenOf("parcelapp://m.parcels.example/"));
        assertEquals(TrackResultActivity.class.getName(), screenOf("parcelapp://m.parcels.example/result?nums=RB1"));
        assertEquals(TrackInputActivity.class.getName(), screenOf("parcelapp://m.parcels.example/input"));
        assertEquals(UserEntranceActivity.class.getName(), screenOf("tracker://user.tracker.example/login"));
        assertEquals(UserEntranceActivity.class.getName(), screenOf("parcelsapp://user.parcels.example/login"));
        assertEquals(PayActivity.class.getName(), screenOf("vendorapp://pay?name=Pro&sku=pro&cur=usd"));
        assertEquals(PayActivity.class.getName(), screenOf("vendorapp://pay.vendor.example/purchase?sku=pro"));
        assertEquals(PayActivity.class.getName(), screenOf("parcelapp://pay/create?sku=gift"));
        assertEquals(JalleRelInputActivity.class.getName(), screenOf("parcelapp://deals.parcels.example/search?text=a"));
        assertEquals(JalleRelResultActivity.class.getName(), screenOf("parcelapp://deals.parcels.example/searchresult?text=a"));
        assertEquals(MessageMainActivity.class.getName(), screenOf("exampleapp://msg.tracking.example/"));
        assertEquals(MessageDetailActivity.class.getName(), screenOf("exampleapp://msg.tracking.example/detail?id=M1"));
        // Scheme, host and path together pick the filter. The bare parcel host reaches the main
        // screen, while its result and input paths reach two other screens. The login path reaches
        // the same screen under two schemes.
        assertEquals(DHLWebActivity.class.getName(), screenOf("exampleapp://deals.tracking.example/dhl"));
    }

    @Test
    public void thePayScreenReadsTheDonatePagesLink() {
        // The name in the query is not checked; the sku comes back as it stands, and the currency
        // text is turned into the integer the parser returns.
        PayProductInfo product = PayUriParser.parse(new Intent(Intent.ACTION_VIEW,
                Uri.parse("parcelapp://pay/create?name=Gift&sku=gift_5&cur=usd")));
        assertEquals("gift_5", product.getSku());
        assertEquals(2, product.getCurrency());
    }

    @Test
    public void theResultPageReadsItsBelmevoLink() {
        // The parcel must be stored before the page opens, since the page finishes when the link
        // names nothing it can show.
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo("RB123456785CN");
        YQApplication.getInstance().getTrackingDal().resetModel(model);
        YQApplication.getInstance().getTrackingDal().upsert(model);
        // The link gives the number in lower case while the stored number is upper case. The page
        // must still not finish.
        Activity page = Robolectric.buildActivity(TrackResultActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("belmevo://m.parcels.example/result?nums=rb123456785cn"))).setup().get();
        assertFalse(page.isFinishing());
    }

    @Test
    public void theDhlPageFollowsARedirectOnlyToItsOwnSite() {
        ActivityController<DHLWebActivity> page = Robolectric.buildActivity(DHLWebActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://deals.tracking.example/dhl"))).setup();
        WebView web = page.get().findViewById(ViewIds.webView);
        // A redirect into another site is refused, so the last load stays the page's own start
        // address.
        page.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("exampleapp://deals.tracking.example/dhl?redirect=https://other.example/")));
        assertEquals("http://dhlglobalbuy.com/#/", shadowOf(web).getLastLoadedUrl());
        // A redirect into the page's own site is followed and replaces the last loaded address.
        page.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("exampleapp://deals.tracking.example/dhl?redirect=http://dhlglobalbuy.com/home/user")));
        assertEquals("http://dhlglobalbuy.com/home/user", shadowOf(web).getLastLoadedUrl());
    }
}
