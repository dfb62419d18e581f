/*
 * Extends the deal navigator with two commands raised by LitbWebViewClient when the web view
 * reaches OAuth URLs. Code 20001 turns the intercepted query into an OAuth URL and starts an
 * activity for it with request code 20001. Code 20002 looks up text for an error code and shows it
 * in a message dialog with request code 20002. Every other code goes to the parent handler.
 */
package belmevo.app.ui.deal.page.lightinthebox.view;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.core.databinding.AnimIds;
import app.deal.di.DealDependencies;
import app.ui.deal.page.navigation.DealNavigator;
import app.resource.keys.GDialog;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.uikit.activityandfragment.dialog.MessageDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class LitbNavigator extends DealNavigator {

    public LitbNavigator(AppCompatActivity context, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(context, navigationEvent);
    }

    @Override
    protected boolean handleRange3(
            NavigationHost navigationHost, NavigationCommand command) {
        switch (command.code) {
            case 20001: {
                // The payload is the encoded query taken from the intercepted URL; a payload that
                // is not a String would fail this cast.
                String payload = (String) command.payload;
                String oauthUrl = UrlBuilder.buildOauthUrl(payload);

                // The intent carries only a data Uri, so the system resolves the target from that
                // URL alone.
                Intent intent = new Intent();
                intent.setData(Uri.parse(oauthUrl));

                navigationHost.activity.startActivityForResult(intent, 20001);
                // The opened screen slides in from the bottom while the current one fades out.
                navigationHost.activity.overridePendingTransition(AnimIds.slide_in_bottom, AnimIds.true_fade_out);
                return true;
            }
            case 20002: {
                String payload = (String) command.payload;
                // The dialog title is the shared info string and the message is the network
                // client's lookup of the error code; the false flag and request code 20002 are
                // passed as given.
                navigationHost.startFragmentForResult(MessageDialogFragment.class,
                        MessageDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(), DealDependencies.getInstance().getNetworkClient().lookup(payload), false), 20002);
                return true;
            }
            default:
                break;
        }
        // Codes not handled above, including codes in this range, fall through to DealNavigator.
        return super.handleRange3(navigationHost, command);
    }


}
