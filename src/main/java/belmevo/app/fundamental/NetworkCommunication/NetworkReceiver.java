/*
 * A process-wide singleton that turns system connectivity broadcasts into posts of
 * NETWORK_CHANGE_EVENT on its own private EventBus. The first register call hooks the receiver up
 * through the application context. Later calls only add subscribers, and each broadcast then
 * reaches all of them.
 */
package belmevo.app.fundamental.NetworkCommunication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import belmevo.app.fundamental.device.DeviceInfo;
import de.greenrobot.event.EventBus;

/**
 * 网络状态监听：网络变化时向注册者发送"NETWORK_CHANGE_EVENT"（EventBus的onEvent*(String)）。
 * 第一次注册时向系统注册本接收器。
 */
public class NetworkReceiver extends BroadcastReceiver {
    public static final String NETWORK_CHANGE_EVENT = "NETWORK_CHANGE_EVENT";
    private static final NetworkReceiver INSTANCE = new NetworkReceiver();

    private final EventBus eventBus = new EventBus();
    private boolean receiving;

    public static NetworkReceiver getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // The receiving flag, read and set inside the synchronized method, keeps the receiver from
        // being registered with the system twice.
        if (!receiving) {
            DeviceInfo.getContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiving = true;
        }
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        eventBus.post(NETWORK_CHANGE_EVENT);
    }
}
