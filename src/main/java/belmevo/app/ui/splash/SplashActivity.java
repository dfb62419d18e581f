/*
 * Splash screen that shows a background image, then hands off after a 300 ms delay counted from
 * the end of the image load. The hand-off always fires the app's deep-link view intent. It then
 * either starts the guide pages, when the stored guide version is old, or dispatches a push
 * payload carried in the launch extras. Finally it finishes with a fade. One shared runnable
 * drives the hand-off, so it can be cancelled in onDestroy and re-posted after an out-of-memory
 * error.
 */
package belmevo.app.ui.splash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;
import app.ui.startup.GuidePagePrefs;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.businesslayer.fcm.PushDispatcher;
import belmevo.app.businesslayer.fcm.model.PushPayload;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;

public class SplashActivity extends YQActivity {
    private static final String logTag = SplashActivity.class.getSimpleName();

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * A single instance is kept in a field so the same object can be removed later; a fresh lambda
     * per post could not be cancelled.
     */
    private Runnable hideRunnable = () -> {
        openNextScreen();
    };

    @Override
    protected void onDestroy() {
        // Drops a still-pending hand-off so openNextScreen never runs against a destroyed
        // activity.
        MainThreadScheduler.removeCallbacks(hideRunnable);
        super.onDestroy();
    }

    /**
     * Starts the deep-link screen first, then chooses between the guide and push handling, and
     * always finishes this activity at the end.
     */
    private void openNextScreen() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://m.parcel.example/")));

        GuidePagePrefs guidePagePrefs = YQApplication.getInstance().getGuidePagePrefs();
        // Integer division by 100 sets the threshold. Any stored value below 2700 shows the guide:
        // for example 25 gives 0 and 2650 gives 26, both showing it, while 2700 gives 27 and skips
        // it.
        if (guidePagePrefs.getShowVersion() / 100 <= 26) // 记录保存的参数为 3位版本号， 过去参数 为2位数字
        {
            // The current version code is saved before the guide is shown, so the next launch
            // compares against it. The guide does not repeat unless that code divided by 100 is 26
            // or less.
            guidePagePrefs.setShowVersion(DeviceInfo.getVersionCode());
            //看引导页
            MainThreadScheduler.post(() -> {
                Intent i = new Intent(SplashActivity.this, GuidePagesActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
            });
        } else {
            // Push handling runs only on the non-guide path. The extras must contain a "payload"
            // string holding JSON for PushPayload.
            Bundle fcmExtra = getIntent().getExtras();
            if (fcmExtra != null && fcmExtra.containsKey("payload")) {
                EventLogger.logEvent("推送服务", "收到推送");
                try {
                    Logger.info(logTag, "收到推送： %s", fcmExtra.getString("payload"));
                    PushPayload pushPayload = new Gson().fromJson(fcmExtra.getString("payload"), PushPayload.class);
                    boolean result = PushDispatcher.dispatch(this, pushPayload);
                    if (!result) {
                        EventLogger.logEvent("推送服务", "推送未成功处理: %s " + pushPayload.toString());
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "解析FCM推送异常: %s", e);
                }
            }
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_splash);
        ImageView iv = (ImageView) findViewById(R.id.iv);

        // A null URL takes the branch below that uses the bundled default image.
        String bgSrc = YQApplication.getInstance().getSplashImageProvider().getImageUrl(getResources());
        try {
            if (bgSrc != null) {

                // The image skips the memory cache but is stored on disk, and the default drawable
                // serves as the error image. Both listener callbacks schedule the same 300 ms
                // hand-off, so navigation happens whether the load succeeds or fails. Returning
                // false lets Glide still put the loaded or error drawable into iv.
                Glide.with(this).load(bgSrc)
                        .apply(new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(ResourceUtils.getDrawableCompat(this, R.drawable.splash_default))
                        ).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        MainThreadScheduler.postDelayed(hideRunnable, 300);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        MainThreadScheduler.postDelayed(hideRunnable, 300);
                        return false;
                    }
                }).into(iv);
            } else {
                // Here the delay starts right away rather than after the load completes.
                Glide.with(this).load(ResourceUtils.getDrawableCompat(this, R.drawable.splash_default)).into(iv);
                MainThreadScheduler.postDelayed(hideRunnable, 300);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            System.gc();
            MainThreadScheduler.removeCallbacks(hideRunnable);
            MainThreadScheduler.postDelayed(hideRunnable, 300);
        }
    }
}
