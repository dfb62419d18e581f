/*
 * Holds the order ids being processed and their sync models by id; TrackInfoLoader queries exactly
 * the ids in this set.
 */
package app.track.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.tracking.sync.model.TrackInfoSyncModel;

// 当前正在处理的订单
public class TrackInfoDetail {
    public final Set<String> ids = new HashSet<>();
    public final Map<String, TrackInfoSyncModel> detailsById = new HashMap<>();

}
