package app.core.oauth.platform;

import android.app.Activity;

import app.base.support.OauthProvider;

/**
 * VK sign-in (platform type 9). The VK SDK is not part of this build: a login never signs anyone
 * in and ends at once as a platform error (-1).
 */
public class VkPlatform extends OauthProvider {

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public void login(Activity activity) {
        manager.notifyError(this, -1);
    }
}
