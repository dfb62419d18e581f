package belmevo.app.trackingdal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.testing.ServerRule;

/** A number queried through ProxyQueryManager is stored through TrackingDALRealmManager with the server's events. */
@RunWith(RobolectricTestRunner.class)
public class TrackQueryTest {
    private TrackingDALRealmManager dal;
    private ProxyQueryManager queries;

    /**
     * Runs once, before Robolectric builds any test's application, so the app picks up the server
     * address property that start sets.
     */
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Taken again for each test, as Robolectric gives each test a fresh application.
     */
    @Before
    public void graph() {
        dal = YQApplication.getInstance().getTrackingDal();
        queries = YQApplication.getInstance().getProxyQueryManager();
    }

    private TrackEventInfo query(String trackNo) throws Exception {
        TrackingDALModel model = new TrackingDALModel();
        model.setTrackNo(trackNo);
        dal.resetModel(model);
        dal.upsert(model);
        // The model read back from the store is passed, not the local one, so tracking works on
        // what was saved.
        queries.startTrackingModels(Collections.singletonList(dal.getModelByTrackNo(trackNo)));
        // await gives up after 20 seconds, so a manager stuck at state 1 surfaces as failed
        // assertions rather than a hang.
        ServerRule.await(() -> queries.getState() != 1);
        return new Gson().fromJson(dal.getModelByTrackNo(trackNo).getTrackResult(), TrackEventInfo.class);
    }

    @Test
    public void aKnownNumberIsStoredWithTheServersEvents() throws Exception {
        TrackEventInfo info = query("RB123456785CN");
        TrackingDALModel stored = dal.getModelByTrackNo("RB123456785CN");
        assertEquals(Integer.valueOf(1), stored.getTrackRet());
        assertEquals(Integer.valueOf(40), stored.getPackageState());
        assertEquals(3, info.getPrimaryEvents().size());
        assertFalse(info.getSecondaryEvents().isEmpty());
        assertTrue(stored.getLatestEvent().contains("Delivered"));
    }

    @Test
    public void anUnknownNumberIsStoredWithNoEvents() throws Exception {
        TrackEventInfo info = query("ZZ000000001ZZ");
        TrackingDALModel stored = dal.getModelByTrackNo("ZZ000000001ZZ");
        assertEquals(Integer.valueOf(0), stored.getPackageState());
        // A result JSON that omits the event lists parses to null, so null and empty both pass.
        assertTrue(info.getPrimaryEvents() == null || info.getPrimaryEvents().isEmpty());
        assertTrue(info.getSecondaryEvents() == null || info.getSecondaryEvents().isEmpty());
    }
}
