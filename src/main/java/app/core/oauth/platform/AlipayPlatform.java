package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * Alipay sign-in (platform type 14). The Alipay SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
 */
public class AlipayPlatform extends OauthProvider {

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
