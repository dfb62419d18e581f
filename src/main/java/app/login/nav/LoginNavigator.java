/*
 * Routes navigation commands for the login flow. Code 10001 sends the user up to the login screen
 * through a view intent built from a fixed deep-link address, and any other code goes to the
 * inherited handler. Commands arrive through the event given to the constructor, or are sent
 * directly through sendEvent.
 */
package app.login.nav;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class LoginNavigator extends NavigationHandler {
    public LoginNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> eventHandle) {
        // A null event handle is replaced with a fresh SingleUIEvent, so the parent never receives
        // null.
        super(activity, eventHandle == null ? new SingleUIEvent<>() : eventHandle);
    }

    @Override
    protected boolean handleRange2(NavigationHost host, NavigationCommand command) {
        // Returning true marks the command as handled here; unmatched codes are left to the
        // parent's handling.
        switch (command.code) {
            case 10001: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelsapp://user.parcels.example/login"));
                // NavUtils.navigateUpTo finishes the host activity while moving to the intent's
                // target, so the user returns to login instead of stacking a new screen.
                NavUtils.navigateUpTo(host.activity, intent);
                return true;
            }
            default:
                return super.handleRange2(host, command);
        }

    }

    @Deprecated
    public void sendEvent(int event, Object data) {
        // Builds a command from the raw event code and data and dispatches it with a null host.
        dispatch(null, new NavigationCommand(event, data));
    }
}
