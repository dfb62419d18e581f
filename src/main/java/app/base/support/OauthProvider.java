package app.base.support;

import android.app.Activity;
import android.content.Intent;

import app.activityresult.ActivityListenerHub;

/**
 * One third-party sign-in platform. It is one of SyncService's listeners: it gets the host screen's
 * creation, results and destruction, starts its SDK in login(activity), and hands the outcome back
 * through its manager (notifyResult / notifyError).
 */
public abstract class OauthProvider implements ActivityListenerHub.ActivityListener {
    protected SyncService manager;

    /**
     * The platform type the server knows (0 Facebook, 2 Google, 7 QQ, 8 WeChat, 9 VK, 14 Alipay).
     */
    public abstract int getType();

    public abstract void login(Activity activity);

    void setManager(SyncService manager) {
        this.manager = manager;
    }

    @Override
    public void onCreated(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroyed() {
    }
}
