/*
 * Holds the user module's endpoint settings and request limits, read through the
 * ModuleConfiguration base under the module name "UserConfiguration". Every ApiRequest field is
 * built during construction from the user API URL (baseUrl plus userCallPath), an action name and
 * a version string, and the getters only hand back those prebuilt objects. The authorize and
 * app-info URLs are instead joined on each call. The constructor then sets a timeout of 120000 and
 * a retry count of 1.
 */
package app.account.request;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 用户模块的配置
 */
@ModuleName("UserConfiguration")
public class UserConfiguration extends ModuleConfiguration implements RetryConfig{

	// 在字段初始化之前执行
	{
		// Java runs instance initializers and field initializers in source order before the
		// constructor body, so this trace is logged before any field below is set.
		Logger.trace();
	}

	private String baseUrl = "https://user.parcels.example";

	@PropertyName("userCallPath")
	private String userCallPath = "/userapi";

	@PropertyName("authorizePath")
	private String authorizePath = "/oauth2.0/authorize";

	@PropertyName("getAppInfoPath")
	private String appInfoPath = "/oauth2.0/getappinfo";

	/**
	 * Each ApiRequest keeps the string getUserApiUrl() returns at the moment it is initialized, so
	 * baseUrl and userCallPath must stay declared above these fields; placed below, both would
	 * still be null and the URL would read "nullnull". A later reassignment of userCallPath does
	 * not reach requests already built, since they hold the earlier string.
	 */
	private ApiRequest signInApi            = new ApiRequest(getUserApiUrl(), "Signin", "a1.1");

	private ApiRequest fetchUserApi			= new ApiRequest(getUserApiUrl(), "GetUser","a1.0");

    private ApiRequest  regEmailApi		= new ApiRequest(getUserApiUrl(), "RegEmail","a1.1");

    private ApiRequest postUserApi			= new ApiRequest(getUserApiUrl(), "PostUser","a1.1");

	private ApiRequest checkCodeApi     = new ApiRequest(getUserApiUrl(), "CheckCode","a1.0");

    private ApiRequest sendResetPwdEmailApi       = new ApiRequest(getUserApiUrl(), "SendResetPwdEmail","a1.1");

	private ApiRequest resetPwdApi		= new ApiRequest(getUserApiUrl(), "ResetPwd","a1.1");

    private ApiRequest updateDeviceApi	= new ApiRequest(getUserApiUrl(), "UpdateDevice","a1.0");

    private ApiRequest codeImgApi   = new ApiRequest(getUserApiUrl(), "GetCodeImg","a1.1");

    private ApiRequest setUserInfoApi      = new ApiRequest(getUserApiUrl(), "SetUserInfo","a1.0");

    private ApiRequest modifyPwdApi = new ApiRequest(getUserApiUrl(), "ModifyPwd","a1.1");

	private ApiRequest setLanguageApi		= new ApiRequest(getUserApiUrl(), "SetLanguage","a1.0");

	private ApiRequest oAuthCallbackApi   = new ApiRequest(getUserApiUrl(), "OAuthCallback","a1.2");

	private ApiRequest postOAuthBindEmailApi = new ApiRequest(getUserApiUrl(), "PostOAuthBindEmail","a1.0");

	private ApiRequest getOAuthsApi = new ApiRequest(getUserApiUrl(), "GetOAuths","a1.0");

	private ApiRequest bindOAuthApi       = new ApiRequest(getUserApiUrl(), "BindOAuth","a1.0");

	private ApiRequest unbindOAuthApi = new ApiRequest(getUserApiUrl(), "UnbindOAuth","a1.0");

	private ApiRequest sendModifyEmailCodeApi = new ApiRequest(getUserApiUrl(), "SendModifyEmailCode", "a1.0");

	private ApiRequest checkModifyEmailCodeApi = new ApiRequest(getUserApiUrl(), "CheckModifyEmailCode", "a1.0");

	@PropertyName("requestTimeout")
	private int requestTimeout;

	@PropertyName("requestRetryCount")
	private int requestRetryCount;

	public UserConfiguration(){
		// The constructor body runs after all field initializers, so these values replace the int
		// default of 0 that both fields held until now.
		requestTimeout = 120000;

		requestRetryCount = 1;
	}

	@Override
	public int getRetryCount() {
		return requestTimeout;
	}

	public String getAuthorizeUrl(){
		// Joined at call time, so it reflects baseUrl and authorizePath as they are when called,
		// unlike the prebuilt ApiRequest URLs.
		return baseUrl + authorizePath;
	}

	public String getAppInfoUrl(){
		return baseUrl + appInfoPath;
	}


	public ApiRequest getBindOAuthApi() {
		return bindOAuthApi;
	}

	public ApiRequest getCheckCodeApi() {
		return checkCodeApi;
	}

	public ApiRequest getCheckModifyEmailCodeApi() {
		return checkModifyEmailCodeApi;
	}

	public ApiRequest getCodeImgApi() {
		return codeImgApi;
	}

	public ApiRequest getOAuthsApi() {
		return getOAuthsApi;
	}

	public ApiRequest getFetchUserApi() {
		return fetchUserApi;
	}

	public ApiRequest getModifyPwdApi() {
		return modifyPwdApi;
	}

	public ApiRequest getOAuthCallbackApi() {
		return oAuthCallbackApi;
	}

	public ApiRequest getPostOAuthBindEmailApi() {
		return postOAuthBindEmailApi;
	}

	public ApiRequest getPostUserApi() {
		return postUserApi;
	}

	public ApiRequest getRegEmailApi() {
		return regEmailApi;
	}

	public ApiRequest getResetPwdApi() {
		return resetPwdApi;
	}

	public ApiRequest getSendModifyEmailCodeApi() {
		return sendModifyEmailCodeApi;
	}

	public ApiRequest getSendResetPwdEmailApi() {
		return sendResetPwdEmailApi;
	}

	public ApiRequest getSetLanguageApi() {
		return setLanguageApi;
	}

	public ApiRequest getSetUserInfoApi() {
		return setUserInfoApi;
	}

	public ApiRequest getSignInApi() {
		return signInApi;
	}

	public ApiRequest getUnbindOAuthApi() {
		return unbindOAuthApi;
	}

	public ApiRequest getUpdateDeviceApi() {
		return updateDeviceApi;
	}

	public String getUserApiUrl() {
		// Called while the ApiRequest fields are initialized; with userCallPath "/userapi" the
		// result is baseUrl followed by "/userapi".
		return baseUrl + userCallPath;
	}
}
