/*
 * Handles the two navigation codes this input page adds to the inherited handler. Code 20001 opens
 * the verification screen with the entered address, and code 20002 closes this page with a success
 * result. Any other code returns false.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.startup.UserNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.page.usercenter.trackemailverify.UserTrackEmailVerifyActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class UserTrackEmailInputNavigator extends UserNavigationHandler {

    public UserTrackEmailInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code){
            case 20001:
                Intent i = new Intent(activity, UserTrackEmailVerifyActivity.class);
                // The payload is the address the view model sent with code 20001, and it is passed
                // on under the "email" extra.
                i.putExtra("email", (String) command.payload);
                // Request code 20001 matches case 20001 in the view model's handleActivityResult,
                // which turns a RESULT_OK from the verify screen into code 20002.
                activity.startActivityForResult(i,20001);
                return true;
            case 20002:
                // RESULT_OK is what the screen that started this one receives, which is
                // UserTrackEmailMainNavigator's request 20001.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return true;
            default:
                return false;
        }
    }
}
