/*
 * Handles navigation code 20001 by opening the track result activity with the payload as the
 * "trackNo" extra. Unlike the category handler, it leaves the current activity open. Any other
 * code returns false.
 */
package belmevo.app.ui.track.module.data;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.track.navigation.TrackNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackSearchDataNavigationHandler extends TrackNavigator {
	public TrackSearchDataNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
		super(activity, fragment, navigation);
	}

	@Override
	protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
		switch (command.code) {
			case 20001: {
				final Intent intent = new Intent(activity, TrackResultActivity.class);
				// The payload must be a String tracking number, or this cast throws.
				intent.putExtra("trackNo", (String) command.payload);
				activity.startActivity(intent);
				return true;
			}
			default: {
				return false;
			}
		}
	}
}
