/*
 * Holds the current UserInfo in memory, persists it as JSON through AccountPreferences and fetches
 * it from the server through the user backend. updateUserInfo and clearUser change the model and
 * then announce UserChangedEvent both on the EventBus and through the lifecycle notifier;
 * loadUserFromStorage restores the model at startup. Fetches are limited to one at a time by
 * pendingRequest and gated by skipAutoFetch and the "uid" cookie. The fetch callbacks only clear
 * pendingRequest; the server's answer is applied when UserStateManager's finished-request handler
 * calls updateUserInfo.
 */
package app.account.request;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;

import app.tracking.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;

//用户管理器
public class UserManager {
	public final static String TAG = UserManager.class.getName();

	private UserBackend backend;
	private AccountRequests userApi;
	private CookieStore cookieStore;
	private AccountPreferences preferences;
	private EventBus eventBus;

	private ApiResponseRequest pendingRequest;
	private UserInfo userInfo;
	//为true时不再自动获取用户信息, 清除用户时重置为false
	private boolean skipAutoFetch = false;

    /**
     * userInfo must be non-null, since toJson2 is called on it first. getSpecialMessage never
     * returns null, so the check below only tests the level: a blank fallback message has level 0
     * and resets both the shown and dismissed flags, and only a message with level 4020 keeps
     * them.
     */
    void updateUserInfo(UserInfo userInfo, boolean fastRefresh) {
        Logger.info(TAG,"用户模型更新 %s", userInfo);
        preferences.setUserModel(userInfo.toJson2());
        UserInfo.UserMessage message = userInfo.getSpecialMessage();
		if (message != null && message.getMessageLevel() != 4020) {
            preferences.setSpecialMessageShown(false);
			preferences.setSpecialMessageDismissed(false);
        }
        // The model is saved before the field is set and the events go out after it, so listeners
        // that call getUserInfo see the new user.
        this.userInfo = userInfo;
        eventBus.post(new UserChangedEvent());
		mListeners.dispatch(new UserChangedEvent());
        // fastRefresh true stops refreshUserIfNeeded from fetching until clearUser runs; false
        // leaves the flag as it was.
        if(fastRefresh){
            skipAutoFetch = true;
        }
        logUserInfo();
        preferences.setLastUserEmail(userInfo.getEmail());
    }

    UserInfo getUserInfo() {
		return this.userInfo;
	}

	/**
	 * Whether a user is signed in, i.e. a user model is held.
	 */
	public boolean isLoggedIn() {
		return this.userInfo != null;
	}

	private LifecycleNotifier<UserChangedEvent> mListeners = new LifecycleNotifier<>();

	public LifecycleObservable<UserChangedEvent> getUserObservable(){
		return mListeners.observable;
	}

	@Deprecated
	public void registerSubscriber(Object subscriber) {
		if(!eventBus.isRegistered(subscriber)) {
			eventBus.register(subscriber);
		}
	}

	@Deprecated
	public void unregisterSubscriber(Object subscriber){
		eventBus.unregister(subscriber);
	}

    private void logUserInfo(){
		if (userInfo != null){
            Logger.setUserId(userInfo.getGid());
		} else {
            Logger.setUserId(null);
		}
	}

    //从用户存储中加载用户信息
	void loadUserFromStorage(){
		String userStr = preferences.getUserModel();
		// getUserModel is read a second time for parsing; if parsing fails, the previous userInfo
		// stays, which is null right after construction.
		if(!TextUtils.isEmpty(userStr)){
			try{
				userInfo = new Gson().fromJson(preferences.getUserModel(), UserInfo.class);
			}catch(Exception|IncompatibleClassChangeError e){

				Logger.error(TAG,"解析异常 错误类型:%s 输入文本:%s",e,userStr);
			}
		}
        logUserInfo();
	}

    public void clearUser() {
        userInfo = null;
        preferences.setUserModel(null);
		preferences.setSpecialMessageShown(false);
		preferences.setSpecialMessageDismissed(false);
        eventBus.post(new UserChangedEvent());
		mListeners.dispatch(new UserChangedEvent());
        // Reset last among the state changes, so automatic fetching resumes for the next user.
        skipAutoFetch = false;
        logUserInfo();
    }

	//自动刷新用户
	boolean refreshUserIfNeeded() {

		if(skipAutoFetch){  //如果跳过自动获得用户，则不发送
			return false;
		}

		// Checks run in order: the skip flag, then a request still in flight, then the "uid"
		// cookie; the result is true only when a fetch is actually sent.
		if(pendingRequest != null && !pendingRequest.isCanceled()) { //有待定请求
	        return false;
		}
		boolean hasUid;
		hasUid = PreferenceStore.containsCookie(cookieStore, "uid");
		if(!hasUid) {
			return false;
		}
		fetchUserInfo(); //获取用户信息
		return true;


	}

	public void cancelFetch(){
		if(pendingRequest != null){
			pendingRequest.cancel();
			pendingRequest = null;
		}
	}

	public void fetchUserInfo(){
		// pendingRequest is overwritten unconditionally, so calling this directly bypasses the
		// checks in refreshUserIfNeeded.
		pendingRequest = userApi.buildAccountInfo(
				new ApiResponseRequest.ResponseListener<UserInfo>() {
					@Override
                    public void onResponse(ApiResponse<UserInfo> response) {
						pendingRequest = null;
					}
				},
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pendingRequest = null;
                        Logger.info(TAG,"获得用户信息失败 %s", error);
                    }
                });
		backend.send(pendingRequest);
	}

	UserManager(UserBackend backend, AccountRequests userApi,
				AccountPreferences preferences) {
		this(backend, userApi, null, preferences, null);
	}

	//构造函数
	UserManager(UserBackend backend, AccountRequests userApi,
                  CookieStore cookieStore,  AccountPreferences preferences, EventBus eventBus) {
		this.backend = backend;
		this.userApi = userApi;
        // The fallback casts the process-wide default CookieHandler to CookieManager, so that
        // default must be a CookieManager before construction.
        this.cookieStore = cookieStore != null ? cookieStore :
                ((CookieManager) CookieManager.getDefault()).getCookieStore();
        this.preferences = preferences;
        this.eventBus = eventBus != null ? eventBus : EventBus.getDefault();
	}
}
