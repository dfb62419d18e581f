package app.sync.tracking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.core.ui.track.detail.TrackDependencies;
import app.injection.AppComponent;
import belmevo.app.application.YQApplication;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/** OrderSyncEventHandler, built with the sync presenter: signing in keeps the parcels added before, signing out deletes them. */
@RunWith(RobolectricTestRunner.class)
public class SignInOutParcelsTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    public void signingInKeepsTheParcelsAndSigningOutDeletesThem() throws Exception {
        TrackDependencies.getInstance().getTrackSyncPresenter();
        TrackingDALRealmManager dal = YQApplication.getInstance().getTrackingDal();
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo("RB123456785CN");
        dal.resetModel(model);
        dal.upsert(model);

        ServerRule.signUp("sam@mail.example", "secret-5");
        // Signed in through this application's own graph.
        AppComponent app = YQApplication.getInstance().getAppComponent();
        AtomicReference<ApiResponse<Object>> login = new AtomicReference<>();
        app.getStorage().send(app.getSession().buildLogin("sam@mail.example", "secret-5", "", login::set, e -> { }));
        ServerRule.await(() -> login.get() != null);
        assertNotNull(dal.getModelByTrackNo("RB123456785CN"));
        app.getNetwork().signOut();
        assertNull(dal.getModelByTrackNo("RB123456785CN"));
    }
}
