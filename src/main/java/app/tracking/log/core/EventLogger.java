package app.tracking.log.core;

import android.util.Log;

/**
 * 统计事件：按"类别 / 操作 / 标签"写入android.util.Log，tag为"Event"。
 */
public class EventLogger {
    private static final String TAG = "Event";

    private EventLogger() {
    }

    public static void logEvent(String category, String action) {
        Log.i(TAG, category + " / " + action);
    }

    public static void logEvent(String category, String action, String label) {
        Log.i(TAG, category + " / " + action + " / " + label);
    }

    /**
     * An outcome event: the name of what was done, whether it succeeded, and a detail (an error
     * message or a value).
     */
    public static void logEvent(String name, boolean success, String detail) {
        Log.i(TAG, name + " / " + (success ? "成功" : "失败") + " / " + detail);
    }
}
