/*
 * Drives a two-step captcha flow. requestImage makes a random token, fetches an image for it and
 * passes the bitmap to the image callback. validate sends the typed text with the same token and
 * reports 1, -1 or -2 to the validation callback. isRequestRunning checks both imageRequest and
 * validationRequest, so only one request of either kind runs at a time. The token is shared state:
 * it is set when an image is requested and cleared on image failure, after every validation
 * outcome and on cancelRequests, so each image allows exactly one validation attempt.
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.UUID;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.NetworkCommunication.request.NamedImageRequest;
import belmevo.app.fundamental.NetworkCommunication.request.NamedStringRequest;

/**
 * 负责处理验证码相关请求<br/>
 */
public class CaptchaManager {

    /**
     * TAG
     */
    protected static final String TAG = "belmevo.app.commonbusinesslayer.b.a";

    /**
     * 当图片获取后
     *
     * @param bitmap <note>
     *               如果请求失败 bitmap为null
     *               </note>
     */
    private void onImageLoaded(Bitmap bitmap) {
        // The request is cleared before the callback so the callback can immediately start a new
        // image request or a validation.
        imageRequest = null;
        if (imageListener != null) {
            imageListener.onImageReceived(bitmap);
        }
    }

    /**
     * 当验证完成后
     *
     * @param validationResult 返回 1 表示验证成功 -1 表示验证失败 -2 表示错误
     */
    private void onValidated(int validationResult) {
        // The token is dropped whatever the outcome, so even a rejected attempt needs a fresh
        // image before validate succeeds again.
        captchaToken = null;
        validationRequest = null;
        if (validationListener != null) {
            validationListener.onValidationResult(validationResult);
        }

    }

    private final RequestQueue requestQueue;
    private final CaptchaConfiguration configuration;

    /**
     * 创建验证码管理器<br/>
     * 该管理器如果有请求正在运行则无法进行新的请求
     *
     * @param network       网络访问
     * @param configuration 验证码配置
     */
    public CaptchaManager(VolleyController network, CaptchaConfiguration configuration) {
        requestQueue = network.getRequestQueue();
        this.configuration = configuration;

    }

    /**
     * 请求新的验证码图片<br/>
     *
     * @return <note> 如果请求成功返回true<br/>
     * 如果有请求正在运行则无法启动请求 返回false
     * </note>
     */
    public boolean requestImage() {
        Logger.info(TAG, "获得验证码");

        if (isRequestRunning()) {
            Logger.info(TAG, "有请求正在运行");
            return false;
        }

        Response.Listener<Bitmap> successListener = new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                Logger.info(TAG, "获得验证码图片成功 %s", response);
                onImageLoaded(response);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                captchaToken = null;
                onImageLoaded(null);
                Logger.info(TAG, "获得验证码图片失败 :%s : %s", error, error.getCause());
            }
        };

        // Each image gets a fresh token, and validate later sends this token so the server can
        // match the answer to the image.
        captchaToken = UUID.randomUUID().toString();

        String url = configuration.getImageUrl(captchaToken);

        // With the default configuration, the 150000 ms timeout, one retry and a backoff
        // multiplier of 1.0 allow up to two attempts, each with the same 150 s timeout.
        imageRequest = (NamedImageRequest) new NamedImageRequest(url, "验证码_图片请求",
                successListener, 0, 0, ImageView.ScaleType.CENTER, Bitmap.Config.RGB_565, errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(configuration.getRequestTimeout(), configuration.getRequestRetryCount(), 1.0F));

        requestQueue.add(imageRequest);

        return true;
    }

    /**
     * 判断是否有请求正在进行,尝试请求新验证码图片,或验证验证码时都会判断此值
     *
     * @return 如果有请求正在运行, 返回true, 否则false
     */
    public boolean isRequestRunning() {
        // A request that was canceled but is still referenced counts as not running.
        if (imageRequest != null && !imageRequest.isCanceled()) {
            Logger.info(TAG, "获得验证码请求正在运行");
            return true;
        } else if (validationRequest != null && !validationRequest.isCanceled()) {
            Logger.info(TAG, "验证请求正在运行");
            return true;
        }
        return false;
    }

    /**
     * 取消正在进行的请求
     */
    public void cancelRequests() {
        // Clearing the token makes validate return false until a new image has been requested.
        captchaToken = null;
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
        if (validationRequest != null) {
            validationRequest.cancel();
            validationRequest = null;
        }
    }

    //需要用到的Listener

    private NamedImageRequest imageRequest;
    private CaptchaImageCallback imageListener;
    private CaptchaValidationCallback validationListener;

    /**
     * 设置图片请求返回值监听器<br/>
     *
     * @param callback 回调方法
     */
    public void setImageListener(CaptchaImageCallback callback) {
        imageListener = callback;
    }

    /**
     * 设置验证请求反馈监听器<br/>
     *
     * @param callback 回调方法
     */
    public void setValidationListener(CaptchaValidationCallback callback) {
        validationListener = callback;
    }

    // 该验证码校验时所同时使用到的字符串密钥,该字符串在申请验证码时生成
    private String captchaToken;
    private NamedStringRequest validationRequest;

    /**
     * 向验证服务器发送验证请求
     *
     * @param captcha 验证码
     */
    public boolean validate(String captcha) {
        // Three checks run in order: empty text, a busy manager, then a missing token. Each
        // returns false without sending anything.
        if (TextUtils.isEmpty(captcha)) {
            Logger.info(TAG, "验证码为空");
            return false;
        }

        if (isRequestRunning()) {
            Logger.info(TAG, "有请求正在运行");
            return false;
        }

        if (TextUtils.isEmpty(captchaToken)) {
            Logger.info(TAG, "自定义生成随机String为空");
            return false;
        }

        Logger.info(TAG, "验证,Captcha:" + captcha);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Only the exact body "true" counts as success; any other body, such as "True", is
                // reported as -1.
                if (response.equals("true")) {
                    Logger.info(TAG, "验证成功");
                    onValidated(1);
                } else {
                    Logger.info(TAG, "验证失败");
                    onValidated(-1);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, including a timeout after retries, are reported as -2 and also
                // clear the token through onValidated.
                onValidated(-2);
            }
        };

        String url = configuration.getValidationUrl(captcha, captchaToken);

        validationRequest = (NamedStringRequest) new NamedStringRequest(url, "验证码_验证请求",
                successListener, errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(configuration.getRequestTimeout(), configuration.getRequestRetryCount(), 1.0F));
        requestQueue.add(validationRequest);

        return true;

    }


}
