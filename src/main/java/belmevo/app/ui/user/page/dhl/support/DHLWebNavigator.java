/*
 * Handles the navigation codes that DHLWebViewClient sends for the OAuth pages, and passes every
 * other code to UserNavigationHandler.
 */
package belmevo.app.ui.user.page.dhl.support;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.resource.keys.GDialog;
import app.ui.startup.UserNavigationHandler;
import app.core.databinding.AnimIds;
import app.injection.AppComponent;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.uikit.activityandfragment.dialog.MessageDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class DHLWebNavigator extends UserNavigationHandler {
    public DHLWebNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRange3(NavigationHost navigationHost, NavigationCommand value) {
        switch (value.code) {
            case 20001:
                // Code 20001 carries the OAuth query string. The built URL becomes the data of an
                // intent with no action or component. That intent is started for result with
                // request code 20001 and CLEAR_TOP|SINGLE_TOP flags, and shown with a
                // slide-in-from-bottom transition.
                String url = UrlBuilder.buildOauthUrl((String) value.payload);
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                navigationHost.activity.startActivityForResult(intent, 20001);
                navigationHost.activity.overridePendingTransition(AnimIds.slide_in_bottom, AnimIds.true_fade_out);
                return true;
            case 20002:
                String errorCode = (String) value.payload;
                // Code 20002 carries the error page's error code. The dialog message is looked up
                // from settings by that code, and the dialog is started for result with request
                // code 20002.
                navigationHost.startFragmentForResult(
                        MessageDialogFragment.class,
                        MessageDialogFragment.createArguments(
                                GDialog.titleInfo.getGlobalValue(),
                                AppComponent.getInstance().getSettings().lookup(errorCode),
                                false),
                        20002
                );
                return true;
            default:
                return super.handleRange3(navigationHost, value);
        }
    }
}
