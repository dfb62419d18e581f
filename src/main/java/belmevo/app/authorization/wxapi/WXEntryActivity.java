package belmevo.app.authorization.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.activityresult.ActivityListenerHub.ActivityListener;
import app.base.support.OauthResult;
import app.base.support.SyncService;
import belmevo.app.R;
import app.provider.ServiceHolder;
import app.core.oauth.platform.WeChatPlatform;
import belmevo.app.fundamental.Tools.CollectionUtils2;

/**
 * Receives WeChat SDK callbacks, forwards a login result to the registered WeChatPlatform,
 * then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the intent can't be handled there is no callback to wait for, so the activity closes
        // at once.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest delivery when this activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from WeChat are not handled here; the activity just closes.
        finish();
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        SyncService settings = ServiceHolder.getInstance().getSettings();
        // Works on a copy of the registered listeners. A WeChatPlatform must be among them;
        // the first one found gets the result.
        List<ActivityListener> listeners = new ArrayList<>(settings.getListeners());
        WeChatPlatform listener = (WeChatPlatform) CollectionUtils2.filter(listeners, new CollectionUtils2.Predicate<ActivityListener>() {
            @Override
            public boolean test(ActivityListener activityListener) {
                return activityListener instanceof WeChatPlatform;
            }
        }).get(0);
        if (baseResp != null) {
            // Any response that is not a SendAuth.Resp fails this cast.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            switch (resp.getType()) {
                // Only sign-in responses are handled; any other type skips notification and just closes.
                case ConstantsAPI.COMMAND_SENDAUTH:
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            final String code = resp.code;
                            // The SDK hands back an authorization code, not an access token: token type 0.
                            settings.notifyResult(listener, new OauthResult(listener.getType(), code, 0, null));
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            // Cancellation is reported as code 1, while other failures pass the
                            // SDK errCode through.
                            settings.notifyError(listener, 1);
                            break;
                        default:
                            settings.notifyError(listener, baseResp.errCode);

                    }
            }
        }
        // Always closes, also when baseResp is null.
        finish();
    }
}
