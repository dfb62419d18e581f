/*
 * Adds two page-specific navigation commands to the base navigator: choosing a platform type and
 * confirming that the page may be left. Both launch YQFragmentActivity with the fragment class
 * named in the CLASS_NAME extra. Each is started for a result under the same code, so
 * TrackEditMemoViewModel.handleActivityResult can match the reply by request code. Commands with
 * any other code return false and are not handled here.
 */
package belmevo.app.ui.track.editmemo.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resource.keys.GDialog;
import app.resource.keys.ResV6APP;
import app.selectplatformtype.dialog.SelectPlatformTypeDialog;
import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class EditMemoNavigationHandler extends TrackNavigator {
    /**
     * These values serve both as NavigationCommand codes and as activity request codes, so they
     * must stay distinct from the view model's own request codes.
     */
    public static final int CODE_SELECT_PLATFORM = 20001;
    public static final int CODE_CLEAR = 20002;

    public EditMemoNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> uiEvent) {
        super(activity, uiEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
        switch (command.code) {
            case CODE_SELECT_PLATFORM: {
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", SelectPlatformTypeDialog.class.getName());
                activity.startActivityForResult(intent, CODE_SELECT_PLATFORM);
                return true;
            }
            case CODE_CLEAR: {
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
                Bundle args;
                // The confirm dialog gets a warning title, the leave-page tip and yes/no labels;
                // the view model treats ACTION_TYPE 1 in its result as the confirmation.
                args = ConfirmDialogFragment.createArguments(
                        GDialog.titleWarning.getGlobalValue(),
                        ResV6APP.tipsLeavePage.getGlobalValue(),
                        GDialog.buttonYes.getGlobalValue(),
                        GDialog.buttonNo.getGlobalValue(),
                        false
                );
                intent.putExtras(args);
                activity.startActivityForResult(intent, CODE_CLEAR);
                return true;
            }
        }
        return false;
    }
}
