/*
 * Declares the sync parameters; the constructor accepts an unread message count and tracking data.
 */
package app.track.model;

/**
 * 执行同步数据所需要的参数
 */
public class SyncParams {
    public SyncParams(int numberOfUnreadMsg, TrackingData data) {

    }
}
