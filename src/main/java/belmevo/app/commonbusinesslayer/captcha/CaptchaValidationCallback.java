/*
 * Receives the validation outcome from CaptchaManager: 1 when accepted, -1 when rejected, -2 when
 * the request failed.
 */
package belmevo.app.commonbusinesslayer.captcha;

/**
 * 验证结果回调接口
 */
public interface CaptchaValidationCallback {
    void onValidationResult(int result);
}
