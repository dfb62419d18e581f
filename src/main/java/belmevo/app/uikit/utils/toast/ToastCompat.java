/*
 * Shows a toast-like message by adding itself as a window view on the current activity's
 * WindowManager, which it gets from the injected ToastWindowTracker. setText and the add and
 * remove work are posted to the main thread. show starts a two-second timer whose runnable is
 * cancel, and cancel removes the view and clears the showing flag. When no activity is tracked,
 * show does nothing.
 */
package belmevo.app.uikit.utils.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.databinding2.ButtonRes;
import app.databinding2.LayoutIds;
import app.core.databinding.inject.UiKitInjector;
import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.utils.ResourceUtils;

/***
 * 兼容toast 转成window形式
 */
public class ToastCompat extends LinearLayout {

    private final ToastWindowTracker windowTrackerProvider;
    private TextView textView;
    private Runnable hideRunnable;
    /**
     * True only between a successful addView and a successful removeViewImmediate; cancel relies
     * on it to skip removing a view that was never added.
     */
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public ToastCompat(Context context) {
        this(context, null);
    }

    public ToastCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastCompat(Context pContext, AttributeSet attrs, int defStyle) {
        super(pContext, attrs, defStyle);
        windowTrackerProvider = UiKitInjector.component.toastWindowTracker();
        init(pContext);
    }

    private void init(Context pContext) {
        LayoutInflater inflater = LayoutInflater.from(pContext);
        View v = inflater.inflate(LayoutIds.view_toast_compat, this);
        textView = (TextView) v.findViewById(android.R.id.message);
        // Kept as a single instance so that removeCallbacks in cancel matches the runnable posted
        // by show.
        hideRunnable = this::cancel;
    }

    public ToastCompat setText(final String pText) {
        MainThreadScheduler.runOnMain(() -> ToastCompat.this.textView.setText(pText));
        return this;
    }

    
    public void show() {
        MainThreadScheduler.runOnMain(() -> {
        final WindowManager.LayoutParams setParams = new WindowManager.LayoutParams();
        setParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        setParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable or touchable, so the message never takes input from the activity beneath
        // it; keep-screen-on holds while it is visible.
        setParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        setParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        setParams.packageName = DeviceInfo.getPackageInfo().packageName;
            setParams.windowAnimations = android.R.style.Animation_Toast;
        // Raised from the bottom edge by the margin_24 dimension, because gravity is BOTTOM.
        setParams.y = ResourceUtils.getDimenPixelSize(ButtonRes.margin_24);
            final WindowManager mWindowManager = windowTrackerProvider.getWindowManager();
            if (mWindowManager != null) {
        mWindowManager.addView(ToastCompat.this, setParams);
        showing = true;
        // Auto-hide after 2000 ms by running cancel.
        MainThreadScheduler.postDelayed(ToastCompat.this.hideRunnable, TimeUnit.SECONDS.toMillis(2));
            }
      });
    }
    public void cancel() {
        // The pending auto-hide is dropped before the showing check, so a manual cancel never
        // leaves a timer behind.
        MainThreadScheduler.removeCallbacks(hideRunnable);
        if (!showing) {
            return;
        }
        MainThreadScheduler.runOnMain(() -> {
        WindowManager mWindowManager = windowTrackerProvider.getWindowManager();
            if (mWindowManager != null) {
        try {
            mWindowManager.removeViewImmediate(ToastCompat.this);
            showing = false;
        } catch (Exception e) {
            // The error is only logged, and showing stays true.
            Logger.d("ToastCompat", "cancel toast error: %s", e);
            }
        }
        });
    }
}
