/*
 * Sends the device-info update request through the user backend and records whether it has
 * succeeded. pendingRequest keeps sends from overlapping and is cleared by both the response and
 * the error handler; only a response with code 0 sets deviceInfoUpdated and posts
 * DeviceInfoUpdatedEvent. resetAndUpdate forces a resend, while updateIfNeeded keeps resending
 * only until one send succeeds.
 */
package app.account.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.tracking.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;

//设备信息更新器
public class UserInfoUpdater {
	public final static String TAG = UserInfoUpdater.class.getName();
	private ApiResponseRequest pendingRequest;
	private UserBackend requestQueue;
	private AccountRequests userApi;
	private EventBus eventBus;
	//是否已经更新过,设置为false即可再次更新
	boolean deviceInfoUpdated = false;

	//处理更新设备信息的响应
	private void onUpdateResponse(ApiResponse<Map> response) {
		int code = response.getCode();
		// Cleared before the code is checked, so any answer, success or not, lets the next
		// sendUpdateRequest go out.
		pendingRequest = null;
		if (code == 0) {
			deviceInfoUpdated = true;
			eventBus.post(new DeviceInfoUpdatedEvent());
		} else {
			Logger.info(TAG,"更新设备信息失败 code:%d", response.getCode());
		}
	}


	//重置状态并发送更新请求
	boolean resetAndUpdate(){
		deviceInfoUpdated = false;
		return sendUpdateRequest();
	}

	public void cancelPendingRequest(){
		if (pendingRequest != null) {
			pendingRequest.cancel();
			pendingRequest = null;
		}
	}

	//发送更新请求,有请求在执行则不发送
	boolean sendUpdateRequest(){

		// A canceled request counts as absent, so after cancel() a new one can be sent even if the
		// reference was never cleared.
		if( (pendingRequest != null) && !pendingRequest.isCanceled() ){
			Logger.info(TAG,"有更新设备信息请求正在执行,不发送请求");
			return false;
		}

		pendingRequest = userApi.buildRegisterUserInfo(
				new  ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> response) {
                        onUpdateResponse(response);
                    }
                },
				new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Clearing here leaves deviceInfoUpdated false, so the next updateIfNeeded
                        // call sends again.
                        pendingRequest = null;
                        Logger.info(TAG,"更新设备信息失败 error:%s", error);
                    }
                });
		requestQueue.send(pendingRequest);
		return true;

	}

	//如果设备信息还未更新,则发送更新请求
	boolean updateIfNeeded() {
		// Short-circuit: once a send has succeeded no request is built; otherwise the result is
		// that of sendUpdateRequest, which is false while a request is in flight.
		return !deviceInfoUpdated && sendUpdateRequest();
	}

	UserInfoUpdater(final UserBackend requestQueue, AccountRequests userApi) {
		this(requestQueue, userApi, null);
	}

	UserInfoUpdater(final UserBackend requestQueue, AccountRequests userApi,
					EventBus eventBus){
		this.requestQueue = requestQueue;
		this.userApi = userApi;
		// With no bus given, a new EventBus is created for this updater alone.
		this.eventBus = eventBus != null ? eventBus :
				new EventBus();
	}
}
