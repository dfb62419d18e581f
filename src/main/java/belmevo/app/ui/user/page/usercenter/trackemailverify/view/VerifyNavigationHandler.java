/*
 * Adds one screen-specific command to the user navigation handling. Code 20001, which the verify
 * view model sends after a successful save, sets RESULT_OK and closes the activity. Every other
 * code is reported as not handled here.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.view;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.startup.UserNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class VerifyNavigationHandler extends UserNavigationHandler {

    public VerifyNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand navigationCommand) {
        switch (navigationCommand.code){
            case 20001:
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return true;
        }
        return false;
    }
}
