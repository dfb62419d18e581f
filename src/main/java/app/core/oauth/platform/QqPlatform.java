package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * QQ sign-in (platform type 7). The QQ SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
 */
public class QqPlatform extends OauthProvider {

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
