/*
 * Turns navigation command 20001 into a start of JalleRelResultActivity that carries the search
 * text and type from the command's payload, and returns false from handleExtra for every other
 * code.
 */
package belmevo.app.ui.deal.module.data;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/*
 * 搜索数据模块的导航器
 *
 */
public class DealSearchDataNavigator extends DealNavigator {
    public DealSearchDataNavigator(AppCompatActivity activityPage, Fragment fragmentPage, SingleUIEvent<NavigationCommand> navigationCommand) {
        super(activityPage, fragmentPage, navigationCommand);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activityPage, NavigationCommand nc) {
        switch (nc.code) {
            // 20001 is the code that DealSearchDataHeaderBinder sends from its view-all click.
            case 20001:
                // 打开搜索结果页
                Map<String, Object> data = ((Map<String, Object>) nc.payload);
                Intent intent = new Intent(activityPage, JalleRelResultActivity.class);
                intent.putExtra("text", (String) data.get("text"));
                // The int cast selects putExtra(String, int), so the activity receives type as an
                // int extra; text is null if the entry is absent.
                intent.putExtra("type", (int) data.get("type"));
                activityPage.startActivity(intent);
                // Returning true marks the command as handled. Any other code returns false.
                return true;
            default:
                return false;
        }
    }
}
