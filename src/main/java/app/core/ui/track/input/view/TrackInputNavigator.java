package app.core.ui.track.input.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.resource.keys.GDialog;
import app.resource.keys.ResGTrack;
import app.resource.keys.ResV6APP;
import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * The input screen's own commands. Each screen it opens for a result answers under the request
 * code one below the command: the scanner (20001) under 20000, the switch back to single input
 * (20002) under 20001, the "first 10 only" confirmation (20003) under 20002. 20004 opens the
 * result of the one number just added and closes the input screen.
 */
public class TrackInputNavigator extends TrackNavigator {
    /** The scanner screen (belmevo.app.ui.track.trackinputscan); it answers with "SCAN_RESULT". */
    private static final String SCAN_ACTIVITY = "belmevo.app.ui.track.trackinputscan.TrackInputScanActivity";

    public TrackInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> event) {
        super(activity, event);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            case 20001: {
                Intent intent = new Intent();
                intent.setClassName(activity, SCAN_ACTIVITY);
                activity.startActivityForResult(intent, 20000);
                return true;
            }
            case 20002: {
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtras(ConfirmDialogFragment.createArguments(
                        GDialog.titleWarning.getGlobalValue(),
                        ResV6APP.tipsSwitchSingleAdd.getGlobalValue(),
                        GDialog.buttonYes.getGlobalValue(),
                        GDialog.buttonNo.getGlobalValue(),
                        true));
                activity.startActivityForResult(intent, 20001);
                return true;
            }
            case 20003: {
                // The numbers travel with the dialog's intent and come back with its result.
                ArrayList<String> trackNos = (ArrayList<String>) command.payload;
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                Bundle args = ConfirmDialogFragment.createArguments(
                        GDialog.titleWarning.getGlobalValue(),
                        ResGTrack.inputMsgExceed.getGlobalValue(),
                        GDialog.buttonOk.getGlobalValue(),
                        GDialog.buttonCancel.getGlobalValue(),
                        true);
                args.putStringArrayList("trackNos", trackNos);
                intent.putExtras(args);
                activity.startActivityForResult(intent, 20002);
                return true;
            }
            case 20004: {
                handleExtraFallback(activity, new NavigationCommand(10001, command.payload));
                activity.finish();
                return true;
            }
            default:
                return false;
        }
    }
}
