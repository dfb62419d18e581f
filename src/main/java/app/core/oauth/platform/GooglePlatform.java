package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * Google sign-in (platform type 2). The Google SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
 */
public class GooglePlatform extends OauthProvider {

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
