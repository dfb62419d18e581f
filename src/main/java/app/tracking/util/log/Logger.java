package app.tracking.util.log;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import belmevo.app.fundamental.device.DeviceInfo;

/**
 * 日志工具：写入android.util.Log，统计事件以"Event"为tag写入。
 * <p>
 * Messages are format strings; the arguments fill them through String.format. A Throwable given as
 * the last argument is also passed to Log, so its stack trace is written.
 */
public class Logger {
    private static final String EVENT_TAG = "Event";

    /**
     * Set while a user is signed in; every event line carries it.
     */
    private static String userId;

    private Logger() {
    }

    /**
     * True when the application is built debuggable.
     */
    public static boolean isDebug() {
        return (DeviceInfo.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args), throwableOf(args));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args), throwableOf(args));
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, format(format, args), throwableOf(args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args), throwableOf(args));
    }

    /**
     * Logs the calling method together with the method that called it.
     */
    public static void trace() {
        // 0: getStackTrace, 1: trace, 2: the caller, 3: the caller's caller
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length > 3) {
            Log.d("Trace", stack[2] + " <- " + stack[3]);
        }
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void logEvent(String name, Bundle params) {
        Log.i(EVENT_TAG, "uid=" + userId + " " + name + " " + params);
    }

    public static void logEvent(String category, String action, String label) {
        Log.i(EVENT_TAG, "uid=" + userId + " " + category + " / " + action + " / " + label);
    }

    public static void reportTiming(String category, String variable, String label, long millis) {
        Log.i(EVENT_TAG, "uid=" + userId + " timing " + category + " / " + variable + " / " + label + " = " + millis + "ms");
    }

    public static void reportStat(String category, String action, String label, long value) {
        Log.i(EVENT_TAG, "uid=" + userId + " stat " + category + " / " + action + " / " + label + " = " + value);
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        return String.format(format, args);
    }

    private static Throwable throwableOf(Object... args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }
}
