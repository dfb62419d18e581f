/*
 * A Volley network that sends requests through the given HTTP stack and adds nothing to
 * BasicNetwork.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

/**
 * Volley的Network，请求经由给定的HttpStack发送。
 */
public class StackNetwork extends BasicNetwork {
    public StackNetwork(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
