/*
 * Configures captcha requests: a timeout in milliseconds and a retry count, each annotated with a
 * property name, plus a fixed base address and handler path. The base address and path are joined
 * into the two URLs, one to fetch an image for a token and one to check typed text against that
 * token.
 */
package belmevo.app.commonbusinesslayer.captcha;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 验证码配置表
 */
@ModuleName("CaptchaVerificationConfiguration")
public class CaptchaConfiguration extends ModuleConfiguration {
    /**
     * 验证码请求超时时间,单位毫秒,默认2.5分钟
     */
    @PropertyName("requestTimeout")
    private int requestTimeout = 150000;

    /**
     * 如果请求超时 再请求次数,默认1
     */
    @PropertyName("requestRetryCount")
    private int requestRetryCount = 1;

    private String baseUrl = "https://www.parcels.example";

    private String validatePath = "/v5r/f/firewallcaptchahandler.ashx";

    /**
     * 获得验证码请求超时时间
     *
     * @return 返回请求超时时间，单位毫秒
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }


    /**
     * 获取用来检索验证码图片的Url
     *
     * @param token 用来检索验证码图片的token
     * @return url
     */
    public String getImageUrl(String token) {
        return baseUrl + validatePath + "?get=image&t=" + token;
    }

    /**
     * 请求超时后重试次数
     *
     * @return 重试次数
     */
    public int getRequestRetryCount() {
        return requestRetryCount;
    }

    /**
     * 验证码校验地址
     *
     * @param captcha    验证码
     * @param captchaKey 申请验证码图片时生成, 用来关联验证码和输入的随机字符串
     * @return url
     */
    public String getValidationUrl(String captcha, String captchaKey) {
        // The t value must be the same token used to fetch the image, since that is what ties the
        // typed text to the picture shown.
        return baseUrl + validatePath + "?get=validationresult&i=" + captcha + "&t=" + captchaKey;
    }
}
