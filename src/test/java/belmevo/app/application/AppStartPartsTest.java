/*
 * Starts the app against the test server, then checks three things built at start: the unread
 * badge counts, the parcel index entry written after a parcel is stored, and the update prompt
 * opened when the server's version is newer.
 */
package belmevo.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.ui.base.dialog.version.VersionActivity;

/** What the app builds at its start: the unread badges, the update prompt and the parcel index. */
@RunWith(RobolectricTestRunner.class)
public class AppStartPartsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void badgesCountTheIndexFollowsAddsAndANewerVersionOpensTheUpdatePrompt() throws Exception {
        AppComponent component = YQApplication.getApplicationComponent();
        // Each of these two badge keys counts one unread item on a fresh start.
        assertEquals(1, component.getTreeCounter().getCount("注册提示"));
        assertEquals(1, component.getTreeCounter().getCount("Setting"));

        TrackingDALRealmManager dal = component.getTrackingDALRealmManager();
        // The model comes back from resetModel and is then filled and stored.
        TrackingDALModel model = dal.resetModel(new TrackingDALModel());
        model.setTrackNo("RB123456785CN");
        dal.upsert(model);
        // The indexing work runs on the main looper, so it must be idled before its log line
        // exists.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("belmevo.app.businesslayer.appindexing.b").stream()
                .anyMatch(log -> log.msg.contains("result?nums=RB123456785CN")));

        // The server offers version 7380: an installed 7000 may update.
        Application app = RuntimeEnvironment.getApplication();
        // The installed version code must sit below the server's 7380 for the state to become
        // CAN_UPDATE.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 7000;
        VersionChecker checker = component.getVersionChecker();
        ServerRule.await(checker::checkVersion);
        ServerRule.await(() -> checker.getVersionState() == VersionControlConstant.VersionState.CAN_UPDATE);
        // The prompt starts on the main looper after a delay, so one second of it is run before
        // the started activity is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(VersionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
