/*
 * Extends LoginNavigator with two navigation codes used by the authorization page and hands every
 * other code to the superclass.
 */
package belmevo.app.ui.user.page.oauth.binding;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.core.databinding.AnimIds;
import app.login.nav.LoginNavigator;
import app.dialog.choice.ServiceChoiceDialog;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class OAuthNavigationHandler extends LoginNavigator {

    public OAuthNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> event) {
        super(activity, event);
    }

    @Override
    protected boolean handleRange3(NavigationHost host, NavigationCommand command) {
        switch (command.code) {
            // Sent by the page's secondary click in OAuthPageBinder; it opens ServiceChoiceDialog
            // as a fragment with no arguments.
            case 20002:
                host.startFragment(ServiceChoiceDialog.class, null);
                return true;
            case 20001:
                // not logged in: open the login entrance
                Intent login = new Intent(host.activity, UserEntranceActivity.class);
                host.activity.startActivity(login);
                // The slide-in-from-bottom entry mirrors the slide-out-bottom exit that
                // UserOAuthActivity.finish plays.
                host.activity.overridePendingTransition(AnimIds.slide_in_bottom, AnimIds.true_fade_out);
                return true;
            default:
                // Returning true marks the command as handled, so only unmatched codes reach the
                // superclass.
                return super.handleRange3(host, command);
        }
    }
}
