/*
 * Adds handling for five user-related navigation codes to NavigationHandler. handleExtraFallback
 * is final, so subclasses cannot replace it; for codes 10001 to 10005 it opens a screen, shows or
 * dismisses a loading dialog, or launches a confirm dialog, and returns true, while any other code
 * returns false.
 */
package app.ui.startup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import belmevo.app.R;
import app.dialog.loading.CancelableLoadingDialog;
import app.injection.AppComponent;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.userplan.UserPlanActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public abstract class UserNavigationHandler extends NavigationHandler {
    public UserNavigationHandler(AppCompatActivity context, SingleUIEvent<NavigationCommand> event) {
        super(context, event);
    }

    @Override
    protected final boolean handleExtraFallback(final AppCompatActivity activity, final NavigationCommand navigationCommand){
        switch (navigationCommand.code){
            case 10001:
                // Opens the user entrance screen sliding in from the bottom; 10002 opens the user
                // plan screen sliding in from the right.
                Intent intent = new Intent(activity, UserEntranceActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
                return true;
            case 10002:
                Intent intent1 = new Intent(activity, UserPlanActivity.class);
                activity.startActivity(intent1);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return true;
            case 10003:
                // Shows a cancelable loading dialog under the tag USER_REQUEST_DIALOG_FRAGMENT;
                // code 10004 dismisses it by the same tag, so the two strings must match.
                Bundle arguments = new Bundle();
                arguments.putBoolean("cancelable", true);
                AppComponent.getInstance().getTaskRunner().showDialog(activity, CancelableLoadingDialog.class, arguments, "USER_REQUEST_DIALOG_FRAGMENT");
                return true;
            case 10004:
                AppComponent.getInstance().getTaskRunner().dismissDialog(activity, "USER_REQUEST_DIALOG_FRAGMENT");
                return true;
            case 10005: {
                // The payload must be a Map with String values under TITLE, MESSAGE, POSITIVE_TEXT
                // and NEGATIVE_TEXT and a Bundle under CONTEXT; another payload type fails the
                // cast, a null payload throws on map.get, and missing keys give null values.
                Map<String, Object> map = (Map<String, Object>) navigationCommand.payload;
                Bundle m_arg = ConfirmDialogFragment.createArguments(
                        (String) map.get("TITLE"),
                        (String) map.get("MESSAGE"),
                        (String) map.get("POSITIVE_TEXT"),
                        (String) map.get("NEGATIVE_TEXT"),
                        false);
                // Reuses the intent variable declared in case 10001, as all cases of the switch
                // share one scope.
                intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtras(m_arg);

                Bundle contextArg = (Bundle) map.get("CONTEXT");
                intent.putExtra("CONTEXT", contextArg);
                // The request code equals the command code, so the result comes back to the
                // activity with request code 10005.
                activity.startActivityForResult(intent, 10005);
                return true;
            }
            default:
                return  false;
        }
    }
}
