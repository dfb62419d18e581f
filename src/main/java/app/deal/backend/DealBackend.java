/*
 * API client for the DEAL backend, which passes a fixed name, the given context and the network
 * client up to BaseApiClient.
 */
package app.deal.backend;

import android.content.Context;

import belmevo.app.backend.common.net.BaseApiClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class DealBackend extends BaseApiClient {

    public DealBackend(Context context, NetworkClient networkClient) {
        super("DEAL", context, networkClient, null, 4);
    }

}
