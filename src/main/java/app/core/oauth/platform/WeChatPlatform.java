package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * WeChat sign-in (platform type 8). The WeChat SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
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
