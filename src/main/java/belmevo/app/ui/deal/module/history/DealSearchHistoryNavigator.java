/*
 * Adds the history module's two navigation codes to DealNavigator and returns false for any other
 * code. Code 20001 opens a result page with the payload as the "text" extra, then finishes the
 * current activity with a fade. Code 20002 opens a confirm dialog whose result comes back under
 * the same code.
 */
package belmevo.app.ui.deal.module.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import app.resource.keys.GDialog;
import app.resource.keys.ResDealMyDeals;
import belmevo.app.R;
import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.ui.deal.page.searchinput.JalleRelInputActivity;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * @Description 处理搜索历史记录模块的导航命令
 */
public class DealSearchHistoryNavigator extends DealNavigator {
    public DealSearchHistoryNavigator(AppCompatActivity activityPage, Fragment fragmentPage, SingleUIEvent<NavigationCommand> navigationCommand) {
        super(activityPage, fragmentPage, navigationCommand);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activityPage, NavigationCommand nc) {
        switch (nc.code) {
            case 20001:
                Intent intent;
                // From JalleRelInputActivity the query goes to JalleRelResultActivity; from any
                // other activity it goes to YQSearchResultActivity.
                if (activityPage instanceof JalleRelInputActivity) {
                    intent = new Intent(activityPage, JalleRelResultActivity.class);
                } else {
                    intent = new Intent(activityPage, YQSearchResultActivity.class);
                }
                // The payload must be a String or null; any other type fails this cast.
                intent.putExtra("text",(String)nc.payload);
                activityPage.startActivity(intent);
                activityPage.finish();
                // Called right after startActivity and finish, so the fade applies to this switch
                // of screens.
                activityPage.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            case 20002:
                // 确认清除历史记录
                Bundle args = ConfirmDialogFragment.createArguments(
                        GDialog.titleInfo.getGlobalValue(), ResDealMyDeals.otherDeleteWarning.getGlobalValue(),
                        GDialog.buttonConfirm.getGlobalValue(), GDialog.buttonCancel.getGlobalValue(), true);
                // The request code is nc.code, 20002, which is the case that handleActivityResult
                // in DealSearchHistoryModuleViewModel checks.
                navigator.startFragmentForResult(ConfirmDialogFragment.class, args, nc.code);
                return true;
            default:
                return false;
        }
    }
}
