/*
 * Defines the message API client as a BaseApiClient subclass with no behaviour of its own.
 */
package app.message.store;

import android.content.Context;

import belmevo.app.backend.common.net.BaseApiClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * 站内信API模块
 *
 */
public class MsgService extends BaseApiClient {

    /**
     * 构造函数
     *
     * @param context
     * @param networkClient
     */
    public MsgService(Context context, NetworkClient networkClient) {
        // The base client is registered under the name MSG with the given context and network
        // client.
        super("MSG", context, networkClient);
    }
}
