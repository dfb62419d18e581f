/*
 * One-button notice dialog. It shows a title and message, and its only button, labelled with the
 * global OK string, reports action 1 through BaseDialogFragment. Cancelling, when allowed, reports
 * -1.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.resource.keys.GDialog;

/**
 * 提示性对话框，
 */
public class MessageDialogFragment extends BaseDialogFragment {

    /**
     * Holds no CLASS_NAME, so launching through YQFragmentActivity needs that extra added
     * separately.
     */
    public static Bundle createArguments(String title, String message, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        bundle.putBoolean("CANCELABLE", cancelable);
        return bundle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        FragmentActivity fragmentActivity = getActivity();
        String title = arguments.getString("TITLE");
        String message = arguments.getString("MESSAGE");
        boolean cancelable = arguments.getBoolean("CANCELABLE");
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setTitle(title)
                .setMessage(message)
                // 确定按钮
                .setNegativeButton(GDialog.buttonOk.getGlobalValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finishWithAction(1);
                    }
                });
        return builder.create();
    }
}
