/*
 * Turns navigation commands posted by the deal pages into activity launches. handleExtra handles
 * none of them. handleExtraFallback maps four command codes to a search screen, a search result
 * screen, a fixed deep link or a share chooser. It returns true when it handled a code and false
 * otherwise.
 */
package app.ui.deal.page.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.resource.keys.DealWord;
import app.resource.keys.ResV6APP;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchresult.JalleRelResultActivity;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

public class DealNavigator extends NavigationHandler {
    public DealNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    public DealNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        // Returns false for every command, so none is handled here.
        return false;
    }

    /**
     * Final, so subclasses cannot change this code-to-screen mapping.
     */
    @Override
    protected final boolean handleExtraFallback(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            case 10007: {
                activity.startActivity(new Intent(activity, YQSearchActivity.class));
                return true;
            }
            case 10006: {
                Intent intent = new Intent(activity, JalleRelResultActivity.class);
                // The payload must be a String or null, or the cast throws ClassCastException; it
                // is placed in the "text" extra.
                intent.putExtra("text", (String) command.payload);
                activity.startActivity(intent);
                return true;
            }
            case 10010: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dealsapp://deals.parcels.example/"));
                navigator.activity.startActivity(intent);
                return true;
            }
            // Posted by DealLinkItem's share menu, with the deal's formatted description as
            // payload.
            case 10003: {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, DealWord.redirectionSlogan.getGlobalValue());
                    intent.putExtra(Intent.EXTRA_TEXT, (String) command.payload);
                    // The chooser gets an empty title. If no app can take the intent,
                    // ActivityNotFoundException is caught and a toast says sharing is unsupported.
                    activity.startActivity(Intent.createChooser(intent, ""));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showMessage(ResV6APP.dlgContentNoShareSupport.getGlobalValue());
                }
                return true;
            }
        }
        // Any other code, such as the 2 posted by item clicks, returns false here.
        return false;
    }
}
