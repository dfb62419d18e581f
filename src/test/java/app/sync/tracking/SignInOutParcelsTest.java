package app.sync.tracking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.account.request.AccountChangedEvent;
import app.core.ui.track.detail.TrackDependencies;
import app.injection.AppComponent;
import belmevo.app.application.YQApplication;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/** OrderSyncEventHandler, built with the sync presenter: signing up keeps the parcels added before, signing out deletes them. */
@RunWith(RobolectricTestRunner.class)
public class SignInOutParcelsTest {
    private static final String EMAIL = "ray@mail.example";

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void signingInKeepsTheParcelsAndSigningOutDeletesThem() throws Exception {
        // This application's own graph (the class's static one may be an earlier test's), whose account
        // state the sync presenter's handler follows.
        AppComponent.getInstance();
        AppComponent app = YQApplication.getInstance().getAppComponent();
        TrackDependencies.getInstance().getTrackSyncPresenter();
        TrackingDALRealmManager dal = YQApplication.getInstance().getTrackingDal();
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo("RB123456785CN");
        dal.resetModel(model);
        dal.upsert(model);

        AtomicReference<ApiResponse> sent = new AtomicReference<>();
        app.getStorage().send(app.getSession().buildRegister(EMAIL, "", false, false, sent::set, e -> { }));
        ServerRule.await(() -> sent.get() != null);
        String code = JsonParser.parseString(ServerRule.get("/__test/code?email=" + EMAIL)).getAsJsonObject().get("code").getAsString();
        AtomicReference<ApiResponse> filled = new AtomicReference<>();
        app.getStorage().send(app.getSession().buildProfileFill(EMAIL, code, "secret-5", "secret-5", r -> filled.set(r), e -> { }));
        ServerRule.await(() -> filled.get() != null);
        assertNotNull(app.getNetwork().getCurrentUser());
        assertNotNull(dal.getModelByTrackNo("RB123456785CN"));
        app.getNetwork().signOut();
        assertNull(dal.getModelByTrackNo("RB123456785CN"));
    }

    @Test
    public void switchingToAnotherUserMarksTheParcelsAsNew() {
        // A parcel synced to the old account has its sync record; after the switch it counts as new
        // (a parcel without a record), so the next sync submits it to the new account.
        TrackingDALRealmManager dal = new TrackingDALRealmManager();
        OrderSyncDAO records = new OrderSyncDAO();
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo("RB123456799CN");
        dal.resetModel(model);
        dal.upsert(model);
        OrderSyncDALModel record = new OrderSyncDALModel();
        record.setTrackNo("RB123456799CN");
        record.setSyncJson(model.getSyncJson());
        records.upsert(record);

        new OrderSyncEventHandler(dal, records, AppComponent.getInstance().getNetwork())
                .onEventMainThread(new AccountChangedEvent(0, 0, true, 1));
        assertNotNull(dal.getModelByTrackNo("RB123456799CN"));
        assertTrue(records.findAll().isEmpty());
    }
}
