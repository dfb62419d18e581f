/*
 * Adds one extra navigation command to the inherited handler. Code 20001 finishes the activity
 * with a slide animation, and any other code is reported as not handled.
 */
package ui.member.binding;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.startup.UserNavigationHandler;
import belmevo.app.R;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class ActivityResultHandler extends UserNavigationHandler {

	public ActivityResultHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
		super(activity, navigationEvent);
	}

	@Override
	protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
		// Returning true marks the command as consumed. overridePendingTransition is called right
		// after finish() so the slide animation applies to this exit.
		if (command.code == 20001) {
			activity.finish();
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			return true;
		}
		return false;
	}
}
