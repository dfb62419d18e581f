/*
 * A BaseApiClient labelled BUYER, built from an Android Context and a NetworkClient.
 */
package app.buyer.request;

import android.content.Context;

import belmevo.app.backend.common.net.BaseApiClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class BuyerRequestHelper extends BaseApiClient {
    public BuyerRequestHelper(Context context, NetworkClient networkFacade) {
        super("BUYER", context, networkFacade);
    }
}
