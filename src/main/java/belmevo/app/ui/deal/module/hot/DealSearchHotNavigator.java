/*
 * Turns code 20001 into a launch of JalleRelResultActivity with the payload as the "text" extra,
 * then finishes the current activity with a fade. Any other code returns false. The constructor is
 * package-private, so only classes in this package, such as DealSearchHotModuleFactory, can create
 * one.
 */
package belmevo.app.ui.deal.module.hot;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.core.databinding.AnimIds;
import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class DealSearchHotNavigator extends DealNavigator {

    DealSearchHotNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }


    @Override
    protected boolean handleExtra(final AppCompatActivity activity, NavigationCommand navigation) {
        // 跳转到搜索结果页
        Intent intent;
        switch (navigation.code) {
            case 20001:
                intent = new Intent(activity, JalleRelResultActivity.class);
                // The payload must be a String or null; any other type fails this cast.
                intent.putExtra("text", (String) navigation.payload);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
                return true;

            default:
                return false;
        }
    }
}
