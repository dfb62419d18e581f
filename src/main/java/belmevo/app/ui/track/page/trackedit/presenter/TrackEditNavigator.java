/*
 * Turns the edit screen's bulk-action navigation commands into confirmation dialogs. handleRange3
 * reads the payload as a Bundle holding the selected numbers under "TRACK_NOS". Codes 20001 to
 * 20004 each open ConfirmDialogFragment for a result, using the command code as the request code.
 * The numbers are copied into a nested "CONTEXT" bundle so they travel with the dialog arguments.
 * Other codes and empty selections return false and are not consumed here, and handleRange2 defers
 * entirely to TrackNavigator.
 */
package belmevo.app.ui.track.page.trackedit.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class TrackEditNavigator extends TrackNavigator
{

    public TrackEditNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRange3(NavigationHost host, NavigationCommand navigationCommand) {
        int code = navigationCommand.code;
        Bundle trackNosBundle = (Bundle) navigationCommand.payload;
        ArrayList<String> trackNos = trackNosBundle.getStringArrayList("TRACK_NOS");
        Bundle dataBundle = new Bundle();
        // An empty or missing list returns false before any dialog is built, so a command without
        // a selection falls through unhandled.
        if (CollectionUtils.isEmpty(trackNos)) {
            return false;
        }
        switch (code) {
            // The presenter sends this code when archiving while nothing is archived yet and the
            // tip setting is on. Unlike the other three cases, its message takes no count.
            case 20001:
                final Bundle bundle = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(),   //标题
                        ResBuyer.gMasterMsgArchivedFirst.getGlobalValue(),                                        //内容
                        null,
                        null,
                        false);
                dataBundle.putStringArrayList("TRACK_NOS", trackNos);
                bundle.putBundle("CONTEXT", dataBundle);
                // The request code equals the command code, so the result can be matched to the
                // action it confirms.
                host.startFragmentForResult(ConfirmDialogFragment.class, bundle, 20001);
                return true;
            // Archive confirmation for more than one number. {0} becomes the count, so three
            // selected numbers put "3" in the message.
            case 20002:
                final Bundle bundle1 = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(),    //标题
                        ResBuyer.gMasterMsgArchived.getGlobalValue().replace("{0}",trackNos.size()+""),
                        null,
                        null,
                        false);
                dataBundle.putStringArrayList("TRACK_NOS", trackNos);
                bundle1.putBundle("CONTEXT", dataBundle);
                host.startFragmentForResult(ConfirmDialogFragment.class, bundle1, 20002);
                return true;
            // Confirmation for reactivating several numbers, with the same count substitution.
            case 20003:
                final Bundle bundle2 = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(),    //标题
                        ResBuyer.gMasterMsgActivation.getGlobalValue().replace("{0}",trackNos.size()+""),
                        null,
                        null,
                        false);
                dataBundle.putStringArrayList("TRACK_NOS", trackNos);
                bundle2.putBundle("CONTEXT", dataBundle);
                host.startFragmentForResult(ConfirmDialogFragment.class, bundle2, 20003);
                return true;
            // Delete confirmation, built for any non-empty selection, including a single number.
            case 20004:
                final Bundle bundle3 = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(),    //标题
                        ResBuyer.gMasterMsgDelete.getGlobalValue().replace("{0}",trackNos.size()+""),
                        null,
                        null,
                        false);
                dataBundle.putStringArrayList("TRACK_NOS", trackNos);
                bundle3.putBundle("CONTEXT", dataBundle);
                host.startFragmentForResult(ConfirmDialogFragment.class, bundle3, 20004);
                return true;
            // Unknown codes return false, leaving the command unhandled by this range.
            default:
                return false;
        }

    }

    @Override
    protected boolean handleRange2(NavigationHost host, NavigationCommand command) {
        // An explicit pass-through; the behaviour is TrackNavigator's.
        return super.handleRange2(host, command);
    }
}
