package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * Stand-in for WeChat sign-in (platform type 8), a sign-in service that is not rebuilt here: a login never
 * signs anyone in and ends at once as a platform error (-1). WXEntryActivity still takes WeChat's answers.
 */
public class WeChatPlatform extends OauthProvider {

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
