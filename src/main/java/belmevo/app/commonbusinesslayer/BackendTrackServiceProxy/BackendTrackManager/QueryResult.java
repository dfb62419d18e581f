package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import java.util.List;

import belmevo.app.trackingdal.TrackingDALModel;

/**
 * One event of ProxyQueryManager. code: 0 started, 1 partial results, 2 last results, -1 failed,
 * -2 cancelled. status: the manager's state afterwards (1 querying, 999 idle, -100 stopped, or the
 * error code). models: the numbers concerned, as stored.
 */
public class QueryResult {
    private final int code;
    private final int status;
    private final List<TrackingDALModel> models;
    private final Exception error;

    public QueryResult(int code, int status, List<TrackingDALModel> models, Exception error) {
        this.code = code;
        this.status = status;
        this.models = models;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<TrackingDALModel> getModels() {
        return models;
    }

    public Exception getError() {
        return error;
    }
}
