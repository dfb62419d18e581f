/*
 * Builds an AlertDialog whose title, message and button labels come from global string keys. The
 * positive button opens the store listing, and the negative button, having no listener, only
 * closes the dialog.
 */
package app.dialog.help;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;

/**
 * The parcel list's rate-us prompt: asks the user to rate the app and opens its store page.
 */
public class HelpFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment calls this when it needs its dialog, and the fragment then shows and
        // dismisses the dialog it returns.
        return new AlertDialog.Builder(requireContext())
                .setTitle(ResGWord.otherRateUs.getGlobalValue())
                .setMessage(ResV6APP.rateContent.getGlobalValue())
                .setPositiveButton(ResV6APP.rateHint.getGlobalValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The market: URI is built from the running package name, so the link
                            // always names the installed app's own package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
                        } catch (ActivityNotFoundException ignored) {
                            // No app on this device can open the store page.
                        }
                    }
                })
                .setNegativeButton(GDialog.buttonCancel.getGlobalValue(), null)
                .create();
    }
}
