/*
 * Base for the dialogs here, turning a user action into a result for whoever opened the dialog.
 * Both finish methods take the host activity's launching Intent and add ACTION_TYPE and the
 * CONTEXT bundle from the arguments. When the host is YQFragmentActivity, they set it as the
 * activity result and finish the activity; otherwise they forward it through FragmentHelper.
 * Cancelling reports action -1.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.tracking.util.log.Logger;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.fragment.FragmentHelper;

/**
 * 对话框基类，负责把用户的操作结果返回给宿主
 */
public class BaseDialogFragment extends DialogFragment {
    public static final String TAG = BaseDialogFragment.class.getName();

    protected void finishWithAction(int action) {
        Activity activity = getActivity();
        if (activity == null) {
            Logger.d(TAG, "获得 Activity 为空");
            return;
        }
        // The result is the launching Intent itself, so it also carries the original extras, such
        // as CLASS_NAME, along with the added keys.
        Intent result = activity.getIntent();
        result.putExtra("ACTION_TYPE", action);
        if (getArguments() != null) {
            result.putExtra("CONTEXT", getArguments().getBundle("CONTEXT"));
        }
        if (activity instanceof YQFragmentActivity) {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } else {
            FragmentHelper.forwardActivityResult(this, Activity.RESULT_OK, result);
        }
    }

    protected void finishWithActionAndExtra(int action, Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            Logger.d(TAG, "获得 Activity 为空");
            return;
        }
        Intent result = activity.getIntent();
        result.putExtra("ACTION_TYPE", action);
        result.putExtra("EXTRA", bundle);
        if (getArguments() != null) {
            result.putExtra("CONTEXT", getArguments().getBundle("CONTEXT"));
        }
        if (activity instanceof YQFragmentActivity) {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } else {
            FragmentHelper.forwardActivityResult(this, Activity.RESULT_OK, result);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside touch on a cancelable dialog arrives here and is reported as
        // action -1, next to the 1 and 2 that subclasses use for their buttons.
        finishWithAction(-1);
    }
}
