package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import java.util.List;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackNoRequest;

/**
 * 后台查询结果回调
 */
public interface BackendTrackCallback {
    /**
     * @param proxy       the query that answered; its errorCode tells success (1) from failure (<= 0)
     * @param queriedList the results, null on failure
     * @param error       the network error, null on success
     */
    void onQueryResult(BackendTrackQuery proxy, List<TrackNoRequest> queriedList, Exception error);
}
