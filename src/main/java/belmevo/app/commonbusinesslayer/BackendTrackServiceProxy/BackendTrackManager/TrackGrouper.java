package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import java.util.Set;

/**
 * Rewrites a set of requests before they are queried.
 */
public interface TrackGrouper {
    Set<BackendTrackRequest> group(Set<BackendTrackRequest> set);
}
