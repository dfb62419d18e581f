/*
 * Turns a NavigationCommand into an activity result. handleExtra consumes code 20001, returning
 * true after setting the result and finishing, and returns false for any other code so the command
 * counts as unhandled here.
 */
package app.core.modules.track.selectplatformtype.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * 20001 carries the chosen platform type (Integer): it goes back under "pt" with RESULT_OK and
 * the host activity finishes.
 */
public class SelectPlatformTypeEventHandler extends TrackNavigator {

    public SelectPlatformTypeEventHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            case 20001:
                // The launching intent is reused as the result data, so its existing extras travel
                // back to the caller alongside "pt".
                Intent intent = activity.getIntent();
                // The cast expects an Integer payload; any other type throws ClassCastException
                // before the result is set.
                intent.putExtra("pt", (Integer) command.payload);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return true;
            default:
                return false;
        }
    }
}
