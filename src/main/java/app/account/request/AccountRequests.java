/*
 * Builds and returns account API requests. Each method takes an endpoint ApiRequest or URL from
 * the UserConfiguration, fills a HashMap body, wraps it in a PostApiRequest (an OAuthRequest for
 * app info) and then in an ApiResponseRequest with the caller's listeners. The response type comes
 * from a result class, from the listener type, or from a custom deserializer for UserInfo, social
 * bindings and images. Some bodies read stored values from AccountPreferences, such as language,
 * device id and push state. Bodies that carry a password are logged by key names only; the others
 * are logged in full.
 */
package app.account.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;
import app.oauth.AppRegistration;
import app.oauth.OAuthRequest;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.PostApiRequest;

/**
 * 工厂类，用来构造账户相关的请求
 */
public class AccountRequests {
    /**
     * Every builder logs through Logger under this tag.
     */
    public static final String TAG = "k.a.f.c.o";
    /**
     * Supplies each endpoint and is also passed as the last argument of every ApiResponseRequest
     * built here.
     */
    private final UserConfiguration api;
    /**
     * Read for request fields such as Language, FDeviceId, FIsPush and FPushToken; this class
     * never writes to it.
     */
    private final AccountPreferences preferences;

    public AccountRequests(AccountPreferences preferences, UserConfiguration api) {
        this.preferences = preferences;
        this.api = api;
    }

    //获取第三方登陆请求(构造时不需要语言字段)
    public ApiResponseRequest buildThirdPartyLoginWithoutLanguage(int platformType, String accessToken, int accesType, Object extraData, ApiResponseRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {

        // Goes to the bind-OAuth endpoint; the body matches buildThirdPartyLoginWithLanguage
        // except that it has no Language key.
        ApiRequest request = api.getBindOAuthApi();
        Logger.info(TAG, "构造第三方登陆请求");

        Map<String, Object> body = new HashMap<>();
        body.put("PlatformType", platformType);
        body.put("AccessToken", accessToken);
        body.put("AccessTokenType", accesType);
        body.put("ExtraDatas", extraData);

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, UserInfo.class, listener, errorListener, api);

    }

    //获取第三方登陆请求(构造时需要语言字段)
    public ApiResponseRequest buildThirdPartyLoginWithLanguage(int platformType, String accessToken, int accesType, Object extraData, ApiResponseRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {

        // Goes to the OAuth callback endpoint instead, and adds the stored language to the body.
        ApiRequest request = api.getOAuthCallbackApi();
        Logger.info(TAG, "构造第三方登陆请求");

        Map<String, Object> body = new HashMap<>();
        body.put("PlatformType", platformType);
        body.put("AccessToken", accessToken);
        body.put("AccessTokenType", accesType);
        body.put("ExtraDatas", extraData);
        // The language is read when the request is built, so a later language change does not
        // alter a request that already exists.
        body.put("Language", preferences.getLanguage());

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, UserInfo.class, listener, errorListener, api);

    }

    // 注册用户设备信息的请求
    public ApiResponseRequest buildRegisterUserInfo(final ApiResponseRequest.ResponseListener<Map> listener, final Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();

        // Tablets get 0 + 20 = 20 and other devices get 1 + 20 = 21.
        int FOSTypeInt = (!DeviceInfo.isTablet() ? 1 : 0) + 20;
        body.put("FDeviceId", preferences.getDeviceId());
        body.put("FDeviceModel", android.os.Build.MODEL);
        body.put("FPushProvider", 2);
        body.put("FOSType", FOSTypeInt);
        // The SDK level is sent as a string, not a number.
        body.put("FOSVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
        body.put("FAppVersion", DeviceInfo.getAppVersion());
        // FIsPush reflects the stored flag, which is true when it was never set.
        body.put("FIsPush", preferences.isMessagePushActive());

        // The token is included only when it is non-null, non-empty and longer than 10 characters.
        // The null default from AccountPreferences is caught by TextUtils.isEmpty before length()
        // is called, and a token of exactly 10 characters is left out.
        String tokenStr = preferences.getMessagePushToken();
        if (!TextUtils.isEmpty(tokenStr) && tokenStr.length() > 10) {
            body.put("FPushToken", preferences.getMessagePushToken());
        }

        // Unlike the password builders, this logs the full body, including the device id and push
        // token.
        Logger.info(TAG, "构造注册用户信息请求,参数:%s", body.toString());

        ApiRequest request = api.getUpdateDeviceApi();
        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        // The reply is parsed as a raw Map.
        return new ApiResponseRequest<>(gsonRequest, Map.class, listener, errorListener, api);
    }


    /**
     * 邮箱验证码校验
     *
     * @param e        邮箱
     * @param c        验证码
     * @param codeType 验证码类型
     */
    public ApiResponseRequest buildEmailVerify(String e, String c, int codeType, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Email", e);
        body.put("Code", c);
        body.put("CodeType", codeType);
        // The verification code is logged in full along with the email.
        Logger.info(TAG, "构造邮箱验证请求,参数:%s", body.toString());
        ApiRequest request = api.getCheckCodeApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        // Uses the ApiResponseRequest constructor without a result class, so the reply is typed
        // only by the ObjectApiRequest listener.
        return new ApiResponseRequest<>(gsonRequest, listener, errorListener, api);
    }

    /**
     * 校验用于修改邮箱的验证码
     * e	修改后的邮箱
     * c	验证码
     */
    public ApiResponseRequest buildChangeEmail(String e, String c,boolean isNew, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        // The keys here are the short lower-case e, c and isnew, unlike the Email and Code keys in
        // the other builders. buildUpdateEmail uses the same style, and the names must match what
        // the server expects exactly.
        body.put("e", e);
        body.put("c", c);
        body.put("isnew", isNew);


        Logger.info(TAG, "构造修改邮箱请求,参数:%s", body.toString());
        ApiRequest request = api.getCheckModifyEmailCodeApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, listener, errorListener, api);
    }

    //获取app基本信息
    public ApiResponseRequest buildAppInfo(String scope, ApiResponseRequest.ResponseListener<AppRegistration> listener, Response.ErrorListener errorListener) {
        Logger.info(TAG, "构造获取APP基本信息请求,参数:%s", scope);
        String appInfoUrl = api.getAppInfoUrl();
        // App info is the only request not built on a PostApiRequest: an OAuthRequest is made from
        // the app info URL and the scope string.
        OAuthRequest gsonRequest = new OAuthRequest(appInfoUrl, scope);
        return new ApiResponseRequest<>(gsonRequest, AppRegistration.class, listener, errorListener, api);
    }

    //修改密码
    public ApiResponseRequest buildChangePassword(String OldPassword, String NewPassword, String ConfirmPassword, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        body.put("OldPassword", OldPassword);
        body.put("NewPassword", NewPassword);
        body.put("ConfirmPassword", ConfirmPassword);

        // Only key names are logged, so the three passwords never reach the log.
        Logger.info(TAG, "构造修改密码请求,参数:%s", body.keySet().toString());
        ApiRequest request = api.getModifyPwdApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, Object.class, listener, errorListener, api);
    }

    /**
     * 用邮箱和验证码请求用户信息
     *
     * @param Email      邮箱
     * @param Code       验证码
     */
    public ApiResponseRequest buildEmailCodeLogin(String Email, String Code, ApiResponseRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        // Uses the OAuth bind-email endpoint and reuses the third-party login log text.
        ApiRequest request = api.getPostOAuthBindEmailApi();
        Logger.info(TAG, "构造第三方登陆请求");

        Map<String, Object> body = new HashMap<>();
        body.put("Email", Email);
        // The body holds only the email and code, and the reply is parsed as UserInfo.
        body.put("Code", Code);

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, UserInfo.class, listener, errorListener, api);
    }

    /**
     * 填写用户资料
     *
     * @param Email           邮箱
     * @param Code            验证码
     * @param Password        密码
     * @param ConfirmPassword 第二次密码
     */
    public ApiResponseRequest buildProfileFill(String Email, String Code, String Password, String ConfirmPassword, ApiResponseRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Email", Email);
        body.put("Code", Code);
        body.put("Password", Password);
        body.put("ConfirmPassword", ConfirmPassword);
        body.put("RoleType", 4);
        // The language comes from the stored preference, not from a parameter.
        body.put("Language", preferences.getLanguage());

        Logger.info(TAG, "构造用户资料填写请求,参数:%s", body.keySet().toString());
        ApiRequest request = api.getPostUserApi();
        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        // The response element is parsed straight into UserInfo with a new default Gson, not
        // through a configured one.
        return new ApiResponseRequest<>(gsonRequest, new ApiResponseRequest.ResponseDeserializer<UserInfo>() {
            @Override
            public ApiResponse.Payload<UserInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Starts as null and is replaced only when parsing succeeds.
                ApiResponse.Payload<UserInfo> userInfoResult = null;
                try {
                    Type resultType = new TypeToken<UserInfo>() {
                    }.getType();
                    UserInfo obj = new Gson().fromJson(json, resultType);
                    userInfoResult = ApiResponse.Payload.of(obj);
                } catch (Exception e) {
                    // Any parse exception is swallowed here, and null is returned in place of a
                    // Payload.
                    return null;
                }
                return userInfoResult;
            }
        }, listener, errorListener, api);
    }


    /**
     * Request to account API to register a new user account.
     */
    public ApiResponseRequest buildRegister(String e, String c, boolean isOAuth, boolean isInsist, ApiResponseRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Email", e);
        body.put("Code", c);
        body.put("Language", preferences.getLanguage());
        body.put("IsInsist", isInsist);
        body.put("IsOAuth", isOAuth);

        // The body is logged in full, including the language and both flags.
        Logger.info(TAG, "构造注册请求,参数:%s", body.toString());
        ApiRequest request = api.getRegEmailApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, Map.class, listener, errorListener, api);
    }


    /**
     * Request an account password reset.
     */
    public ApiResponseRequest buildResetAccountPassword(String e, String NewPassword, String ConfirmPassword, String c, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Email", e);
        body.put("NewPassword", NewPassword);
        body.put("ConfirmPassword", ConfirmPassword);
        body.put("Code", c);

        // Logs only the key names, which keeps both passwords out of the log.
        Logger.info(TAG, "构造重置账户密码请求,参数:%s", body.keySet().toString());
        ApiRequest request = api.getResetPwdApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, Object.class, listener, errorListener, api);
    }


    public ApiResponseRequest buildUpdateEmail(String e, boolean isNew, boolean isIn, ApiResponseRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("e", e);
        body.put("isnew", isNew);
        body.put("isin", isIn);


        Logger.info(TAG, "构造修改邮箱请求,参数:%s", body.toString());
        // Uses the endpoint that sends the email-change code, while buildChangeEmail checks that
        // code; both share the e and isnew keys.
        ApiRequest request = api.getSendModifyEmailCodeApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, Map.class, listener, errorListener, api);


    }

    /**
     * Request to reset your password.
     *
     * @param email         The email.
     * @param captchaCode   The captcha code.
     * @param errorListener A listener used when the api request fails.
     */
    public ApiResponseRequest buildRequestPasswordReset(String email, String captchaCode, ApiResponseRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Email", email);
        // captchaCode is sent under the key Code, matching the other verification-code bodies.
        body.put("Code", captchaCode);

        Logger.info(TAG, "构造请求重置账号密码请求,参数:%s", body.toString());
        ApiRequest request = api.getSendResetPwdEmailApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, Map.class, listener, errorListener, api);
    }


    /**
     * 设置语言种类
     */
    public ApiResponseRequest buildSetLanguage(String Language, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        // The language comes from the argument, not from preferences, and this builder does not
        // update the stored value.
        body.put("Language", Language);

        Logger.info(TAG, "构造设置语言请求,参数:%s", body.toString());
        ApiRequest request = api.getSetLanguageApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, listener, errorListener, api);
    }


    /**
     * 设置名称和国家
     */
    public ApiResponseRequest buildChangeNickname(String Nickname, int Country, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        Map<String, Object> body = new HashMap<>();
        body.put("Nickname", Nickname);
        // Country is sent as an int alongside the nickname to the set-user-info endpoint.
        body.put("Country", Country);

        Logger.info(TAG, "构造修改昵称请求,参数:%s", body.toString());
        ApiRequest request = api.getSetUserInfoApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, listener, errorListener, api);
    }


    /**
     * Request to get the current user.
     *
     * @return A {@link ApiResponseRequest} object.
     */
    public ApiResponseRequest buildAccountInfo(ApiResponseRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.info(TAG, "构造获得账户信息请求");
        ApiRequest request = api.getFetchUserApi();

        // This PostApiRequest is built with no body map.
        PostApiRequest gsonRequest = new PostApiRequest<>(request);
        // The reply is parsed as UserInfo, as in the login and bind builders.
        return new ApiResponseRequest<>(gsonRequest, UserInfo.class, listener, errorListener, api);
    }


    /**
     * Request to delete a linked social network account from a user's account.
     */
    public ApiResponseRequest buildRemoveSocialBinding(int platformType, ApiResponseRequest.ObjectApiRequest listener, Response.ErrorListener errorListener) {

        ApiRequest request = api.getUnbindOAuthApi();
        Logger.info(TAG, "构造删除社交绑定信息请求");

        Map<String, Object> body = new HashMap<>();
        // The platform type is the only field in the body.
        body.put("PlatformType", platformType);

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, listener, errorListener, api);
    }

    /**
     * Request to get a list of linked social network accounts for a user.
     */
    public ApiResponseRequest buildSocialBindings(ApiResponseRequest.ResponseListener<List<UserPlatformBinding>> listener, Response.ErrorListener errorListener) {

        ApiRequest request = api.getOAuthsApi();
        Logger.info(TAG, "构造获取社交绑定信息请求");

        PostApiRequest gsonRequest = new PostApiRequest<>(request);
        // The deserializer parses the element as a list of UserPlatformBinding with a new Gson.
        // Unlike buildProfileFill it has no try/catch, so a parse exception propagates out of
        // deserialize.
        return new ApiResponseRequest<>(gsonRequest, new ApiResponseRequest.ResponseDeserializer<List<UserPlatformBinding>>() {
            @Override
            public ApiResponse.Payload<List<UserPlatformBinding>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                Type resultType = new TypeToken<List<UserPlatformBinding>>() {
                }.getType();
                List<UserPlatformBinding> obj = new Gson().fromJson(json, resultType);
                return ApiResponse.Payload.of(obj);
            }
        }, listener, errorListener, api);
    }


    /**
     * Requests an image for the given code type; the response's Base64 field is decoded into a Bitmap.
     *
     * @param codeType      The code type.
     * @return ApiResponseRequest
     */
    public ApiResponseRequest<Bitmap> buildUserSettings(int codeType, ApiResponseRequest.ResponseListener<Bitmap> listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        body.put("CodeType", codeType);

        ApiRequest request = api.getCodeImgApi();
        Logger.info(TAG, "构造获取用户系统设定请求");

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        ApiResponseRequest.ResponseDeserializer<Bitmap> responseDeserializer = new ApiResponseRequest.ResponseDeserializer<Bitmap>() {
            @Override
            public ApiResponse.Payload<Bitmap> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Requires the payload to be a JSON object with a string Base64 field. Its text is
                // decoded to bytes and then to a Bitmap, which BitmapFactory returns as null if
                // the bytes are not a decodable image.
                JsonObject jsonObject = json.getAsJsonObject();
                byte[] bytes = Base64.decode(jsonObject.get("Base64").getAsString(), Base64.DEFAULT);
                return ApiResponse.Payload.of(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        };
        // The deserializer is registered for ApiResponse.Payload through a GsonBuilder, not passed
        // directly as in the other builders.
        return new ApiResponseRequest<>(gsonRequest, new GsonBuilder().registerTypeAdapter(ApiResponse.Payload.class, responseDeserializer), listener, errorListener, api);
    }


    //构造用户登陆请求
    public ApiResponseRequest<Object> buildLogin(String email, String password, String captchaCode, ApiResponseRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Map<String, Object> body = new HashMap<>();
        body.put("Email", email);
        body.put("Password", password);
        // RememberMe and IsBuyer are always true; only the email, password and captcha vary.
        body.put("RememberMe", true);
        body.put("CaptchaCode", captchaCode);
        body.put("IsBuyer", true);

        // Only key names are logged, so the password is not written to the log.
        Logger.info(TAG, "构造登录请求,参数:%s", body.keySet().toString());
        ApiRequest request = api.getSignInApi();

        PostApiRequest gsonRequest = new PostApiRequest<>(request, body);
        return new ApiResponseRequest<>(gsonRequest, new ApiResponseRequest.ResponseDeserializer<Object>() {
            @Override
            public ApiResponse.Payload<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                JsonObject jsonObject = json.getAsJsonObject();
                // For example, a reply {"Base64": "..."} becomes a Bitmap payload and any other
                // object becomes a UserInfo, so the Object listener must check the result type
                // before casting.
                JsonElement data = jsonObject.get("Base64");// 有Base64字段时返回图片，否则解析为用户信息

                if (data == null) {
                    Type clazz = new TypeToken<UserInfo>() {
                    }.getType();
                    UserInfo obj = new Gson().fromJson(json, clazz);
                    return ApiResponse.Payload.of(obj);
                } else {
                    byte[] bytes = Base64.decode(data.getAsString(), Base64.DEFAULT);
                    // Uses the same Base64 decoding as buildUserSettings, so a login reply can
                    // yield a Bitmap instead of a user.
                    return ApiResponse.Payload.of(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }
            }
        }, listener, errorListener, api);


    }

}
