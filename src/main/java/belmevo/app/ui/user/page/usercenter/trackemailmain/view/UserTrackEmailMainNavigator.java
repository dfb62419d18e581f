/*
 * Turns this list page's navigation codes into screen changes. Code 20001 opens the email input
 * page for a result, code 20002 opens the help page in a web view, and code 20003 shows a
 * confirmation dialog built from a map payload. It works through the NavigationHost passed to
 * handleRange3, taking the activity from it, and returns false for any other code.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import app.resource.keys.ResBuyer;
import app.databinding.AppTextHelper;
import app.ui.startup.UserNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.page.usercenter.trackemailinput.UserTrackEmailInputActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class UserTrackEmailMainNavigator extends UserNavigationHandler {

    public UserTrackEmailMainNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }


    @Override
    protected boolean handleRange3(NavigationHost navigationHost, NavigationCommand command) {
        int requestCode = command.code;
        AppCompatActivity activity = navigationHost.activity;
        switch (requestCode){
            case 20001:
                // Request code 20001 comes back when the input page finishes. That page's
                // navigator sets RESULT_OK when it handles code 20002.
                activity.startActivityForResult(new Intent(activity, UserTrackEmailInputActivity.class), 20001);
                return true;
            case 20002:
                // An empty string is passed to buildHelpUrl, and the page title comes from the
                // pageSettingHowToUse resource.
                activity.startActivity(WebViewActivity.createIntent(activity,ResBuyer.pageSettingHowToUse.getGlobalValue(),AppTextHelper.buildHelpUrl("")));
                return true;
            case 20003: {
                // The payload must be a Map keyed like the one the input view model builds. A
                // missing text key is read as null.
                Map popUpMap = (Map) command.payload;
                Bundle arguments = ConfirmDialogFragment.createArguments((String) popUpMap.get("TITLE"), (String) popUpMap.get("MESSAGE"), (String) popUpMap.get("POSITIVE_TEXT"), (String) popUpMap.get("NEGATIVE_TEXT"), false);
                // The CONTEXT bundle goes into the dialog arguments under the same key, after
                // createArguments has built the rest.
                arguments.putBundle("CONTEXT", (Bundle) popUpMap.get("CONTEXT"));
                // Starting the dialog through the host with 20003 makes its result return under
                // that request code.
                navigationHost.startFragmentForResult(ConfirmDialogFragment.class,arguments,20003);
                return true;
            }
            default:
                return false;
        }
    }
}
