/*
 * Receives the captcha bitmap from CaptchaManager, or null when the image request failed.
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.graphics.Bitmap;

/**
 * 图片加载回调接口
 */
public interface CaptchaImageCallback {
    void onImageReceived(Bitmap bitmap);
}
