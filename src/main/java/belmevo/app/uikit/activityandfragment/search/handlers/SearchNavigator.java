/*
 * Turns navigation commands from the search screens into activity switches. Code 20002 opens the
 * search screen and code 20001 opens the result screen. Each passes the String payload as the
 * "text" extra and finishes the current activity, so the two screens replace each other instead of
 * stacking up.
 */
package belmevo.app.uikit.activityandfragment.search.handlers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

/**
 * search activity的动作实现监听
 */
public class SearchNavigator extends NavigationHandler {

    public SearchNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> event) {
        super(activity, event);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        // The payload is cast to String, so commands with these codes must carry a String or null;
        // any other code returns false, leaving it to other handling.
        switch (command.code) {
            //打开搜索界面
            case 20002:
                Intent intent2 = new Intent(activity, YQSearchActivity.class);
                intent2.putExtra("text", (String) command.payload);
                activity.startActivity(intent2);
                activity.finish();
                return true;
            //打开搜索结果界面
            case 20001:
                Intent intent = new Intent(activity, YQSearchResultActivity.class);
                intent.putExtra("text", (String) command.payload);
                activity.startActivity(intent);
                activity.finish();
                return true;
        }
        return false;
    }

    @Override
    protected boolean handleExtraFallback(AppCompatActivity activity, NavigationCommand command) {
        return false;
    }
}
