/*
 * Shows a read-only list of service agreement descriptions with a single OK button.
 */
package app.dialog.choice;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponent;
import app.resource.ResourceFile;
import app.resource.keys.GAgreementOAuth;
import app.resource.keys.GDialog;
import app.resource.keys.V7AppUserPOauth;

public class ServiceChoiceDialog extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> checks=new ArrayList<>();
        // Every key in the GAgreementOAuth resource file becomes one list row, holding that key's
        // description followed by a newline, in the order getKeys returns them. With no keys the
        // dialog shows only the title and the button.
        ResourceFile gAgreementOAuth= AppComponent.getInstance().getConfig().getResourceFile(GAgreementOAuth.class);


        for(String key:gAgreementOAuth.getKeys())
        {
            checks.add(GAgreementOAuth.desc.getValue(key)+"\n");
        }
        CharSequence[] items=checks.toArray(new CharSequence[0]);
        // Items get a null click listener, so tapping a row runs no code here; the OK button only
        // dismisses.
        return new AlertDialog.Builder(getActivity())
                .setTitle(V7AppUserPOauth.fieldServiceAgreement.getGlobalValue())
                .setItems(items,null)
                .setPositiveButton(GDialog.buttonOk.getGlobalValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }
}
