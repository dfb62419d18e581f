/*
 * Shows short text messages on the main thread through MainThreadScheduler. When notifications are
 * enabled for the app, a platform Toast is used and the previous one is cancelled. Otherwise a
 * shared ToastCompat instance is reused. On Android R and later, messages go through a window
 * context on the default display, which is created on the first call and then kept in a static
 * field for all later toasts.
 */
package belmevo.app.uikit.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import belmevo.app.fundamental.device.DeviceInfo;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.utils.toast.ToastCompat;

@SuppressWarnings("WeakerAccess")
public class ToastUtils {

    /**
     * The last platform Toast shown, kept so the next message can cancel it.
     */
    private static Toast toast;
    /**
     * Created on first use and reused afterwards, with whichever context that first call supplied.
     */
    @SuppressLint("StaticFieldLeak")
    private static ToastCompat compatToast;
    /**
     * Created once on Android R and later, then substituted for every caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Cancels only the ToastCompat. A platform Toast in the toast field is left showing.
     */
    public static void cancelToast() {
        if (compatToast != null && compatToast.isShowing()) {
            compatToast.cancel();
        }
    }

    /**
     * 判断通知是否已经开放
     */
    public static boolean isNotificationEnabled(Context context) {
        // From Android N the NotificationManager answers directly. Earlier versions reach the
        // AppOpsManager checkOpNoThrow method and the OP_POST_NOTIFICATION field through
        // reflection.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return mNotificationManager.areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // Any reflection failure counts as enabled, which selects the platform Toast path.
                return true;
            }
        }
    }


    /**
     * 显示一个Toast消息，之前的消息会被取消
     */
    @SuppressLint("ShowToast")
    private static void showToastOnMainThread(final Context context, final String msg) {
        MainThreadScheduler.runOnMain(() -> {
            if (isNotificationEnabled(context)) {
                // Cancelling first means quick successive calls replace the message instead of
                // queueing behind it.
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            } else {
                if (compatToast == null) {
                    Context c;
                    // Before R the compat toast is built on the application context. From R on it
                    // uses the given context, which showToastInContext has already replaced with
                    // the window context.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        c = context.getApplicationContext();
                    } else {
                        c = context;
                    }
                    compatToast = new ToastCompat(c);
                }
                // Hides a compat toast that is still showing before its text is changed and it is
                // shown again.
                cancelToast();
                compatToast.setText(msg);
                compatToast.show();
            }

        });

    }

    @Deprecated
    public static void showToast(Context context, String msg) {
        showToastInContext(context, msg);
    }

    private static void showToastInContext(Context context, String msg) {
        // A null context shows nothing, including when DeviceInfo has no context for showMessage.
        if (context == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 在默认显示器上创建一个窗口上下文来展示Toast
            if (appContext == null) {
                DisplayManager displayManager = context.getSystemService(DisplayManager.class);
                // Built from the first caller's context and then reused for every later call,
                // whatever context those calls pass.
                appContext = context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
                        .createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
            }
            context = appContext;
        }
        showToastOnMainThread(context, msg);
    }

    public static void showMessage(String msg) {
        Context context = DeviceInfo.getContext();
        showToastInContext(context, msg);
    }
}
