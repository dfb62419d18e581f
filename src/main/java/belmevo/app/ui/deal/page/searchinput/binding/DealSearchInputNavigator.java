/*
 * Adds one navigation case to DealNavigator: a command with code 20001 opens
 * JalleRelResultActivity with the payload as the "text" extra, finishes this screen and fades the
 * transition. Other codes return false.
 */
package belmevo.app.ui.deal.page.searchinput.binding;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.core.databinding.AnimIds;
import app.ui.deal.page.navigation.DealNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class DealSearchInputNavigator extends DealNavigator {
    public DealSearchInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand navigationCommand) {
        if (navigationCommand.code != 20001) {
            return false;
        }
        Intent intent = new Intent(activity, JalleRelResultActivity.class);
        // The payload must be a String, as the binder's search action sends; any other type throws
        // ClassCastException.
        String text = (String) navigationCommand.payload;
        intent.putExtra("text", text);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
        return true;
    }
}
