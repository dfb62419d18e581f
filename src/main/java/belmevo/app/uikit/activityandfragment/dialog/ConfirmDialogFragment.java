/*
 * Two-button confirmation dialog. createArguments also stores this class's name under CLASS_NAME,
 * so the bundle can serve as intent extras for YQFragmentActivity, which reads that key and passes
 * the extras back in as arguments. The positive button reports action 1 and the negative action 2
 * through BaseDialogFragment.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.resource.keys.GDialog;

/**
 * 确定对话框，
 */
public class ConfirmDialogFragment extends BaseDialogFragment {

    public static Bundle createArguments(String title, String message, String positiveText, String negativeText, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        bundle.putBoolean("CANCELABLE", cancelable);
        bundle.putString("POSITIVE_TEXT", positiveText);
        bundle.putString("NEGATIVE_TEXT", negativeText);
        bundle.putString("CLASS_NAME", ConfirmDialogFragment.class.getName());
        return bundle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created with a bundle
        // such as the one from createArguments.
        final Bundle arguments = getArguments();
        FragmentActivity fragmentActivity = getActivity();
        String title = arguments.getString("TITLE");
        String message = arguments.getString("MESSAGE");
        boolean cancelable = arguments.getBoolean("CANCELABLE");
        String positiveText = arguments.getString("POSITIVE_TEXT");
        String negativeText = arguments.getString("NEGATIVE_TEXT");
        // Empty or missing labels fall back to the global OK and Cancel strings from GDialog.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = GDialog.buttonOk.getGlobalValue();
        }
        if (TextUtils.isEmpty(negativeText)) {
            negativeText = GDialog.buttonCancel.getGlobalValue();
        }
        // The fragment's cancelable flag decides whether a back press can cancel the dialog, which
        // the base class reports as action -1.
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setTitle(title)
                .setMessage(message)
                // 确定按钮
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finishWithAction(1);
                    }
                })
                // 取消按钮
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finishWithAction(2);
                    }
                });
        return builder.create();
    }
}
