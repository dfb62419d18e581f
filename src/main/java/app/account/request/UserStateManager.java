/*
 * Coordinates sign-in state: it owns the UserManager and the UserInfoUpdater, listens for every
 * finished request on the network client and reacts to network-change messages. The constructor
 * runs init, which loads the stored user, sends the device update and may refresh the user. A
 * finished request whose data is a UserInfo goes through either the sign-in path or a plain
 * update, and a -6 code while the user's role is 4 signs out. Account changes are posted as
 * AccountChangedEvent on this manager's own bus.
 */
package app.account.request;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.net.CookieManager;
import java.net.CookieStore;

import app.tracking.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkReceiver;
import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore;

public class UserStateManager implements RequestQueue.RequestFinishedListener {
	public final static String TAG = UserStateManager.class.getName();
	private final UserInfoUpdater userInfoUpdater;
	private final UserManager userManager;
	private final NetworkClient networkMonitor;
	private final CookieStore cookieStore;


	public UserInfo getCurrentUser(){
		return userManager.getUserInfo();
	}

	public boolean isSpecialUser() {
		UserInfo user = getCurrentUser();
		// Role 4 gives true; having no user gives false.
		return user != null && user.getUserRole() == 4;
	}

	public void registerSubscriber(Object subscriber) {
		if( !eventBus.isRegistered(subscriber) ) {
			eventBus.register(subscriber);
		}
	}

	public void updateUser(UserInfo user){
		// fastRefresh is false, so unlike the response paths this does not set the user manager's
		// skip-auto-fetch flag.
		userManager.updateUserInfo(user, false);
	}

	public void signOut(){
		signOutLocally(false);
	}

	public void unregisterSubscriber(Object subscriber){

		eventBus.unregister(subscriber);
	}

	private final EventBus eventBus;

	private ApiResponseRequest pendingRequest;

	//状态重置
	private void resetState(){

		// Cancels this manager's request, the user fetch and the device update, so a sign-in or
		// sign-out starts with none of them in flight.
		if(pendingRequest != null){
			pendingRequest.cancel();
			pendingRequest = null;
		}
		userManager.cancelFetch();
		userInfoUpdater.cancelPendingRequest();
	}

	//判断用户信息是否改变
	private boolean isUserChanged(UserInfo newUserInfo){

		UserInfo lastUserInfo = getCurrentUser();

		// A missing user gets role -1 and one of the distinct emails "last" or "new", so a null on
		// either side always counts as a change: with no current user, isUserChanged(null)
		// compares "last" with "new" and returns true. The same role and the same email return
		// false, and TextUtils.equals treats two nulls as equal.
		int lastUserRole = ( lastUserInfo != null ) ? lastUserInfo.getUserRole() : -1;
		int newUserRole = ( newUserInfo != null) ? newUserInfo.getUserRole() : -1;

		String lastUserEmail = ( lastUserInfo != null ) ? lastUserInfo.getEmail() : "last";
		String newUserEmail = ( newUserInfo != null ) ? newUserInfo.getEmail() : "new";

		return 	newUserRole != lastUserRole ||
				!TextUtils.equals(lastUserEmail, newUserEmail);
	}

	//登录成功
	private void onSignInSucceeded(UserInfo userInfo) {

		Logger.info(TAG,"登录成功");
		resetState(); //重置状态
		// The old role is read before updateUserInfo replaces the model; resetState ran first, so
		// the updater has no pending request and resetAndUpdate below does send.
		UserInfo oldUserInfo = getCurrentUser();
		int oldUserRole = oldUserInfo != null ? oldUserInfo.getUserRole() : -1;
		int newUserRole = userInfo.getUserRole();
		userManager.updateUserInfo(userInfo, true);
		postStateChange(oldUserRole, newUserRole, true, 1);
		userInfoUpdater.resetAndUpdate();
	}


	//消息处理函数
	public void onEventMainThread(String msg) {
		// Any other string is ignored; msg must be non-null, since equals is called on it.
		if (msg.equals("NETWORK_CHANGE_EVENT")) //网络变化事件
		{
			userInfoUpdater.updateIfNeeded();
			userManager.refreshUserIfNeeded();
		}
	}

	//构造函数
	public UserStateManager(UserInfoUpdater userInfoUpdater, UserManager userManager,
							NetworkClient networkMonitor){
		this(null, userInfoUpdater, userManager, networkMonitor, null);
	}

	public UserStateManager(CookieStore cookieStore, UserInfoUpdater userInfoUpdater,
					 UserManager userManager, NetworkClient networkMonitor,
					 EventBus eventBus) {
		this.eventBus = eventBus != null ? eventBus : new EventBus();
		this.cookieStore = cookieStore != null ? cookieStore
				: ((CookieManager) CookieManager.getDefault()).getCookieStore();
		this.userInfoUpdater = userInfoUpdater;
		this.userManager = userManager;
		this.networkMonitor = networkMonitor;
		init(); //初始化
	}

	//初始化
	private void init(){
		networkMonitor.addRequestFinishedListener(this);
		// The stored user is loaded before isSpecialUser runs, so the role check sees the
		// persisted model.
		userManager.loadUserFromStorage(); //从用户存储中加载用户
		NetworkReceiver.getInstance().register(this); // 每次启动 需要注册 网络状态监听
		userInfoUpdater.resetAndUpdate(); // 每次启动都会需要更新设备信息
		if (isSpecialUser()){ //检查用户模型
			userManager.refreshUserIfNeeded();
		}
	}

	//广播状态改变变量
	private void postStateChange(int oldUserRole, int newUserRole, boolean userChanged, int reason) {
		AccountChangedEvent event = new AccountChangedEvent(oldUserRole, newUserRole, userChanged, reason);
		Logger.info(TAG, "发送用户状态变更通知 %s", event);
		eventBus.post(event);
	}


	private void signOutLocally(boolean fromRemote) {
		Logger.info(TAG, "登出调用");
		resetState();

		UserInfo lastUser = getCurrentUser();
		int oldUserRole = lastUser != null ? lastUser.getUserRole() : -1;
		// Computed before clearUser, because isUserChanged reads the current user that clearUser
		// removes.
		boolean userChanged = isUserChanged(null);
		userManager.clearUser();
		PreferenceStore.removeCookie(cookieStore, "uid");
		// The reason is 2 when the sign-out came from a server response and 1 otherwise.
		postStateChange(oldUserRole, -1, userChanged,
				fromRemote ? 2 : 1);

		userInfoUpdater.resetAndUpdate(); //初始化设备信息
	}


	public void updateDevice(){
		userInfoUpdater.resetAndUpdate();
	}

	public void clearUserInfo() {
		userManager.fetchUserInfo();
	}

	//处理请求结果: 服务器返回-6时登出, 并更新用户信息
	@Override
	public void onRequestFinished(Request request) {

		if(!(request instanceof ApiResponseRequest)) {
			return;
		}

		ApiResponse apiResponse = ((ApiResponseRequest)request).getResponse();

		if(apiResponse != null){

			if(apiResponse.getCode() == -6 && isSpecialUser()){
				Logger.info(TAG, "服务器返回-6");
				signOutLocally(true);
			}

			boolean hasUid = PreferenceStore.hasCookie("uid");

			Object responseObj = apiResponse.getData();
			if(responseObj != null && responseObj instanceof UserInfo && hasUid){
				UserInfo userInfo = (UserInfo) responseObj;

				// Example: a held user with role 4 and email A, and a response with role 4 and
				// email A, give an in-place update with fastRefresh true; email B or a different
				// role takes the full sign-in path and posts an AccountChangedEvent.
				if(isUserChanged(userInfo)){

					onSignInSucceeded(userInfo);

				}else{

					userManager.updateUserInfo(userInfo, true);
				}
			}

		}
	}

	/**
	 * One session per manager, created at construction and handed out by getSession.
	 */
	private final app.base.support.BillingSession billingSession = new app.base.support.BillingSession();

	/** The app-store billing session (a stand-in that reports subscriptions as unsupported). */
	public app.base.support.BillingSession getSession() {
		return billingSession;
	}
}
