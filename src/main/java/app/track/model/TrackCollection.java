/*
 * Groups track records by track number together with two id sets. The containers are final, but
 * callers such as TrackInfoLoader fill their contents.
 */
package app.track.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.tracking.sync.model.TrackInfo;

// 包含订单信息以及各类型的 Id, 在处理原始数据时使用
public class TrackCollection {
    public final Map<String, TrackInfo> infoById = new HashMap<>();
    public final Set<String> addedIds = new HashSet<>();
    public final Set<String> missingIds = new HashSet<>();

}
