/*
 * Extends the scanner's capture manager so that a camera which fails to open brings up a dialog in
 * place of the stock handling, and so that each decoded result is logged. The dialog either
 * finishes the host activity or sends the user to this app's system settings page. Once onDestroy
 * has run, the flag it sets stops any later dialog from being built.
 */
package belmevo.app.ui.track.trackinputscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import app.tracking.log.core.EventLogger;
import app.resource.keys.GDialog;
import app.resource.keys.ResV6APPScan;
import app.resource.keys.ResGWord;

/**
 * Custom handling the camera opening failure pop-up
 */
class CameraErrorCaptureManager extends CaptureManager {

    private Activity activity;
    /**
     * Set in onDestroy and checked together with isFinishing, so no dialog is built for an
     * activity that is closing or already gone.
     */
    private boolean isFinish = false;

    CameraErrorCaptureManager(Activity activity, CompoundBarcodeView compoundBarcodeView) {
        super(activity, compoundBarcodeView);
        this.activity = activity;

    }

    @Override
    protected void displayFrameworkBugMessageAndExit(String message) {
        if (!activity.isFinishing() && !isFinish) {
            //Show the camera is not available, let the user authorize, if the user does not agree to finish the interface.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(GDialog.titleInfo.getGlobalValue());
            builder.setMessage(ResV6APPScan.tipsCameraAuthority.getGlobalValue());
            builder.setNegativeButton(GDialog.buttonCancel.getGlobalValue(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
            builder.setPositiveButton(ResGWord.otherSettings.getGlobalValue(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system details page for this package, where the camera permission
                    // can be granted; the scanning activity stays open behind it.
                    Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(mIntent);
                }
            });
            // Back or an outside tap cancels the dialog, which is handled like the negative
            // button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    activity.finish();
                }
            });
            builder.show();
            EventLogger.logEvent("", "", "无法打开摄像头");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFinish = true;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        super.returnResult(rawResult);
        // Logs the decoded text after the parent has handled the result.
        EventLogger.logEvent("", "", "" + rawResult.getResult().toString());
    }
}
