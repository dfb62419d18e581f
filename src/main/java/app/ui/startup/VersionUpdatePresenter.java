/*
 * Reacts to version check results from VersionChecker. Each change notification schedules
 * handleVersionState on the main thread, at once after a user-started refreshVersion and one
 * second later otherwise. handleVersionState opens VersionActivity when an update exists and, only
 * for a user-started check, shows a toast for unknown or no-update states; it then clears
 * pendingToast.
 */
package app.ui.startup;

import android.content.Context;
import android.content.Intent;

import app.resource.keys.GErrorOther;
import app.resource.keys.ResV6APPVersion;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.ui.base.dialog.version.VersionActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class VersionUpdatePresenter {
    private final VersionChecker versionControl;
    private final Context context;
    /**
     * Set by refreshVersion and reset at the end of handleVersionState; it picks both the delay
     * and whether toasts appear.
     */
    private boolean pendingToast = false;
    public VersionUpdatePresenter(Context context, VersionChecker versionControl){
        super();
        this.context = context;
        this.versionControl = versionControl;

        this.versionControl.addListener(() -> {
            // The delay is read when the listener fires, e.g. 0 ms after refreshVersion and 1000
            // ms for any other check.
            MainThreadScheduler.postDelayed(VersionUpdatePresenter.this::handleVersionState, pendingToast ? 0 : 1000);
        });
    }

    public void refreshVersion(){
        // 收到version state 处理,处理后重置标志
        pendingToast = true;
        versionControl.checkVersion();
    }

    public void handleVersionState(){
        VersionControlConstant.VersionState state = versionControl.getVersionState();
        switch (state){
            case UNKNOWN:
                if(pendingToast){
                    ToastUtils.showMessage(GErrorOther.networkOther.getGlobalValue());
                }
                break;
            case NO_UPDATE:
                if(pendingToast){
                    ToastUtils.showMessage(ResV6APPVersion.tipsIsNewest.getGlobalValue());
                }
                break;

            case MUST_UPDATE:
            case CAN_UPDATE:
                final Intent intent = new Intent(context, VersionActivity.class);
                // NEW_TASK is needed because the stored Context need not be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
        }
        pendingToast = false;
    }
}
