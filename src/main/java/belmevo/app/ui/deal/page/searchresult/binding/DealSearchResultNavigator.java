/*
 * Handles the one extra navigation code of the deal search result screen. Code 20001 opens
 * JalleRelInputActivity with the command's payload as its "text" extra and closes this screen; any
 * other code returns false and is not handled here.
 */
package belmevo.app.ui.deal.page.searchresult.binding;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.deal.page.navigation.DealNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchinput.JalleRelInputActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class DealSearchResultNavigator extends DealNavigator {
    public DealSearchResultNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand navigationCommand) {
        if (navigationCommand.code != 20001) {
            return false;
        }
        Intent intent = new Intent(activity, JalleRelInputActivity.class);
        // The payload must be a String or null, or this cast fails.
        intent.putExtra("text", (String) navigationCommand.payload);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }
}
