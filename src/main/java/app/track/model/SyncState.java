/*
 * Carries the working state of one sync run between stages; TrackInfoLoader reads details.ids and
 * writes removedInfos.
 */
package app.track.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 每一次执行同步时的状态
 */
public class SyncState {
    //OrderData
    public TrackingData trackData;  //更新时存储订单信息
    public HashMap<String, String> trackTags = new HashMap<>();

    //RequestInfo
    public final Set<String> pendingIds = new HashSet<>();        //新增或更新的订单号

    //QueryTrackInfo
    public TrackInfoDetail details;

    //HandleResult
    public  TrackCollection addedInfos;
    public  TrackCollection updatedInfos;
    /**
     * Set by TrackInfoLoader to the returned records plus the ids that were not returned.
     */
    public  TrackCollection removedInfos;
}
