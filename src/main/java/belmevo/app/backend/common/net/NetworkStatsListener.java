/*
 * Logs every finished, uncancelled TrackedRequest to EventLogger as a success or a failure, keyed
 * by its API name. It then reports the request's network time by host and API name, subject to
 * NetworkStats sampling. It registers itself on the NetworkClient when constructed, so creating
 * one is enough to start receiving callbacks.
 */
package belmevo.app.backend.common.net;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.request.TrackedRequest;

public class NetworkStatsListener implements RequestQueue.RequestFinishedListener {
    public NetworkStatsListener(NetworkClient networkClient) {
        networkClient.addRequestFinishedListener(this);
    }

    @Override
    public void onRequestFinished(Request request) {
        if (request.isCanceled())
            return;

        if (!(request instanceof TrackedRequest))
            return;

        TrackedRequest trackedRequest = (TrackedRequest) request;
        String trackingMessage = trackedRequest.getApiName();
        Exception error = trackedRequest.getError();
        if (error != null) {
            // The failure detail joins the exception's class and its message with no separator.
            EventLogger.logEvent(trackingMessage, false,
                    error.getClass() + error.getMessage());
        } else {
            EventLogger.logEvent(trackingMessage, true, null);
        }
        // Any exception from parsing the URL or reporting the timing is logged here, so it never
        // leaves the queue's finish callback.
        try {
            NetworkStats.reportNetworkTime(Uri.parse(trackedRequest.getUrl()).getHost(),
                    trackedRequest.getApiName(),
                    trackedRequest.getNetworkTimeConsuming());
        } catch (Exception e) {
            Logger.error("NetworkLogUtils", "统计API耗时异常：%s", e);
        }
    }
}
