/*
 * Network client for the user module: a BaseApiClient built with the fixed name "USER", an Android
 * context and a network client.
 */
package app.account.request;

import android.content.Context;

import belmevo.app.backend.common.net.BaseApiClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * 用户模块的HttpClient
 */

public class UserBackend extends BaseApiClient {

	public UserBackend(Context context,NetworkClient networkMonitor){
		super("USER",context, networkMonitor);
    }
}
