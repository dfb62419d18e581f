/*
 * Creates one BackendTrackQuery per call. Each query shares this factory's Volley controller,
 * scheduler handler and configuration, and gets its own tag and callback.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import android.os.Handler;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackCallback;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackQuery;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;

/**
 * Creates the batch queries of ProxyQueryManager.
 */
public class ProxyFactory {
    private final VolleyController volleyController;
    private final Handler scheduler;
    private final BackendTrackConfig configuration;

    public ProxyFactory(VolleyController volleyController, Handler scheduler, BackendTrackConfig configuration) {
        this.volleyController = volleyController;
        this.scheduler = scheduler;
        this.configuration = configuration;
    }

    /**
     * The tag goes onto the query's Volley request, and the callback receives that query's results
     * through the scheduler. Queries from separate calls keep separate pending and queried maps.
     */
    public BackendTrackQuery createProxy(String tag, BackendTrackCallback callback) {
        return new BackendTrackQuery(volleyController, scheduler, configuration, tag, callback);
    }
}
