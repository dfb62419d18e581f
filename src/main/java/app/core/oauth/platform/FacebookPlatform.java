package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * Facebook sign-in (platform type 0). The Facebook SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
 */
public class FacebookPlatform extends OauthProvider {

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
