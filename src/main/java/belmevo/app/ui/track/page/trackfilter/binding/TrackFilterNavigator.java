/*
 * Routes the advanced filter's extra navigation commands to the screens they need. Code 20003
 * opens the carrier list URL through an ACTION_VIEW intent. Code 20001 opens a fragment host
 * activity, and 20002 opens TrackFilterChoiceDialog. Each is started for result with its command
 * code as the request code, so the result comes back under the same number. Any other code falls
 * through to TrackNavigator.
 */
package belmevo.app.ui.track.page.trackfilter.binding;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.selectcategory.dialog.SelectCategoryDialog;
import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.ui.track.page.trackfilter.TrackFilterChoiceDialog;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackFilterNavigator extends TrackNavigator {

    public TrackFilterNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity,navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity act, NavigationCommand command) {
        switch (command.code) {
             case 20003: {
                 // Both flags passed to buildCarrierListUrl are false for the filter's carrier
                 // picker.
                 String url = UrlBuilder.buildCarrierListUrl(false, false);
                 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                 // Returning true tells the caller the command was consumed, so the base class
                 // does not also act on it.
                 navigator.startActivityForResult(intent, 20003);
                return true;
            }

            // Hosts SelectCategoryDialog inside YQFragmentActivity, passing its class name.
            case 20001:{
                Intent intent = new Intent(act, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", SelectCategoryDialog.class.getName());
                navigator.startActivityForResult(intent, 20001);
                return true;
            }
            case 20002:{
                // No arguments are passed; the dialog loads its options itself.
                navigator.startFragmentForResult(TrackFilterChoiceDialog.class, null, 20002);
                return true;
            }
        }

        // Codes not listed above, such as 1 for back, are left to the base navigator.
        return super.handleExtra(act, command);
    }
}
