/*
 * Bundles order-related models and id sets for a sync. models, changedModels and deletedIds may be
 * replaced wholesale, while the read, unread and pending id sets are final and only their contents
 * can change.
 */
package app.track.model;

import java.util.HashSet;
import java.util.Set;

import belmevo.app.trackingdal.TrackingDALModel;

/**
 * 与订单相关的数据
 */
public class TrackingData {
    public Set<TrackingDALModel> models =  new HashSet<>();
    public Set<TrackingDALModel> changedModels =  new HashSet<>();
    public Set<String> deletedIds =  new HashSet<>();
    public final Set<String> readIds = new HashSet<>();
    public final Set<String> unreadIds = new HashSet<>();
    public final Set<String> pendingIds = new HashSet<>();
}
