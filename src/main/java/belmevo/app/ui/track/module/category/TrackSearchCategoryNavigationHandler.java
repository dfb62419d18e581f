/*
 * Handles navigation code 20001, which category chips send. It opens the search result activity
 * with the chip label as the "text" extra and closes the current activity with a fade. Any other
 * code returns false, reporting that this handler did not deal with it.
 */
package belmevo.app.ui.track.module.category;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.core.databinding.AnimIds;
import app.track.navigation.TrackNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackSearchCategoryNavigationHandler extends TrackNavigator {
    public TrackSearchCategoryNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
        super(activity, fragment, navigation);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            case 20001: {
                final Intent intent = new Intent(activity, YQSearchResultActivity.class);
                // The payload must be a String, or this cast throws.
                intent.putExtra("text",(String)command.payload);
                activity.startActivity(intent);
                activity.finish();
                // This is called after startActivity and finish so that the fade replaces the
                // default transition for this switch.
                activity.overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
