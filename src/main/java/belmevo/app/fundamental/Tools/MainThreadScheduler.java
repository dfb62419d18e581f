package belmevo.app.fundamental.Tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行任务
 */
public class MainThreadScheduler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadScheduler() {
    }

    /**
     * The handler of the main looper.
     */
    public static Handler getInstance() {
        return handler;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
