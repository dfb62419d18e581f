/*
 * Turns navigation commands from the entrance screen into screen changes: 20001 opens login, 20002
 * opens sign-up with a Boolean flag, and 20004 shows a message dialog. The first two consume the
 * command and return true. The dialog case and every other code go on to the base handler, whose
 * result is returned.
 */
package belmevo.app.ui.user.userentrance;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.startup.UserNavigationHandler;
import app.core.databinding.AnimIds;
import app.resource.keys.GDialog;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.userlogin.LogInActivity;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.uikit.activityandfragment.dialog.MessageDialogFragment;
import belmevo.app.uikit.utils.fragment.FragmentHelper;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class UserEntranceNavigator extends UserNavigationHandler {

    UserEntranceNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRange3(NavigationHost navigationHost, NavigationCommand navigationCommand) {
        switch (navigationCommand.code) {
            case 20001: {
                navigationHost.activity.startActivity(new Intent(navigationHost.activity, LogInActivity.class));
                navigationHost.activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                return true;
            }
            case 20002: {
                // The payload must be a Boolean. The register button sends false, while the view
                // model sends true when the third-party login response has code -10010503.
                boolean showUserInfo = (Boolean) navigationCommand.payload;
                navigationHost.activity.startActivity(SignUpActivity.createIntent(navigationHost.activity, showUserInfo));
                navigationHost.activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
                return true;
            }
            case 20004: {
                String message = (String) navigationCommand.payload;
                // The command code doubles as the fragment tag, here "20004". The payload must be
                // a String holding the full message text, as OauthItemBinder builds it.
                FragmentHelper.showFragment(navigationHost.activity, MessageDialogFragment.class, MessageDialogFragment.createArguments(
                        GDialog.titleInfo.getGlobalValue(),
                        message, false
                ), String.valueOf(navigationCommand.code));
                // This case uses break rather than return, so after the dialog is shown the
                // command still reaches the base handler.
                break;
            }
        }
        return super.handleRange3(navigationHost, navigationCommand);
    }
}
